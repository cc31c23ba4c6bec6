/*
 * Adjusts client-side weather around the frozen forest biome. rainLevel reports full precipitation
 * when the player is near that biome, even in clear weather, and precipitation suppresses rain and
 * snow in every other biome while the sky is clear. The frozen forest Biome is cached per
 * ClientLevel, so the registry lookup repeats only when the level changes.
 */
package com.galnotra.naturalist_biomes.client;

import com.galnotra.naturalist_biomes.registry.NBBiomes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.Biome;

public class WeatherOverrides {
    private static final int[] SAMPLE_OFFSETS = new int[]{0, 16, -16, 32, -32};
    private static ClientLevel cachedLevel;
    private static Biome cachedFrozenForest;

    private WeatherOverrides() {
    }

    public static float rainLevel(ClientLevel level, float rainLevel) {
        // Any real rain is raised to full strength, so 0.3 becomes 1.0; with no rain, being near
        // the biome also gives 1.0.
        if (rainLevel > 0.0F || isNearAlwaysSnowing(level)) {
            return Math.max(rainLevel, 1.0F);
        }
        return rainLevel;
    }

    public static Biome.Precipitation precipitation(Biome biome, Biome.Precipitation precipitation) {
        ClientLevel level = Minecraft.getInstance().level;
        // With no level loaded or with real rain falling, each biome keeps its own precipitation;
        // otherwise only the frozen forest keeps it.
        if (level == null || level.getRainLevel(1.0F) > 0.0F) {
            return precipitation;
        }

        return biome == frozenForest(level) ? precipitation : Biome.Precipitation.NONE;
    }

    private static boolean isNearAlwaysSnowing(ClientLevel level) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.level != level) {
            return false;
        }

        BlockPos origin = minecraft.player.blockPosition();
        // Samples a 5 by 5 grid at the player's height, up to 32 blocks away on each axis, and
        // stops at the first frozen forest found.
        for (int dx : SAMPLE_OFFSETS) {
            for (int dz : SAMPLE_OFFSETS) {
                if (level.getBiome(origin.offset(dx, 0, dz)).is(NBBiomes.FROZEN_FOREST)) {
                    return true;
                }
            }
        }

        return false;
    }

    private static Biome frozenForest(ClientLevel level) {
        if (cachedLevel != level) {
            cachedLevel = level;
            cachedFrozenForest = level.registryAccess().registryOrThrow(Registries.BIOME).get(NBBiomes.FROZEN_FOREST);
        }
        return cachedFrozenForest;
    }
}
