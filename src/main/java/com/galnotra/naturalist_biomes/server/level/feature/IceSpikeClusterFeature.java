/*
 * Grows ice spikes between packed ice surfaces around the origin. Each of twenty attempts picks a
 * random column near the origin and, starting from an air block, looks up and down for packed ice
 * reached through air alone. It then either joins ceiling and floor with a merged pair of spikes
 * or grows separate spikes from whichever supports were found. Spikes are written block by block,
 * stop at the first non-air block, and take thickness states from base to tip.
 */
package com.galnotra.naturalist_biomes.server.level.feature;

import com.mojang.serialization.Codec;
import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.galnotra.naturalist_biomes.server.block.IceSpikeBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class IceSpikeClusterFeature extends Feature<NoneFeatureConfiguration> {
    private static final int CLUSTER_RADIUS = 4;
    private static final int COLUMN_ATTEMPTS = 20;
    private static final int MAX_SEARCH = 12;
    private static final int MAX_SPIKE_LENGTH = 7;
    private static final int COLUMN_CHANCE = 4;
    private static final int EMPTY_SIDE_CHANCE = 5;

    public IceSpikeClusterFeature(Codec<NoneFeatureConfiguration> config) {
        super(config);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        boolean placed = false;

        for (int i = 0; i < COLUMN_ATTEMPTS; i++) {
            // Offsets lie from -4 to 4 on x and z at the origin's height, and the feature succeeds
            // if any column placed something.
            BlockPos column = origin.offset(random.nextInt(CLUSTER_RADIUS * 2 + 1) - CLUSTER_RADIUS, 0, random.nextInt(CLUSTER_RADIUS * 2 + 1) - CLUSTER_RADIUS);
            placed |= placeColumn(level, random, column);
        }

        return placed;
    }

    private boolean placeColumn(WorldGenLevel level, RandomSource random, BlockPos pos) {
        if (!level.getBlockState(pos).isAir()) {
            return false;
        }

        // Each result is the distance to packed ice, or 0 when the search meets any other block
        // first or runs past twelve blocks.
        int ceiling = findSupport(level, pos, Direction.UP);
        int floor = findSupport(level, pos, Direction.DOWN);
        if (ceiling == 0 && floor == 0) {
            return false;
        }

        // With both supports, this is the number of air blocks between them: ceiling 3 and floor 2
        // put ice at +3 and -2, leaving four air blocks. With one support it is one less than that
        // support's distance, so an adjacent support gives 0 and is rejected.
        int gap = ceiling + floor - 1;
        if (gap < 1) {
            return false;
        }

        // top is the air block just under the ceiling and bottom the one just above the floor;
        // each is used only when its side was found.
        BlockPos top = pos.above(ceiling - 1);
        BlockPos bottom = pos.below(floor - 1);
        if (ceiling > 0 && floor > 0 && gap <= MAX_SPIKE_LENGTH * 2 && random.nextInt(COLUMN_CHANCE) == 0) {
            // upper is 1 to gap-1 and the lower spike takes the rest, so the two fill the gap
            // exactly and meet with merge tips. With gap 4, upper 1 gives lengths 1 and 3.
            int upper = 1 + random.nextInt(Math.max(1, gap - 1));
            grow(level, top, Direction.DOWN, upper, true);
            grow(level, bottom, Direction.UP, gap - upper, true);
            return true;
        }

        // Each found side grows with a 4-in-5 chance to a length from 1 to maxLength. When both
        // grow, the second one stops on reaching the first.
        int maxLength = Math.min(MAX_SPIKE_LENGTH, Math.max(1, gap - 1));
        boolean any = false;
        if (ceiling > 0 && random.nextInt(EMPTY_SIDE_CHANCE) != 0) {
            any |= grow(level, top, Direction.DOWN, 1 + random.nextInt(maxLength), false);
        }
        if (floor > 0 && random.nextInt(EMPTY_SIDE_CHANCE) != 0) {
            any |= grow(level, bottom, Direction.UP, 1 + random.nextInt(maxLength), false);
        }

        return any;
    }

    private int findSupport(WorldGenLevel level, BlockPos pos, Direction direction) {
        BlockPos.MutableBlockPos cursor = pos.mutable();
        for (int distance = 1; distance <= MAX_SEARCH; distance++) {
            cursor.move(direction);
            BlockState state = level.getBlockState(cursor);
            if (state.is(Blocks.PACKED_ICE)) {
                return distance;
            }
            if (!state.isAir()) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Writes from start toward the tip and returns true if at least one block was placed.
     * Thickness follows the planned length, so a spike stopped early has no tip block.
     */
    private boolean grow(WorldGenLevel level, BlockPos start, Direction tip, int length, boolean merge) {
        if (length < 1) {
            return false;
        }

        BlockState spike = NBBlocks.ICE_SPIKE.get().defaultBlockState().setValue(IceSpikeBlock.TIP_DIRECTION, tip);
        BlockPos.MutableBlockPos cursor = start.mutable();
        for (int i = 1; i <= length; i++) {
            if (!level.getBlockState(cursor).isAir()) {
                return i > 1;
            }
            level.setBlock(cursor, spike.setValue(IceSpikeBlock.THICKNESS, thickness(i, length, merge)), Block.UPDATE_CLIENTS);
            cursor.move(tip);
        }

        return true;
    }

    /**
     * For length 4 this gives BASE, MIDDLE, FRUSTUM, TIP; length 2 gives FRUSTUM then TIP; and
     * length 1 gives only the tip.
     */
    private static DripstoneThickness thickness(int index, int length, boolean merge) {
        if (index == length) {
            return merge ? DripstoneThickness.TIP_MERGE : DripstoneThickness.TIP;
        }
        if (index == length - 1) {
            return DripstoneThickness.FRUSTUM;
        }
        return index == 1 ? DripstoneThickness.BASE : DripstoneThickness.MIDDLE;
    }
}
