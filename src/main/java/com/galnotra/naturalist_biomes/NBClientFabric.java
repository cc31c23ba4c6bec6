package com.galnotra.naturalist_biomes;

import com.galnotra.naturalist_biomes.registry.NBBlockEntities;
import com.galnotra.naturalist_biomes.registry.NBBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1163;
import net.minecraft.class_1921;
import net.minecraft.class_1933;
import net.minecraft.class_2248;
import net.minecraft.class_7761;
import net.minecraft.class_837;

public class NBClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Render types
        for (class_2248 block : NBBlocks.cutoutBlocks()) {
            BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
        }

        // Color Providers
        ColorProviderRegistry.BLOCK.register((state, level, pos, tintIndex) -> level != null && pos != null ? class_1163.method_4962(level, pos) : class_1933.method_8377(0.5D, 1.0D), NBBlocks.tintedBlocks());
        for (class_2248 block : NBBlocks.tintedItems()) {
            // Item stacks have no position, so items always get the same fallback tint as blocks.
            ColorProviderRegistry.ITEM.register((stack, tintIndex) -> class_1933.method_8377(0.5D, 1.0D), block.method_8389());
        }

        BlockEntityRendererRegistry.register(NBBlockEntities.SIGN.get(), context -> new class_837(context));
        BlockEntityRendererRegistry.register(NBBlockEntities.HANGING_SIGN.get(), context -> new class_7761(context));
    }
}
