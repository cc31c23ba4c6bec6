// Stand-in for Minecraft 1.21.1: a carver that cuts into generated chunks.
package net.minecraft.world.level.levelgen.carver;

import com.mojang.serialization.Codec;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;

public abstract class WorldCarver<C extends CarverConfiguration> {
    /**
     * The codec is dropped.
     */
    public WorldCarver(Codec<C> codec) {
    }

    public abstract boolean isStartChunk(C config, RandomSource random);

    public abstract boolean carve(CarvingContext context, C config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomeAccessor, RandomSource random, Aquifer aquifer, ChunkPos chunkPos, CarvingMask carvingMask);

    /**
     * Abstract here; Minecraft's version tests the config's replaceable tag.
     */
    protected abstract boolean canReplaceBlock(C config, BlockState state);
}
