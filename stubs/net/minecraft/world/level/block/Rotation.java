// Stand-in for Minecraft 1.21.1: a quarter-turn rotation about the vertical axis.
package net.minecraft.world.level.block;

import com.mojang.serialization.Codec;

import net.minecraft.util.RandomSource;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public static final Codec<Rotation> CODEC = new Codec<>() {};

    public static Rotation getRandom(RandomSource random) {
        return values()[random.nextInt(values().length)];
    }
}
