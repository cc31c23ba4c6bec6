/*
 * Leaves that keep LeavesBlock's behaviour unchanged. The subclass only supplies its own codec,
 * which rebuilds the block from its properties.
 */
package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.LeavesBlock;

import org.jetbrains.annotations.NotNull;

public class NBLeavesBlock extends LeavesBlock {

    public static final MapCodec<NBLeavesBlock> CODEC = simpleCodec(NBLeavesBlock::new);

    public NBLeavesBlock(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull MapCodec<? extends LeavesBlock> codec() {
        return CODEC;
    }
}
