// Stand-in for Minecraft 1.21.1: a configured feature to place; placement modifiers are left out.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature) {
    public static final Codec<Holder<PlacedFeature>> CODEC = new Codec<>() {};

    /**
     * Places once, exactly at pos, since no modifiers move or repeat it.
     */
    public boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos pos) {
        return feature.value().place(level, chunkGenerator, random, pos);
    }

    public Stream<ConfiguredFeature<?, ?>> getFeatures() {
        return feature.value().getFeatures();
    }
}
