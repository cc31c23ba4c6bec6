/*
 * Serves as the NeoForge entry point. The constructor stores the mod event bus for the
 * registration provider before NBCommon.init runs the registries, then subscribes three handlers.
 * Creative tab placement listens on the mod bus, while command registration and furnace fuel
 * listen on the game bus.
 */
package com.galnotra.naturalist_biomes;

import com.galnotra.naturalist_biomes.platform.NeoForgeRegistrationProvider;
import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.galnotra.naturalist_biomes.registry.NBCreativeModeTabs;
import com.galnotra.naturalist_biomes.server.command.GiveAllCommand;

import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.furnace.FurnaceFuelBurnTimeEvent;

@Mod(NBCommon.MOD_ID)
public class NBNeoForge {

    public NBNeoForge(IEventBus modBus) {
        NeoForgeRegistrationProvider.EVENT_BUS = modBus;
        NBCommon.init();

        modBus.addListener(this::onBuildCreativeModeTabContents);

        NeoForge.EVENT_BUS.addListener(this::onRegisterCommands);

        NeoForge.EVENT_BUS.addListener(this::onFurnaceFuelBurnTime);
    }

    private void onBuildCreativeModeTabContents(BuildCreativeModeTabContentsEvent event) {
        // Tabs without planned insertions get an empty list and nothing happens. If an insertion's
        // anchor item is not among the tab's entries, its items are simply appended to the tab;
        // otherwise they are chained in after the anchor.
        for (NBCreativeModeTabs.VanillaInsertion insertion : NBCreativeModeTabs.vanillaInsertions().getOrDefault(event.getTabKey(), List.of())) {
            ItemStack anchor = new ItemStack(insertion.after());

            if (!event.getParentEntries().contains(anchor)) {
                for (ItemLike item : insertion.items()) {
                    event.accept(new ItemStack(item));
                }

                continue;
            }

            // Each inserted stack becomes the anchor for the next one, so items A and B placed
            // after X come out as X, A, B; inserting each directly after X would give X, B, A
            // instead.
            ItemStack lastInserted = anchor;

            for (ItemLike item : insertion.items()) {
                ItemStack stack = new ItemStack(item);
                event.insertAfter(lastInserted, stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
                lastInserted = stack;
            }
        }
    }

    private void onRegisterCommands(RegisterCommandsEvent event) {
        GiveAllCommand.register(event.getDispatcher());
    }

    private void onFurnaceFuelBurnTime(FurnaceFuelBurnTimeEvent event) {
        ItemStack stack = event.getItemStack();

        // A branch gets BRANCH_BURN_TIME and returns at once, the tall dead bush gets its own
        // time, and any other item keeps the burn time already on the event.
        for (Block branch : NBBlocks.branches()) {
            if (stack.is(branch.asItem())) {
                event.setBurnTime(NBCommon.BRANCH_BURN_TIME);
                return;
            }
        }

        if (stack.is(NBBlocks.TALL_DEAD_BUSH.get().asItem())) {
            event.setBurnTime(NBCommon.TALL_DEAD_BUSH_BURN_TIME);
        }
    }
}
