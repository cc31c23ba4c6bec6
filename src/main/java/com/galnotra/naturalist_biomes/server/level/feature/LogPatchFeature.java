/*
 * Turns a few existing log blocks into another block type, keeping each log's axis. It scans a box
 * around the origin for the target block, optionally keeping only those with air above. It then
 * converts either all of the matches or one to three randomly chosen ones. The target and result
 * blocks are supplied lazily and read at placement time.
 */
package com.galnotra.naturalist_biomes.server.level.feature;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class LogPatchFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * The scan spans origin ±6 on X and Z (13 by 13 columns) and from 24 below to 8 above the
     * origin, clamped to the build limits.
     */
    private static final int HORIZONTAL_RANGE = 6;
    private static final int SEARCH_BELOW = 24;
    private static final int SEARCH_ABOVE = 8;
    private static final int MIN_LOGS = 1;
    private static final int MAX_LOGS = 3;
    private final Supplier<Block> target;
    private final Supplier<Block> result;
    /**
     * When true, every exposed match is converted; when false, a random count of any matches is
     * converted.
     */
    private final boolean exposedOnly;

    public LogPatchFeature(Codec<NoneFeatureConfiguration> codec, Supplier<Block> target, Supplier<Block> result, boolean exposedOnly) {
        super(codec);
        this.target = target;
        this.result = result;
        this.exposedOnly = exposedOnly;
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        Block targetLog = target.get();
        List<BlockPos> logs = new ArrayList<>();

        for (BlockPos pos : BlockPos.betweenClosed(origin.getX() - HORIZONTAL_RANGE,
                Math.max(origin.getY() - SEARCH_BELOW, level.getMinBuildHeight()),
                origin.getZ() - HORIZONTAL_RANGE,
                origin.getX() + HORIZONTAL_RANGE,
                Math.min(origin.getY() + SEARCH_ABOVE, level.getMaxBuildHeight() - 1),
                origin.getZ() + HORIZONTAL_RANGE)) {
            if (level.getBlockState(pos).is(targetLog) && (!exposedOnly || level.getBlockState(pos.above()).isAir())) {
                // betweenClosed reuses one mutable position, so each hit must be copied or the
                // list would fill with one moving position.
                logs.add(pos.immutable());
            }
        }

        // Reporting false lets the caller know nothing was placed when no target block lies in
        // range.
        if (logs.isEmpty()) {
            return false;
        }

        // nextInt(3) yields 0 to 2, so the non-exposed count is 1 to 3; the loop also stops early
        // if fewer matches exist.
        int wanted = exposedOnly ? logs.size() : MIN_LOGS + random.nextInt(MAX_LOGS);

        for (int i = 0; i < wanted && !logs.isEmpty(); i++) {
            // Removing from the list guarantees no position is converted twice; exposed mode takes
            // from the end, which is simply all of them in reverse scan order.
            BlockPos pos = exposedOnly ? logs.remove(logs.size() - 1) : logs.remove(random.nextInt(logs.size()));
            // The old state's AXIS is copied onto the new block, so both blocks need that property
            // or getValue/setValue throws; the flag updates clients without neighbour updates.
            level.setBlock(pos, result.get().defaultBlockState()
                    .setValue(RotatedPillarBlock.AXIS, level.getBlockState(pos).getValue(RotatedPillarBlock.AXIS)), Block.UPDATE_CLIENTS);
        }

        return true;
    }
}
