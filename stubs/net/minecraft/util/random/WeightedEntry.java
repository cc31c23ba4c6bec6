// Stand-in for Minecraft 1.21.1: an entry with a weight.
package net.minecraft.util.random;

import com.mojang.serialization.Codec;

public interface WeightedEntry {
    int weight();

    record Wrapper<E>(E data, int weight) implements WeightedEntry {
        public static <E> Codec<Wrapper<E>> codec(Codec<E> codec) {
            return new Codec<>() {};
        }
    }
}
