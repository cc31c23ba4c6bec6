/*
 * Body segment of the hanging olive vine, placed behind the growing tip. It points back to the tip
 * block through getHeadBlock, so the base class can turn the segment into a tip when needed. It
 * uses the same support rule from above as the tip.
 */
package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;
import com.galnotra.naturalist_biomes.registry.NBBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GrowingPlantBodyBlock;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HangingOliveVinesPlantBlock extends GrowingPlantBodyBlock {

    public static final MapCodec<HangingOliveVinesPlantBlock> CODEC = simpleCodec(HangingOliveVinesPlantBlock::new);
    /**
     * Unlike the tip's box, this one fills the full height from 0 to 16, so stacked segments join
     * without gaps.
     */
    private static final VoxelShape SHAPE = Block.box(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);

    public HangingOliveVinesPlantBlock(Properties properties) {
        super(properties, Direction.DOWN, SHAPE, false);
    }

    @Override
    protected MapCodec<? extends GrowingPlantBodyBlock> codec() {
        return CODEC;
    }

    @Override
    protected GrowingPlantHeadBlock getHeadBlock() {
        // Lets the base class reach the tip block from any segment of the vine.
        return NBBlocks.HANGING_OLIVE_VINES.get();
    }

    @Override
    protected Block getBodyBlock() {
        return NBBlocks.HANGING_OLIVE_VINES_PLANT.get();
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockState above = level.getBlockState(pos.above());
        // Reuses the tip's rule so that segments and tips break under the same conditions.
        return HangingOliveVinesBlock.canHangBelow(above);
    }

}
