/*
 * Registers the mod's world-generation feature types on a deferred register built over the vanilla
 * feature registry, handing each one over as a supplier rather than a finished object. Each holder
 * pairs a registry name with a constructor call and the codec its configuration is decoded with.
 * The two log-patch entries share one feature class and differ only in the source log, the
 * replacement log and a boolean flag. Calling init loads this class, which runs these static
 * registrations.
 */
package com.galnotra.naturalist_biomes.registry;

import com.galnotra.naturalist_biomes.platform.registry.DeferredHolder;
import com.galnotra.naturalist_biomes.platform.registry.DeferredRegister;
import com.galnotra.naturalist_biomes.server.level.feature.DecoratedStructureFeature;
import com.galnotra.naturalist_biomes.server.level.feature.GiantPumpkinFeature;
import com.galnotra.naturalist_biomes.server.level.feature.IceSpikeClusterFeature;
import com.galnotra.naturalist_biomes.server.level.feature.LogPatchFeature;
import com.galnotra.naturalist_biomes.server.level.feature.WeightedRandomSelectorFeature;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class NBFeatures {

    /**
     * Every holder below is registered on this register, so it must exist before any of them,
     * which its position as the first field guarantees.
     */
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(BuiltInRegistries.FEATURE);

    // Custom Features
    public static final DeferredHolder<Feature<?>, DecoratedStructureFeature> DECORATED_STRUCTURE_FEATURE = FEATURES.register("decorated_structure_feature", () -> new DecoratedStructureFeature(DecoratedStructureFeature.Config.CODEC));
    public static final DeferredHolder<Feature<?>, WeightedRandomSelectorFeature> WEIGHTED_RANDOM_SELECTOR = FEATURES.register("weighted_random_selector", () -> new WeightedRandomSelectorFeature(WeightedRandomSelectorFeature.Config.CODEC));
    public static final DeferredHolder<Feature<?>, GiantPumpkinFeature> GIANT_PUMPKIN = FEATURES.register("giant_pumpkin", () -> new GiantPumpkinFeature(NoneFeatureConfiguration.CODEC));
    /**
     * The source and replacement blocks are passed as suppliers, so their get calls run only when
     * the feature reads them, not while this class initialises.
     */
    public static final DeferredHolder<Feature<?>, LogPatchFeature> SAPPY_MAPLE_LOG = FEATURES.register("sappy_maple_log", () -> new LogPatchFeature(NoneFeatureConfiguration.CODEC, () -> NBBlocks.MAPLE.log().get(), NBBlocks.SAPPY_MAPLE_LOG::get, false));
    public static final DeferredHolder<Feature<?>, LogPatchFeature> LUSH_REDWOOD_LOG = FEATURES.register("lush_redwood_log", () -> new LogPatchFeature(NoneFeatureConfiguration.CODEC, () -> NBBlocks.REDWOOD.log().get(), NBBlocks.LUSH_REDWOOD_LOG::get, true));
    public static final DeferredHolder<Feature<?>, IceSpikeClusterFeature> ICE_SPIKE_CLUSTER = FEATURES.register("ice_spike_cluster", () -> new IceSpikeClusterFeature(NoneFeatureConfiguration.CODEC));

    /**
     * Has no body; the first call loads and initialises the class, running the registrations
     * above.
     */
    public static void init() {
    }
}
