/*
 * A two-block plant that keeps DoublePlantBlock's placement, survival and breaking unchanged. The
 * subclass only adds its own codec, which rebuilds it from block properties.
 */
package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.DoublePlantBlock;

import org.jetbrains.annotations.NotNull;

public class CattailBlock extends DoublePlantBlock {

    public static final MapCodec<CattailBlock> CODEC = simpleCodec(CattailBlock::new);

    public CattailBlock(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull MapCodec<? extends DoublePlantBlock> codec() {
        return CODEC;
    }
}
