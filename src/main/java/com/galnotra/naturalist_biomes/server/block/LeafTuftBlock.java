/*
 * Small tuft that attaches to one face of a leaves block. FACING points away from its support, and
 * placement takes that direction from the face the player clicked. Placement and neighbour updates
 * both check that the block on the opposite side is still leaves. When those leaves go,
 * updateShape turns the tuft into air.
 */
package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LeafTuftBlock extends Block {

    public static final MapCodec<LeafTuftBlock> CODEC = simpleCodec(LeafTuftBlock::new);
    /**
     * Uses all six directions, so tufts can sit on the top, bottom or sides of leaves.
     */
    public static final DirectionProperty FACING = BlockStateProperties.FACING;

    private static final VoxelShape SHAPE = Block.box(2, 0, 2, 14, 16, 14);

    public LeafTuftBlock(Properties properties) {
        super(properties);
        // The default faces down, so a default state needs leaves directly above it.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.DOWN));
    }

    @Override
    protected @NotNull MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The clicked face points from the leaves toward the new block. For example, clicking the
        // underside of leaves gives DOWN, and the tuft hangs beneath them.
        BlockState state = this.defaultBlockState().setValue(FACING, context.getClickedFace());
        // Returning null cancels the placement when the clicked block is not leaves.
        return state.canSurvive(context.getLevel(), context.getClickedPos()) ? state : null;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // FACING points out of the support, so its opposite is the side where leaves must be.
        Direction supportedFace = state.getValue(FACING).getOpposite();
        return level.getBlockState(pos.relative(supportedFace)).is(BlockTags.LEAVES);
    }

    @Override
    protected @NotNull BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only a change on the supporting side is checked, because no other neighbour affects
        // survival.
        if (direction == state.getValue(FACING).getOpposite() && !state.canSurvive(level, pos)) {
            return Blocks.AIR.defaultBlockState();
        }
        return state;
    }

    @Override
    protected @NotNull VoxelShape getShape(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Every facing returns the same upright 12 by 12 by 16 box, including side-mounted tufts.
        return SHAPE;
    }
}
