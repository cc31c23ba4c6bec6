// Stand-in for Minecraft 1.21.1 (with NeoForge's constructor): item tags, written once the block tags are done.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        // The block tags are only awaited, never read; the game's provider copies them through
        // copy().
        super(output, Registries.ITEM, lookupProvider.thenCombine(blockTags, (provider, tags) -> provider), modId, existingFileHelper);
    }
}
