/*
 * Places one placed feature, chosen by weight from a configured list, at the current origin. The
 * config's codec reads the list from a "features" field, and the chosen feature shares this call's
 * level, chunk generator and random source.
 */
package com.galnotra.naturalist_biomes.server.level.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedEntry;
import net.minecraft.util.random.WeightedRandomList;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class WeightedRandomSelectorFeature extends Feature<WeightedRandomSelectorFeature.Config> {
    public WeightedRandomSelectorFeature(Codec<Config> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<Config> featurePlaceContext) {
        RandomSource random = featurePlaceContext.random();

        // getRandom yields an empty Optional when the list is empty or every weight is zero, so
        // orElse(false) reports no placement; otherwise the result is whatever the chosen
        // feature's own place returns.
        return featurePlaceContext.config().features()
                .getRandom(random)
                .map(entry -> entry.data().value().place(featurePlaceContext.level(), featurePlaceContext.chunkGenerator(), random, featurePlaceContext.origin()))
                .orElse(false);
    }

    public record Config(WeightedRandomList<WeightedEntry.Wrapper<Holder<PlacedFeature>>> features) implements FeatureConfiguration {
        public static final Codec<Config> CODEC = RecordCodecBuilder.create(instance ->
                instance.group(WeightedRandomList.codec(WeightedEntry.Wrapper.codec(PlacedFeature.CODEC)).fieldOf("features").forGetter(Config::features)).apply(instance, Config::new));
    }
}
