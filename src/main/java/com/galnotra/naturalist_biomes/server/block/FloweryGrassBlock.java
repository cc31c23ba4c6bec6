/*
 * A grass block with GrassBlock's behaviour unchanged. The subclass only supplies its own codec,
 * which rebuilds the block from its properties.
 */
package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.GrassBlock;

import org.jetbrains.annotations.NotNull;

public class FloweryGrassBlock extends GrassBlock {

    public static final MapCodec<FloweryGrassBlock> CODEC = simpleCodec(FloweryGrassBlock::new);

    public FloweryGrassBlock(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull MapCodec<? extends GrassBlock> codec() {
        return CODEC;
    }
}
