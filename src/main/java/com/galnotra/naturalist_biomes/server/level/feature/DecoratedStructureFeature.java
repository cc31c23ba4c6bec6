/*
 * Places a structure template at the feature origin and then runs a list of placed features, the
 * decorators, at offsets around it. One rotation, taken from the config or drawn from the random
 * source, turns every decorator offset and is also passed to the structure placement, so
 * decorators line up with the rotated template. Every decorator position is checked against the
 * cancel-if predicate before anything is written, and decorators run only when
 * StructureUtils.placeStructure reports success.
 */
package com.galnotra.naturalist_biomes.server.level.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.galnotra.naturalist_biomes.server.level.structure.StructureUtils;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class DecoratedStructureFeature extends Feature<DecoratedStructureFeature.Config> {

    public DecoratedStructureFeature(Codec<Config> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<Config> context) {
        RandomSource random = context.random();
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        Config config = context.config();

        // The rotation is chosen once, before anything else uses the random source, so the
        // pre-check and the later placement use the same rotated positions.
        Rotation rotation = config.rotation().orElseGet(() -> Rotation.getRandom(random));

        // Check each decorator's spot for cancelling blocks
        for (FeatureAndOffset decorator : config.decorators()) {
            BlockPos decoratorPos = origin.offset(rotate(decorator.offset(), rotation));
            // One match at any decorator spot aborts the whole feature before the structure is
            // touched. Only cancelIf is tested here; canReplace goes to StructureUtils with the
            // rest of the conditions.
            if (config.placementConditions().cancelIf().test(level, decoratorPos)) {
                return false;
            }
        }

        boolean placed = StructureUtils.placeStructure(level, random, origin, config.structureInfo(), rotation, config.placementConditions());
        if (placed) {
            for (FeatureAndOffset decorator : config.decorators()) {
                PlacedFeature placedFeature = decorator.feature().value();

                BlockPos decoratorPos = origin.offset(rotate(decorator.offset(), rotation));

                // Decorators run in list order, and each one's own result is ignored. The
                // feature's return value comes from the structure placement alone.
                placedFeature.place(level, context.chunkGenerator(), random, decoratorPos);
            }
        }

        return placed;
    }

    /**
     * Rotates the offset about the origin with no mirroring. For example, (2, 0, 1) becomes (-1,
     * 0, 2) under CLOCKWISE_90 and (1, 0, -2) under COUNTERCLOCKWISE_90.
     */
    private static BlockPos rotate(BlockPos offset, Rotation rotation) {
        return StructureTemplate.transform(offset, Mirror.NONE, rotation, BlockPos.ZERO);
    }

    public record Config(FeatureStructureInfo structureInfo, List<FeatureAndOffset> decorators, Optional<Rotation> rotation, FeaturePlacementConditions placementConditions) implements FeatureConfiguration {
        /**
         * The structure and decorators fields are required. If rotation is omitted, a random one
         * is drawn on each placement, and a missing placement_conditions falls back to
         * FeaturePlacementConditions.DEFAULT.
         */
        public static final Codec<Config> CODEC = RecordCodecBuilder.create(instance -> {
            return instance.group(
                    FeatureStructureInfo.CODEC.fieldOf("structure").forGetter(Config::structureInfo),
                    FeatureAndOffset.CODEC.listOf().fieldOf("decorators").forGetter(Config::decorators),
                    Rotation.CODEC.optionalFieldOf("rotation").forGetter(Config::rotation),
                    FeaturePlacementConditions.CODEC.optionalFieldOf("placement_conditions", FeaturePlacementConditions.DEFAULT).forGetter(Config::placementConditions)
            ).apply(instance, Config::new);
        });

        @Override
        public Stream<ConfiguredFeature<?, ?>> getFeatures() {
            // Exposes the configured features nested inside each decorator, so code that walks
            // feature configurations reaches them too.
            return this.decorators.stream().flatMap(decorator -> decorator.feature().value().getFeatures());
        }
    }
}
