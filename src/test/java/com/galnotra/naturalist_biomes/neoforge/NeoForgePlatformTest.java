/*
 * Checks the NeoForge side: where mod items land in vanilla creative tabs, the giveall command,
 * burn times, and axe stripping. All instances share the one mod bus from NeoForgeBootstrap. Tab
 * contents are built by the launcher firing tab events on that bus for a vanilla tab key. Helpers
 * turn stacks into items and build axis-specific log states for exact comparison.
 */
package com.galnotra.naturalist_biomes.neoforge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.NeoForgeLauncher;

import org.junit.jupiter.api.Test;

class NeoForgePlatformTest {
    /**
     * A field on every instance, but start returns the same bus each time.
     */
    private final IEventBus modBus = NeoForgeBootstrap.start();

    private List<Item> tab(String name) {
        return items(NeoForgeLauncher.buildTab(modBus, ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name))));
    }

    /**
     * Empty stacks map to air, so empty inventory slots show up as air items in these lists.
     */
    private static List<Item> items(List<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::getItem).toList();
    }

    @Test
    void vanillaTabsGetTheirItemsAfterTheAnchorOrAtTheEnd() {
        List<Item> natural = tab("natural_blocks");
        int anchor = natural.indexOf(Items.CHERRY_LOG);
        for (NBBlocks.WoodSet set : NBBlocks.WOOD_SETS) {
            // Pre-increment places each set's log right after the previous one, starting after
            // cherry log; with cherry log at 10 and two sets, the logs sit at 11 and 12 and the
            // sappy log at 13.
            assertSame(set.log().get().asItem(), natural.get(++anchor));
        }
        assertSame(NBBlocks.SAPPY_MAPLE_LOG.get().asItem(), natural.get(anchor + 1));

        // building_blocks has no mud brick wall, the snow blocks' anchor.
        List<Item> building = tab("building_blocks");
        assertEquals(List.of(Items.STONE, Items.WARPED_BUTTON, NBBlocks.JUNIPER.log().get().asItem()), building.subList(0, 3));
        // Without their anchor the snow blocks go at the end, packed snow third from last and
        // chiseled snow last.
        assertSame(NBBlocks.PACKED_SNOW.get().asItem(), building.get(building.size() - 3));
        assertSame(NBBlocks.CHISELED_SNOW.get().asItem(), building.get(building.size() - 1));
        // Combat holds only the iron axe, so no mod item is added to it.
        assertEquals(List.of(Items.IRON_AXE), tab("combat"));
    }

    @Test
    void giveAllGivesEveryItemDropsTheOverflowAndNeedsLevelTwo() throws Exception {
        CommandDispatcher<CommandSourceStack> dispatcher = NeoForgeLauncher.registerCommands();
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        CommandSourceStack source = new CommandSourceStack(player, 2);
        // The expected order is registration order.
        List<Item> all = NBBlocks.ITEMS.getEntries().stream().map(holder -> (Item) holder.get()).toList();

        assertEquals(all.size(), dispatcher.execute("giveall", source));
        assertEquals("Gave " + all.size() + " Naturalist Biomes items", source.messages.get(0).getString());
        // Inventory first, then level drops, must equal every item in registration order: items
        // fill the inventory and the rest are dropped in the same order.
        List<Item> received = new ArrayList<>(items(player.getInventory().items));
        received.addAll(items(player.level().drops));
        assertEquals(all, received);

        ServerPlayer denied = new ServerPlayer(new ServerLevel());
        // At level 1 the dispatcher rejects the command before it runs, so that player's inventory
        // stays empty.
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("giveall", new CommandSourceStack(denied, 1)));
        assertTrue(denied.getInventory().items.stream().allMatch(ItemStack::isEmpty));
    }

    @Test
    void branchesAndTheTallDeadBushBurnOtherItemsKeepTheirTime() {
        for (Block branch : NBBlocks.branches()) {
            // The second argument is the time the event starts with; mod items replace it, while
            // others return it unchanged, as the stick's 100 shows.
            assertEquals(150, NeoForgeLauncher.burnTime(new ItemStack(branch), 0));
        }
        assertEquals(200, NeoForgeLauncher.burnTime(new ItemStack(NBBlocks.TALL_DEAD_BUSH.get()), 0));
        assertEquals(100, NeoForgeLauncher.burnTime(new ItemStack(Items.STICK), 100));
    }

    @Test
    void anAxeStripsEveryLogAndWoodKeepingTheAxis() {
        for (NBBlocks.WoodSet set : NBBlocks.WOOD_SETS) {
            for (Direction.Axis axis : Direction.Axis.values()) {
                // strip must return the stripped counterpart with the same axis, for logs and for
                // wood.
                assertSame(state(set.strippedLog(), axis), NeoForgeLauncher.strip(state(set.log(), axis)));
                assertSame(state(set.strippedWood(), axis), NeoForgeLauncher.strip(state(set.wood(), axis)));
            }
        }
    }

    private static BlockState state(Supplier<? extends Block> block, Direction.Axis axis) {
        return block.get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, axis);
    }
}
