// Stand-in for Minecraft 1.21.1: a world's seeded noises, one per noise key.
package net.minecraft.world.level.levelgen;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class RandomState {
    private final long seed;
    private final Map<ResourceKey<NormalNoise.NoiseParameters>, NormalNoise> noises = new HashMap<>();

    public RandomState(long seed) {
        this.seed = seed;
    }

    public NormalNoise getOrCreateNoise(ResourceKey<NormalNoise.NoiseParameters> key) {
        // Seeded by seed XOR key hash; no registered noise parameters.
        return noises.computeIfAbsent(key, k -> new NormalNoise(seed ^ k.location().hashCode()));
    }
}
