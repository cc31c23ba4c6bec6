package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

/**
 * Placed and supported like a leaf tuft; only its looks and drops differ.
 */
public class FluffBlock extends LeafTuftBlock {

    public static final MapCodec<FluffBlock> CODEC = simpleCodec(FluffBlock::new);

    public FluffBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected @NotNull MapCodec<? extends Block> codec() {
        return CODEC;
    }
}
