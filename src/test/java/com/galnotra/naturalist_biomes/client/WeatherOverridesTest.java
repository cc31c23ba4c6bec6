/*
 * Checks WeatherOverrides against a hand-built client level, with a frozen forest in one column,
 * plains everywhere else and the player at the origin. The cases cover the rain level it reports,
 * the precipitation it gives each biome, and the mixin config's list of client mixins. Each test
 * sets the level and player on the shared Minecraft instance itself and clears them where a case
 * needs their absence, so the tests depend on that shared state.
 */
package com.galnotra.naturalist_biomes.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galnotra.naturalist_biomes.mixin.client.BiomeMixin;
import com.galnotra.naturalist_biomes.mixin.client.LevelMixin;
import com.galnotra.naturalist_biomes.registry.NBBiomes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biome.Precipitation;

import org.junit.jupiter.api.Test;

class WeatherOverridesTest {
    /**
     * The suffix is appended to the wetlands id's path, which gives a biome key distinct from the
     * frozen forest key used here.
     */
    private static final ResourceKey<Biome> PLAINS = ResourceKey.create(Registries.BIOME, NBBiomes.WETLANDS.location().withSuffix("_plains"));

    private final Minecraft minecraft = Minecraft.getInstance();

    /**
     * A client level with the player at the origin and a frozen forest in the one column given.
     */
    private ClientLevel levelWithFrozenForestAt(BlockPos frozen) {
        ClientLevel level = new ClientLevel();
        Registry<Biome> biomes = level.registryAccess().registryOrThrow(Registries.BIOME);
        biomes.register(NBBiomes.FROZEN_FOREST, new Biome(Precipitation.SNOW));
        biomes.register(PLAINS, new Biome(Precipitation.RAIN));
        // Only x and z are compared, so the frozen forest fills its column at every height and
        // plains fill every other column.
        level.setBiomes(pos -> biomes.getHolderOrThrow(pos.getX() == frozen.getX() && pos.getZ() == frozen.getZ() ? NBBiomes.FROZEN_FOREST : PLAINS));
        // These are the fields that WeatherOverrides is shown to read: clearing the player or the
        // level below changes its result.
        minecraft.level = level;
        minecraft.player = new LocalPlayer(level);
        return level;
    }

    @Test
    void rainLevelIsRaisedWhileRainingOrNearAFrozenForest() {
        // The frozen column at 32, -16 lies on multiples of 16 from the player at the origin, so
        // the sampling reaches it.
        ClientLevel level = levelWithFrozenForestAt(new BlockPos(32, 0, -16));
        // A rain level already above 1.0 comes back unchanged, while lower values near the frozen
        // forest, zero included, are raised to exactly 1.0.
        assertEquals(1.5F, WeatherOverrides.rainLevel(level, 1.5F));
        assertEquals(1.0F, WeatherOverrides.rainLevel(level, 0.2F));
        assertEquals(1.0F, WeatherOverrides.rainLevel(level, 0.0F));

        // Off the 16-block sample grid, with no player, or for another level: clear stays clear.
        ClientLevel away = levelWithFrozenForestAt(new BlockPos(8, 0, 0));
        assertEquals(0.0F, WeatherOverrides.rainLevel(away, 0.0F));
        assertEquals(0.0F, WeatherOverrides.rainLevel(new ClientLevel(), 0.0F));
        minecraft.player = null;
        assertEquals(0.0F, WeatherOverrides.rainLevel(away, 0.0F));
    }

    @Test
    void precipitationShowsOnlyInTheFrozenForestInClearWeather() {
        // 500 is not a multiple of 16, so the frozen column is off the sample grid and cannot
        // raise the rain level; the weather stays clear.
        ClientLevel level = levelWithFrozenForestAt(new BlockPos(500, 0, 500));
        Biome frozen = level.registryAccess().registryOrThrow(Registries.BIOME).get(NBBiomes.FROZEN_FOREST);
        Biome plains = level.registryAccess().registryOrThrow(Registries.BIOME).get(PLAINS);

        assertEquals(Precipitation.SNOW, WeatherOverrides.precipitation(frozen, Precipitation.SNOW));
        // In clear weather, plains show no precipitation even though the biome itself reports
        // rain.
        assertEquals(Precipitation.NONE, WeatherOverrides.precipitation(plains, Precipitation.RAIN));
        level.setRainLevel(0.5F);
        // Once the level reports rain, here 0.5, the biome's own precipitation passes through
        // unchanged.
        assertEquals(Precipitation.RAIN, WeatherOverrides.precipitation(plains, Precipitation.RAIN));
        minecraft.level = null;
        // With no client level set, the biome's own value is kept.
        assertEquals(Precipitation.RAIN, WeatherOverrides.precipitation(plains, Precipitation.RAIN));
    }

    @Test
    void theMixinsFileNamesBothClientMixins() throws Exception {
        JsonObject config;
        // Reads the mixin config from the test classpath. Its client names are relative to its
        // package field, so each one is prefixed before the comparison.
        try (var reader = new InputStreamReader(getClass().getResourceAsStream("/naturalist_biomes.mixins.json"))) {
            config = JsonParser.parseReader(reader).getAsJsonObject();
        }
        String pkg = config.get("package").getAsString();
        List<String> client = config.getAsJsonArray("client").asList().stream().map(e -> pkg + "." + e.getAsString()).toList();
        // List equality asserts both the order, BiomeMixin then LevelMixin, and that no other
        // client mixin is listed.
        assertEquals(List.of(BiomeMixin.class.getName(), LevelMixin.class.getName()), client);
    }
}
