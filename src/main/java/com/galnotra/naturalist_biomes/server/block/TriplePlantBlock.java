package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A plant three blocks tall. Only the bottom part stands on the ground; each part above stands
 * on the one below it.
 */
public class TriplePlantBlock extends BushBlock {

    public static final MapCodec<TriplePlantBlock> CODEC = simpleCodec(TriplePlantBlock::new);
    public static final EnumProperty<TriplePlantPart> PART = EnumProperty.create("part", TriplePlantPart.class);

    public TriplePlantBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(PART, TriplePlantPart.LOWER));
    }

    @Override
    public @NotNull MapCodec<? extends BushBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(PART);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The bottom part goes at the clicked position; the two spaces above must be inside the
        // world and free for the middle and upper parts that setPlacedBy adds.
        BlockPos pos = context.getClickedPos();
        Level level = context.getLevel();
        if (pos.getY() + 2 >= level.getMaxBuildHeight()
                || !level.getBlockState(pos.above()).canBeReplaced(context)
                || !level.getBlockState(pos.above(2)).canBeReplaced(context)) {
            return null;
        }
        return this.defaultBlockState();
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Middle first, so each part lands on the partner it needs below it.
        level.setBlock(pos.above(), state.setValue(PART, TriplePlantPart.MIDDLE), Block.UPDATE_ALL);
        level.setBlock(pos.above(2), state.setValue(PART, TriplePlantPart.UPPER), Block.UPDATE_ALL);
    }

    @Override
    public @NotNull BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        // The loot table needs every part in place, and the others go with this one through
        // updateShape: roll this part's drops now, while all three still stand.
        if (!level.isClientSide && !player.isCreative()) {
            dropResources(state, level, pos, null, player, player.getMainHandItem());
        }
        return super.playerWillDestroy(level, pos, state, player);
    }

    @Override
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
        // Already rolled in playerWillDestroy.
        super.playerDestroy(level, player, pos, Blocks.AIR.defaultBlockState(), blockEntity, tool);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        TriplePlantPart part = state.getValue(PART);
        if (part == TriplePlantPart.LOWER) {
            return super.canSurvive(state, level, pos);
        }
        return this.isPart(level.getBlockState(pos.below()), part.ordinal() - 1);
    }

    @Override
    protected @NotNull BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only the partner right above or below is checked. Breaking any part therefore takes the
        // next one with it, and that one the next, until the whole plant is gone.
        TriplePlantPart part = state.getValue(PART);
        boolean partnerAboveGone = direction == Direction.UP && part != TriplePlantPart.UPPER && !this.isPart(neighborState, part.ordinal() + 1);
        if (partnerAboveGone || direction == Direction.DOWN && !state.canSurvive(level, pos)) {
            return Blocks.AIR.defaultBlockState();
        }
        return state;
    }

    private boolean isPart(BlockState state, int ordinal) {
        return state.is(this) && state.getValue(PART).ordinal() == ordinal;
    }

    /**
     * Declared bottom to top: NBBlockLootProvider takes the ordinal difference of two parts as
     * their height difference.
     */
    public enum TriplePlantPart implements StringRepresentable {
        LOWER("lower"),
        MIDDLE("middle"),
        UPPER("upper");

        private final String name;

        TriplePlantPart(String name) {
            this.name = name;
        }

        @Override
        public @NotNull String getSerializedName() {
            return this.name;
        }
    }
}
