/*
 * Pairs a placed feature with a block offset from an origin, decoded from the required fields
 * feature and offset.
 */
package com.galnotra.naturalist_biomes.server.level.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * The offset is stored unrotated; DecoratedStructureFeature turns it by its chosen rotation before
 * adding it to the origin.
 */
public record FeatureAndOffset(Holder<PlacedFeature> feature, BlockPos offset) {
    public static final Codec<FeatureAndOffset> CODEC = RecordCodecBuilder.create(instance -> {
        return instance.group(
                PlacedFeature.CODEC.fieldOf("feature").forGetter(FeatureAndOffset::feature),
                BlockPos.CODEC.fieldOf("offset").forGetter(FeatureAndOffset::offset)
        ).apply(instance, FeatureAndOffset::new);
    });
}
