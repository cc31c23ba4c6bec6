/*
 * Checks that the Fabric side wires the mod into Fabric's registries: creative tab contents, the
 * command callback, fuel and stripping tables, and client render layers, tints and sign renderers.
 * FabricLauncher.start runs once before all the tests. Each test then reads back what the
 * entrypoints left in Fabric's static registries. Stripping is checked on every axis, and tints
 * with and without a level, to show that state values pass through.
 */
package com.galnotra.naturalist_biomes.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotra.naturalist_biomes.registry.NBBlockEntities;
import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.galnotra.naturalist_biomes.registry.NBCreativeModeTabs;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.fabricmc.loader.FabricLauncher;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FabricPlatformTest {

    @BeforeAll
    static void start() throws Exception {
        FabricLauncher.start();
    }

    private static List<Item> tab(ResourceKey<CreativeModeTab> key) {
        // Keeps only the item of each stack, so stack counts in the tab do not affect the
        // comparisons.
        return FabricLauncher.buildTab(key).stream().map(ItemStack::getItem).toList();
    }

    @Test
    void modTabHoldsTabOrderThenEachUnlistedItemWithAWarning() {
        // Registered after start, this item is not in the tab's own ordering, which makes it the
        // case that must be appended with a warning.
        Item unlisted = NBBlocks.ITEMS.register("unlisted", () -> new Item(new Item.Properties())).get();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // stderr goes to an auto-flushing buffer so the warning can be read; the finally restores
        // the real stream even if building the tab throws.
        System.setErr(new PrintStream(log, true));
        List<Item> items;
        try {
            items = tab(NBCreativeModeTabs.NATURALIST_BIOMES.getKey());
        } finally {
            System.setErr(err);
        }
        CreativeModeTab tab = NBCreativeModeTabs.NATURALIST_BIOMES.get();
        assertEquals("itemGroup.naturalist_biomes", tab.getDisplayName().getString());
        assertSame(NBBlocks.ORANGE_MAPLE_LEAVES.get().asItem(), tab.getIconItem().getItem());
        // Warm sand opens the tab's order.
        assertSame(NBBlocks.WARM_SAND.get().asItem(), items.get(0));
        // Distinct items are compared with the register size, so a duplicate in the list would not
        // fail this check; the next line is what shows where the unlisted item goes.
        assertEquals(NBBlocks.ITEMS.getEntries().size(), items.stream().distinct().count());
        assertSame(unlisted, items.get(items.size() - 1));
        // The warning line carries the level, the logger name and the item's toString; on failure
        // the whole captured log is printed.
        assertTrue(log.toString().contains("WARN NaturalistBiomes - " + unlisted + " has no place"), log.toString());
    }

    @Test
    void itemGroupListenersAddAfterTheAnchor() {
        // The vanilla natural_blocks tab; the two mod logs must sit directly after cherry log,
        // juniper first and then maple.
        List<Item> natural = tab(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("natural_blocks")));
        int anchor = natural.indexOf(Items.CHERRY_LOG);
        assertEquals(List.of(NBBlocks.JUNIPER.log().get().asItem(), NBBlocks.MAPLE.log().get().asItem()), natural.subList(anchor + 1, anchor + 3));
    }

    @Test
    void giveAllIsRegisteredThroughTheCallback() throws Exception {
        // A source at permission level 2; the command returns how many items it gave, which must
        // equal the register size.
        CommandSourceStack source = new CommandSourceStack(new ServerPlayer(new ServerLevel()), 2);
        assertEquals(NBBlocks.ITEMS.getEntries().size(), FabricLauncher.registerCommands().execute("giveall", source));
    }

    @Test
    void fuelAndStrippingGoThroughFabricsRegistries() {
        // Each branch burns 150 and the tall dead bush 200; the stick's 100 shows vanilla entries
        // in the same table are left as they were.
        for (Block branch : NBBlocks.branches()) {
            assertEquals(150, FuelRegistry.INSTANCE.get(branch));
        }
        assertEquals(200, FuelRegistry.INSTANCE.get(NBBlocks.TALL_DEAD_BUSH.get()));
        assertEquals(100, FuelRegistry.INSTANCE.get(Items.STICK));
        for (NBBlocks.WoodSet set : NBBlocks.WOOD_SETS) {
            // Every axis is tried because stripping must carry AXIS over; assertSame works because
            // each block-state combination is a single shared instance.
            for (Direction.Axis axis : Direction.Axis.values()) {
                assertSame(state(set.strippedLog(), axis), StrippableBlockRegistry.getStrippedBlockState(state(set.log(), axis)));
                assertSame(state(set.strippedWood(), axis), StrippableBlockRegistry.getStrippedBlockState(state(set.wood(), axis)));
            }
        }
    }

    private static BlockState state(Supplier<? extends Block> block, Direction.Axis axis) {
        // Sets AXIS on the default state, so the block must be a rotated pillar or setValue
        // throws.
        return block.get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, axis);
    }

    @Test
    void clientSetsLayersTintsAndSignRenderers() {
        // Each listed block must use the cutout layer, while maple planks, as a control, stays
        // solid.
        for (Block block : NBBlocks.cutoutBlocks()) {
            assertSame(RenderType.cutout(), BlockRenderLayerMap.INSTANCE.getBlockLayer(block));
        }
        assertSame(RenderType.solid(), BlockRenderLayerMap.INSTANCE.getBlockLayer(NBBlocks.MAPLE.planks().get()));

        ClientLevel level = new ClientLevel();
        // Every position maps to one biome with temperature 0.95 and downfall 0.8, so the block
        // tint must equal the grass color for exactly those values.
        level.setBiomes(pos -> new Holder.Direct<>(new Biome(Biome.Precipitation.RAIN, 0.95F, 0.8F)));
        BlockState grass = NBBlocks.LUSH_GRASS.get().defaultBlockState();
        BlockColor tint = ColorProviderRegistry.BLOCK.get(grass.getBlock());
        assertEquals(GrassColor.get(0.95F, 0.8F), tint.getColor(grass, level, BlockPos.ZERO, 0));
        // Without a level or position the tint falls back to the grass color at 0.5 and 1.0, the
        // same value the item tints use.
        assertEquals(GrassColor.get(0.5D, 1.0D), tint.getColor(grass, null, null, 0));
        for (Block block : NBBlocks.tintedItems()) {
            assertEquals(GrassColor.get(0.5D, 1.0D), ColorProviderRegistry.ITEM.get(block).getColor(new ItemStack(block), 0));
        }
        // Short feather grass has no item tint provider at all.
        assertNull(ColorProviderRegistry.ITEM.get(NBBlocks.SHORT_FEATHER_GRASS.get()));

        BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context();
        // Renderers are built from the registered provider with an empty context and compared by
        // exact class, so a subclass would fail.
        assertSame(SignRenderer.class, BlockEntityRendererRegistry.get(NBBlockEntities.SIGN.get()).create(context).getClass());
        assertSame(HangingSignRenderer.class, BlockEntityRendererRegistry.get(NBBlockEntities.HANGING_SIGN.get()).create(context).getClass());
    }
}
