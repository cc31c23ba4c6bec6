// Stand-in for Minecraft 1.21.1 (client): biome tints at a position (the game blends neighbouring biomes; here the biome at the position).
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public final class BiomeColors {
    private BiomeColors() {
    }

    public static int getAverageGrassColor(LevelReader level, BlockPos pos) {
        return level.getBiome(pos).value().getGrassColor(pos.getX(), pos.getZ());
    }
}
