/*
 * Client-side Fabric setup that runs once when the client starts. It puts the mod's listed blocks
 * in the cutout render layer and gives tinted blocks and items a grass color. It also binds the
 * mod's sign and hanging-sign block entity types to the vanilla sign renderers. All block lists
 * come from NBBlocks.
 */
package com.galnotra.naturalist_biomes;

import com.galnotra.naturalist_biomes.registry.NBBlockEntities;
import com.galnotra.naturalist_biomes.registry.NBBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;

public class NBClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Render types
        for (Block block : NBBlocks.cutoutBlocks()) {
            // Cutout lets fully transparent texels show through, which blocks with see-through
            // textures need.
            BlockRenderLayerMap.INSTANCE.putBlock(block, RenderType.cutout());
        }

        // Color Providers
        ColorProviderRegistry.BLOCK.register((state, level, pos, tintIndex) -> level != null && pos != null ? BiomeColors.getAverageGrassColor(level, pos) : GrassColor.get(0.5D, 1.0D), NBBlocks.tintedBlocks());
        // Items have no world position, so each tinted item gets the fixed GrassColor.get(0.5,
        // 1.0) color, the same fallback the block provider uses when level or pos is null.
        for (Block block : NBBlocks.tintedItems()) {
            ColorProviderRegistry.ITEM.register((stack, tintIndex) -> GrassColor.get(0.5D, 1.0D), block.asItem());
        }

        // Each lambda builds a fresh vanilla renderer from the context it is given.
        BlockEntityRendererRegistry.register(NBBlockEntities.SIGN.get(), context -> new SignRenderer(context));
        BlockEntityRendererRegistry.register(NBBlockEntities.HANGING_SIGN.get(), context -> new HangingSignRenderer(context));
    }
}
