// Stand-in for Minecraft 1.21.1: a carver's configuration, reduced to its probability.
package net.minecraft.world.level.levelgen.carver;

import com.mojang.serialization.MapCodec;

public class CarverConfiguration {
    public static final MapCodec<CarverConfiguration> CODEC = new MapCodec<>();
    public final float probability;

    public CarverConfiguration(float probability) {
        this.probability = probability;
    }
}
