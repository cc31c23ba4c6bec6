/*
 * A bush that keeps BushBlock's ground and survival rules. Its one change is a fixed outline shape
 * smaller than a full block.
 */
package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class ShortGrassBlock extends BushBlock {

    public static final MapCodec<ShortGrassBlock> CODEC = simpleCodec(ShortGrassBlock::new);
    /**
     * Inset 2 pixels on each side and 13 pixels tall, so the plant stays below a full block.
     */
    private static final VoxelShape SHAPE = Block.box(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);

    public ShortGrassBlock(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull MapCodec<? extends BushBlock> codec() {
        return CODEC;
    }

    @Override
    protected @NotNull VoxelShape getShape(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Block.box works in pixels from 0 to 16, so this outline spans 12 by 13 by 12 pixels. The
        // one shared instance is returned for every state, position and context, so the outline
        // never varies.
        return SHAPE;
    }
}
