/*
 * Writes item model JSON for three items, each a flat generated model drawn from one texture named
 * after the item.
 */
package com.galnotra.naturalist_biomes.datagen;

import com.galnotra.naturalist_biomes.registry.NBBlocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class NBItemModelProvider extends ItemModelProvider {
    public NBItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "naturalist_biomes", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        this.flatItem(NBBlocks.COPPER_TAP.get());
        this.flatItem(NBBlocks.SYRUP_DROP.get());
        this.flatItem(NBBlocks.PUMPKIN_CHUNK.get());
    }

    /**
     * Uses the item's registry path as both the model name and the texture name, so an item with
     * path p gets model p, parent item/generated and layer0 texture item/p in this mod's
     * namespace; the item must be registered and its texture present.
     */
    private void flatItem(Item item) {
        String name = BuiltInRegistries.ITEM.getKey(item).getPath();
        this.withExistingParent(name, mcLoc("item/generated")).texture("layer0", this.modLoc("item/" + name));
    }

}
