/*
 * A lily pad that keeps WaterlilyBlock's behaviour unchanged. The subclass only supplies its own
 * codec, which rebuilds the block from its properties alone.
 */
package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.WaterlilyBlock;

import org.jetbrains.annotations.NotNull;

public class NBWaterlilyBlock extends WaterlilyBlock {

    public static final MapCodec<NBWaterlilyBlock> CODEC = simpleCodec(NBWaterlilyBlock::new);

    public NBWaterlilyBlock(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull MapCodec<? extends WaterlilyBlock> codec() {
        return CODEC;
    }
}
