/*
 * Builds a 2x2x2 giant pumpkin from eight block states at the origin and scatters a few ordinary
 * pumpkins around it. Every cube cell is checked before any block is written, so a failed check
 * leaves the world unchanged. The scattered pumpkins are best effort, and the feature reports
 * success even when none land.
 */
package com.galnotra.naturalist_biomes.server.level.feature;

import com.mojang.serialization.Codec;
import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.galnotra.naturalist_biomes.server.block.GiantPumpkinBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class GiantPumpkinFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Offsets of the eight cube cells as x, y, z, each 0 or 1, with the upper layer first. A
     * cell's index in this table becomes its BITS property value, so reordering rows changes which
     * state each cell receives.
     */
    private static final int[][] BITS = {
            {0, 1, 0},
            {1, 1, 0},
            {0, 1, 1},
            {1, 1, 1},
            {0, 0, 0},
            {1, 0, 0},
            {0, 0, 1},
            {1, 0, 1}
    };

    private static final int RING_MIN = 2;
    private static final int RING_MAX = 4;
    private static final int RING_RADIUS = 4;

    public GiantPumpkinFeature(Codec<NoneFeatureConfiguration> config) {
        super(config);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();

        BlockPos[] positions = new BlockPos[BITS.length];
        for (int i = 0; i < BITS.length; i++) {
            int[] offset = BITS[i];
            BlockPos pos = origin.offset(offset[0], offset[1], offset[2]);
            // Every cell must be air or replaceable. A bottom-layer cell also needs the block
            // beneath it to be replaceable or dirt-tagged. For top-layer cells the second clause
            // is always false, because offset[1] is 1.
            if (!canReplace(level.getBlockState(pos)) || (!canReplace(level.getBlockState(pos.below())) && (offset[1] == 0 && !isGround(level.getBlockState(pos.below()))))) {
                return false;
            }
            positions[i] = pos;
        }

        BlockState base = NBBlocks.GIANT_PUMPKIN_BLOCK.get().defaultBlockState().setValue(GiantPumpkinBlock.SEEDS, true);
        for (int i = 0; i < positions.length; i++) {
            // Sends the change to clients without neighbour updates.
            level.setBlock(positions[i], base.setValue(GiantPumpkinBlock.BITS, i), Block.UPDATE_CLIENTS);
        }

        // This gives two to four attempts, since nextInt(3) adds 0 to 2 to RING_MIN.
        int ring = RING_MIN + random.nextInt(RING_MAX - RING_MIN + 1);
        for (int i = 0; i < ring; i++) {
            // Each attempt picks x and z offsets from -4 to 4 at the origin's height. Spots that
            // fail the checks are skipped, not retried.
            BlockPos pos = origin.offset(random.nextInt(RING_RADIUS * 2 + 1) - RING_RADIUS, 0, random.nextInt(RING_RADIUS * 2 + 1) - RING_RADIUS);
            if (canReplace(level.getBlockState(pos)) && isGround(level.getBlockState(pos.below()))) {
                level.setBlock(pos, Blocks.PUMPKIN.defaultBlockState(), Block.UPDATE_CLIENTS);
            }
        }
        return true;
    }

    private static boolean canReplace(BlockState state) {
        return state.isAir() || state.is(BlockTags.REPLACEABLE);
    }

    private static boolean isGround(BlockState state) {
        return state.is(BlockTags.DIRT);
    }
}
