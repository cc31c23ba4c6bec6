package com.galnotra.naturalist_biomes.server.level.carver;

import com.mojang.serialization.Codec;
import com.galnotra.naturalist_biomes.NBCommon;
import com.galnotra.naturalist_biomes.registry.NBBiomes;
import com.galnotra.naturalist_biomes.registry.NBBlocks;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.carver.CarverConfiguration;
import net.minecraft.world.level.levelgen.carver.CarvingContext;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

/**
 * Carves shallow, meandering marsh channels in the wetlands biome. The cut is a couple of blocks deep and only
 * removes soft soil, so it reads as a muddy channel rather than a cave.
 * Floors at water level are filled with water and the ground below is dressed with the biome's top material.
 */
public class MarshChannelCarver extends WorldCarver<CarverConfiguration> {
    /**
     * Channel shape comes from this registered noise; only its absolute value decides where
     * channels run.
     */
    private static final ResourceKey<NormalNoise.NoiseParameters> NOISE = ResourceKey.create(Registries.NOISE, NBCommon.resLoc("marsh_channel"));

    /** Water level the channels are cut down to. */
    private static final int WATER_Y = 62;
    /** Highest the surface may sit above the water level for a column to be carved. */
    private static final int MAX_CUT = 2;
    /** Noise depth below which a column carves at full depth (channel centre). */
    private static final double CHANNEL_WIDTH = 0.075D;
    /** Noise depth above which a column is left untouched. */
    private static final double BANK_WIDTH = 0.22D;

    public MarshChannelCarver(Codec<CarverConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean isStartChunk(CarverConfiguration config, RandomSource random) {
        // Each candidate chunk starts a carve with chance config.probability.
        return random.nextFloat() <= config.probability;
    }

    @Override
    public boolean carve(CarvingContext context, CarverConfiguration config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomeAccessor, RandomSource random, Aquifer aquifer, ChunkPos chunkPos, CarvingMask carvingMask) {
        // Only the start chunk's own pass carves. Every chunk is its own start candidate and the
        // channel test is per column, so passes for neighbouring starts would add nothing.
        if (!chunkPos.equals(chunk.getPos())) {
            return false;
        }

        NormalNoise channelNoise = context.randomState().getOrCreateNoise(NOISE);
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        boolean carved = false;

        for (int ox = 0; ox < 16; ++ox) {
            for (int oz = 0; oz < 16; ++oz) {
                int blockX = chunkPos.getMinBlockX() + ox;
                int blockZ = chunkPos.getMinBlockZ() + oz;

                // Low |noise| values trace long meandering bands along the noise's zero lines.
                double distance = Math.abs(channelNoise.getValue(blockX, 0.0D, blockZ));
                if (distance >= BANK_WIDTH) {
                    continue;
                }

                // The biome is checked at water level, not at the surface.
                pos.set(blockX, WATER_Y, blockZ);
                if (!biomeAccessor.apply(pos).is(NBBiomes.WETLANDS)) {
                    continue;
                }

                carved |= this.carveColumn(context, chunk, biomeAccessor, carvingMask, pos, blockX, blockZ, distance);
            }
        }

        return carved;
    }

    private boolean carveColumn(CarvingContext context, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomeAccessor, CarvingMask carvingMask, BlockPos.MutableBlockPos pos, int blockX, int blockZ, double distance) {
        // The heightmap gives the first free y above the ground, so subtracting one gives the top
        // solid block.
        int surface = chunk.getHeight(Heightmap.Types.WORLD_SURFACE_WG, blockX, blockZ) - 1;
        int cut = surface - WATER_Y;
        // Only surfaces 1 or 2 blocks above the water level are carved; cut 0 means the ground is
        // already at or below water.
        if (cut <= 0 || cut > MAX_CUT) {
            return false;
        }

        // Full depth at the channel line, easing back to flush ground at the bank edge.
        double depth = Mth.clamp((distance - CHANNEL_WIDTH) / (BANK_WIDTH - CHANNEL_WIDTH), 0.0D, 1.0D);
        // Example: cut 2 and distance 0.1475 give depth (0.1475 - 0.075) / 0.145 = 0.5, so floor =
        // 62 + round(1.0) = 63. Any distance up to 0.075 gives floor 62.
        int floor = WATER_Y + Math.round((float) (cut * depth));
        // Near the bank edge the rounded floor can reach the surface, leaving nothing to remove.
        if (floor >= surface) {
            return false;
        }

        // The whole cut column must be soft marsh ground.
        for (int y = surface; y >= floor; --y) {
            pos.set(blockX, y, blockZ);
            if (!isSoil(chunk.getBlockState(pos))) {
                return false;
            }
        }

        int localX = blockX & 15;
        int localZ = blockZ & 15;
        // The floor block is excluded here; it is handled after the loop.
        for (int y = surface; y > floor; --y) {
            pos.set(blockX, y, blockZ);
            chunk.setBlockState(pos, Blocks.AIR.defaultBlockState(), false);
            // The mask takes chunk-local x and z, hence the & 15.
            carvingMask.set(localX, y, localZ);
        }

        // A floor at water level becomes water and the block under it is dressed. A higher floor
        // is dressed itself and stays dry.
        boolean flooded = floor == WATER_Y;
        if (flooded) {
            pos.set(blockX, WATER_Y, blockZ);
            chunk.setBlockState(pos, Blocks.WATER.defaultBlockState(), false);
        }

        int dirtY = flooded ? WATER_Y - 1 : floor;
        pos.set(blockX, dirtY, blockZ);
        Optional<BlockState> top = context.topMaterial(biomeAccessor, chunk, pos, flooded);
        top.ifPresent(topState -> chunk.setBlockState(pos, topState, false));

        return true;
    }

    private static boolean isSoil(BlockState state) {
        return state.is(BlockTags.DIRT)
                || state.is(NBBlocks.PEAT.get())
                || state.is(NBBlocks.RICH_PEAT.get())
                || state.is(NBBlocks.MOSSY_PEAT.get())
                || state.is(NBBlocks.PATCHY_PEAT.get())
                || state.is(Blocks.MUD)
                || state.is(Blocks.CLAY)
                || state.is(Blocks.SAND)
                || state.is(Blocks.GRAVEL);
    }

    @Override
    protected boolean canReplaceBlock(CarverConfiguration config, BlockState state) {
        // The base-class hook uses the same soil set that carveColumn tests.
        return isSoil(state);
    }
}
