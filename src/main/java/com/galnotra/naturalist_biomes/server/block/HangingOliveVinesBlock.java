/*
 * Growing tip of a vine that hangs downward. It extends only into air below it, and the base class
 * fills the space it leaves with the body block returned by getBodyBlock. It survives only while
 * the block above is leaves or part of the same vine. canHangBelow holds that rule and is shared
 * with the body block.
 */
package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;
import com.galnotra.naturalist_biomes.registry.NBBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HangingOliveVinesBlock extends GrowingPlantHeadBlock {

    public static final MapCodec<HangingOliveVinesBlock> CODEC = simpleCodec(HangingOliveVinesBlock::new);
    /**
     * The box spans 2 to 14 across and 2 to 16 up, so the tip stops short of its bottom face.
     */
    private static final VoxelShape SHAPE = Block.box(2.0D, 2.0D, 2.0D, 14.0D, 16.0D, 14.0D);
    private static final double GROW_PER_TICK = 0.1D;
    
    public HangingOliveVinesBlock(Properties properties) {
        // Grows downward, with fluid ticks off, and GROW_PER_TICK as the chance of growing on each
        // random tick.
        super(properties, Direction.DOWN, SHAPE, false, GROW_PER_TICK);
    }

    @Override
    protected MapCodec<? extends GrowingPlantHeadBlock> codec() {
        return CODEC;
    }

    @Override
    protected int getBlocksToGrowWhenBonemealed(RandomSource random) {
        // Bone meal adds 1 to 3 blocks, since nextInt(3) yields 0, 1 or 2.
        return 1 + random.nextInt(3);
    }

    @Override
    protected boolean canGrowInto(BlockState state) {
        // Only air can be grown into, so any block below, water included, stops growth.
        return state.isAir();
    }

    @Override
    protected Block getBodyBlock() {
        return NBBlocks.HANGING_OLIVE_VINES_PLANT.get();
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockState above = level.getBlockState(pos.above());
        return canHangBelow(above);
    }

    static boolean canHangBelow(BlockState state) {
        // Leaves or either vine block count as support, so a chain of any length holds as long as
        // its top segment hangs from leaves.
        return state.is(BlockTags.LEAVES) || state.is(NBBlocks.HANGING_OLIVE_VINES.get()) || state.is(NBBlocks.HANGING_OLIVE_VINES_PLANT.get());
    }
}
