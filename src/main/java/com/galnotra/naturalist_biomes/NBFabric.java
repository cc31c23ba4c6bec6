package com.galnotra.naturalist_biomes;

import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.galnotra.naturalist_biomes.registry.NBCreativeModeTabs;
import com.galnotra.naturalist_biomes.server.command.GiveAllCommand;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class NBFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Common setup runs before the platform hooks below read NBBlocks and NBCreativeModeTabs.
        NBCommon.init();

        NBCreativeModeTabs.vanillaInsertions().forEach((tab, insertions) -> {
            for (NBCreativeModeTabs.VanillaInsertion insertion : insertions) {
                ItemLike after = insertion.after();
                // Copied once per insertion, so each listener adds the same fixed list after its
                // anchor.
                ItemLike[] items = insertion.items().toArray(ItemLike[]::new);
                ItemGroupEvents.modifyEntriesEvent(tab).register((ItemGroupEvents.ModifyEntries) entries -> {
                    entries.addAfter(after, items);
                });
            }
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            GiveAllCommand.register(dispatcher);
        });

        for (Block branch : NBBlocks.branches()) {
            // Burn time in ticks: 300 / 2 = 150, and 400 / 2 = 200 for the tall dead bush below.
            FuelRegistry.INSTANCE.add(branch.asItem(), 300 / 2);
        }
        FuelRegistry.INSTANCE.add(NBBlocks.TALL_DEAD_BUSH.get().asItem(), 400 / 2);
    }
}
