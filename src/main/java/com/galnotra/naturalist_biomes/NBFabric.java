/*
 * Common Fabric entry point that runs the shared NBCommon.init first and then wires mod content
 * into Fabric events and registries. It adds each vanilla creative-tab insertion after its anchor
 * item, registers the give-all command on each command registration event, and makes branches and
 * the tall dead bush burnable fuel.
 */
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
        NBCommon.init();

        NBCreativeModeTabs.vanillaInsertions().forEach((tab, insertions) -> {
            for (NBCreativeModeTabs.VanillaInsertion insertion : insertions) {
                // The array is built once, outside the event listener, so each tab rebuild reuses
                // it.
                ItemLike[] items = insertion.items().toArray(ItemLike[]::new);
                // Each insertion registers its own listener, so one tab can receive several.
                ItemGroupEvents.modifyEntriesEvent(tab).register(entries -> {
                    entries.addAfter(insertion.after(), items);
                });
            }
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            GiveAllCommand.register(dispatcher);
        });

        for (Block branch : NBBlocks.branches()) {
            // Every branch item shares one burn time taken from NBCommon.
            FuelRegistry.INSTANCE.add(branch.asItem(), NBCommon.BRANCH_BURN_TIME);
        }
        FuelRegistry.INSTANCE.add(NBBlocks.TALL_DEAD_BUSH.get().asItem(), NBCommon.TALL_DEAD_BUSH_BURN_TIME);
    }
}
