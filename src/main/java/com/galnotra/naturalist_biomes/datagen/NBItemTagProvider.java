/*
 * Generates the mod's item tag JSON, mostly mirroring the block tags by turning block groups from
 * NBBlocks into their items. It also builds one logs tag per wood set and fills the sign tags from
 * each set's sign items. The block tag contents passed to the constructor come from
 * NBBlockTagProvider, which NBDataGenerators wires in.
 */
package com.galnotra.naturalist_biomes.datagen;

import com.galnotra.naturalist_biomes.NBCommon;
import com.galnotra.naturalist_biomes.registry.NBBlocks;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class NBItemTagProvider extends ItemTagsProvider {
    public static final TagKey<Item> BRANCH = TagKey.create(Registries.ITEM, NBCommon.resLoc("branch"));

    public NBItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "naturalist_biomes", existingFileHelper);
    }

    /**
     * Builds an item tag key from the wood name plus "_logs", so a set named w yields the path
     * w_logs, and the same name always gives the same key.
     */
    public static TagKey<Item> woodLogsTag(String wood) {
        return TagKey.create(Registries.ITEM, NBCommon.resLoc(wood + "_logs"));
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Each wood set gets its own logs tag holding its log, stripped log, wood and stripped
        // wood items.
        for (NBBlocks.WoodSet set : NBBlocks.WOOD_SETS) {
            this.addItems(woodLogsTag(set.name()), set.log().get(), set.strippedLog().get(), set.wood().get(), set.strippedWood().get());
        }
        this.addItems(ItemTags.LOGS, NBBlocks.logsAndWood());
        this.addItems(ItemTags.LOGS_THAT_BURN, NBBlocks.logsAndWood());
        this.addItems(ItemTags.PLANKS, NBBlocks.planks());
        this.addItems(ItemTags.WOODEN_SLABS, NBBlocks.slabs());
        this.addItems(ItemTags.WOODEN_STAIRS, NBBlocks.stairs());
        this.addItems(ItemTags.WOODEN_DOORS, NBBlocks.doors());
        this.addItems(ItemTags.WOODEN_TRAPDOORS, NBBlocks.trapdoors());
        this.addItems(ItemTags.WOODEN_PRESSURE_PLATES, NBBlocks.pressurePlates());
        this.addItems(ItemTags.WOODEN_BUTTONS, NBBlocks.buttons());
        this.addItems(ItemTags.WOODEN_FENCES, NBBlocks.fences());
        this.addItems(ItemTags.FENCE_GATES, NBBlocks.fenceGates());

        this.addItems(BRANCH, NBBlocks.branches());
        this.addItems(ItemTags.LEAVES, NBBlocks.leaves());
        this.addItems(Tags.Items.STRIPPED_LOGS, NBBlocks.strippedLogs());
        this.addItems(Tags.Items.STRIPPED_WOODS, NBBlocks.strippedWoods());
        this.addItems(Tags.Items.SANDS_COLORLESS, NBBlocks.WARM_SAND.get());
        this.addItems(Tags.Items.MUSHROOMS, NBBlocks.BROWN_MUSHROOMS.get(), NBBlocks.RED_MUSHROOMS.get());
        // PUMPKIN_CHUNK is passed as an Item, so it goes straight to the appender instead of
        // through addItems, which only takes blocks.
        this.tag(Tags.Items.FOODS).add(NBBlocks.PUMPKIN_CHUNK.get());

        this.addItems(ItemTags.SAPLINGS, NBBlocks.saplings());
        this.addItems(ItemTags.SMALL_FLOWERS, NBBlocks.flowers());
        this.addItems(ItemTags.BEE_FOOD, NBBlocks.flowers());

        this.addItems(ItemTags.DIRT, NBBlocks.soils());
        this.addItems(ItemTags.SAND, NBBlocks.WARM_SAND.get());
        this.addItems(ItemTags.SMELTS_TO_GLASS, NBBlocks.WARM_SAND.get());

        // Both appenders are fetched once and filled in a single pass over the wood sets, adding
        // each set's sign item and hanging sign item rather than the separate standing, wall and
        // hanging sign blocks tagged on the block side.
        IntrinsicHolderTagsProvider.IntrinsicTagAppender<Item> signTag = this.tag(ItemTags.SIGNS);
        IntrinsicHolderTagsProvider.IntrinsicTagAppender<Item> hangingSignTag = this.tag(ItemTags.HANGING_SIGNS);
        for (NBBlocks.WoodSet set : NBBlocks.WOOD_SETS) {
            signTag.add(set.signItem().get());
            hangingSignTag.add(set.hangingSignItem().get());
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void addItems(TagKey<Item> tag, Block... blocks) {
        IntrinsicHolderTagsProvider.IntrinsicTagAppender<Item> tagAppender = this.tag(tag);
        Arrays.stream(blocks).map(ItemLike::asItem).forEach(tagAppender::add);
    }

}
