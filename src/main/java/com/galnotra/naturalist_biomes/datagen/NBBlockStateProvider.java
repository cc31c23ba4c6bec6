package com.galnotra.naturalist_biomes.datagen;

import com.galnotra.naturalist_biomes.registry.NBBlocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.BlockItem;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class NBBlockStateProvider extends BlockStateProvider {
    public NBBlockStateProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "naturalist_biomes", existingFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Every block gets one cube model textured block/<name>, shared by all of its states.
        NBBlocks.BLOCKS.getEntries().forEach(holder -> this.simpleBlock(holder.get()));

        // NBItemModelProvider writes the items without a block; each block item, sign items
        // included, shows the model of the block it places.
        for (var holder : NBBlocks.ITEMS.getEntries()) {
            if (holder.get() instanceof BlockItem item) {
                String name = BuiltInRegistries.ITEM.getKey(item).getPath();
                this.itemModels().withExistingParent(name, this.modLoc("block/" + BuiltInRegistries.BLOCK.getKey(item.getBlock()).getPath()));
            }
        }
    }
}
