package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

/**
 * A two-block dead bush: it stands on the same ground as the single dead bush.
 */
public class DoubleDeadBushBlock extends DoublePlantBlock {

    public static final MapCodec<DoubleDeadBushBlock> CODEC = simpleCodec(DoubleDeadBushBlock::new);

    public DoubleDeadBushBlock(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull MapCodec<? extends DoublePlantBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Only the lower half is checked against the ground; the upper half stands on the lower.
        return state.is(BlockTags.SAND) || state.is(BlockTags.DIRT);
    }
}
