// Stand-in for Minecraft 1.21.1: a list of entries picked at random by weight.
package net.minecraft.util.random;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Optional;

import net.minecraft.util.RandomSource;

public class WeightedRandomList<E extends WeightedEntry> {
    private final List<E> items;
    private final int totalWeight;

    private WeightedRandomList(List<E> items) {
        this.items = items;
        // Sums weights as int with no overflow check; Minecraft throws IllegalArgumentException
        // when the total passes Integer.MAX_VALUE.
        this.totalWeight = items.stream().mapToInt(WeightedEntry::weight).sum();
    }

    @SafeVarargs
    public static <E extends WeightedEntry> WeightedRandomList<E> create(E... items) {
        return new WeightedRandomList<>(List.of(items));
    }

    public static <E extends WeightedEntry> Codec<WeightedRandomList<E>> codec(Codec<E> codec) {
        return new Codec<>() {};
    }

    public Optional<E> getRandom(RandomSource random) {
        if (totalWeight > 0) {
            int left = random.nextInt(totalWeight);
            for (E item : items) {
                left -= item.weight();
                if (left < 0) {
                    return Optional.of(item);
                }
            }
        }
        return Optional.empty();
    }
}
