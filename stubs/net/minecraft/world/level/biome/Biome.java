// Stand-in for Minecraft 1.21.1: a biome; here only its precipitation and its climate's grass colour.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GrassColor;

public class Biome {
    private final Precipitation precipitation;
    private final float temperature;
    private final float downfall;

    public Biome(Precipitation precipitation) {
        this(precipitation, 0.8F, 0.4F);
    }

    public Biome(Precipitation precipitation, float temperature, float downfall) {
        this.precipitation = precipitation;
        this.temperature = temperature;
        this.downfall = downfall;
    }

    public int getGrassColor(double x, double z) {
        return GrassColor.get(temperature, downfall);
    }

    /**
     * Ignores the position, unlike the game, which turns rain to snow where it is cold enough.
     */
    public Precipitation getPrecipitationAt(BlockPos pos) {
        return precipitation;
    }

    public enum Precipitation {
        NONE, RAIN, SNOW
    }
}
