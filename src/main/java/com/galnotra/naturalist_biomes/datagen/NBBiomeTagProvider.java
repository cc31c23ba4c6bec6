/*
 * Generates biome tag files that place this mod's biomes into vanilla and NeoForge common tags.
 * These tags decide where vanilla structures generate, which mob variants spawn and how other code
 * classifies the biomes. The base provider calls addTags with the registry lookup during the data
 * run, collects the entries from each tag(...) call and writes one JSON file per tag.
 */
package com.galnotra.naturalist_biomes.datagen;

import com.galnotra.naturalist_biomes.NBCommon;
import com.galnotra.naturalist_biomes.registry.NBBiomes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class NBBiomeTagProvider extends BiomeTagsProvider {
    /**
     * Copies NBBiomes.ALL into an array so the whole set can go to add in one varargs call; the
     * cast is unchecked because a generic array cannot be created directly.
     */
    @SuppressWarnings("unchecked")
    private static final ResourceKey<Biome>[] ALL_BIOMES = NBBiomes.ALL.toArray(ResourceKey[]::new);

    public NBBiomeTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, provider, NBCommon.MOD_ID, existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // The vanilla tags follow. Mineshafts, strongholds, trial chambers and the overworld tag
        // take every biome in NBBiomes.ALL, so a newly listed biome joins those four
        // automatically. Villages, huts, ruined portals, mob variants and fog or map effects are
        // assigned biome by biome and must be extended by hand.
        tag(BiomeTags.ALLOWS_SURFACE_SLIME_SPAWNS).add(NBBiomes.WETLANDS);
        tag(BiomeTags.HAS_DESERT_PYRAMID).add(NBBiomes.ARID_GRASSLANDS);
        tag(BiomeTags.HAS_IGLOO).add(NBBiomes.FROZEN_FOREST);
        tag(BiomeTags.HAS_MINESHAFT).add(ALL_BIOMES);
        // Chained add calls append to the same tag builder, so this line puts three biomes in the
        // outpost tag.
        tag(BiomeTags.HAS_PILLAGER_OUTPOST).add(NBBiomes.ARID_GRASSLANDS).add(NBBiomes.FLOWER_FIELDS).add(NBBiomes.REDWOOD_FOREST);
        tag(BiomeTags.HAS_RUINED_PORTAL_STANDARD).add(NBBiomes.FLOWER_FIELDS).add(NBBiomes.FROZEN_FOREST).add(NBBiomes.MAPLE_FOREST).add(NBBiomes.REDWOOD_FOREST);
        tag(BiomeTags.HAS_RUINED_PORTAL_SWAMP).add(NBBiomes.WETLANDS);
        tag(BiomeTags.HAS_RUINED_PORTAL_DESERT).add(NBBiomes.ARID_GRASSLANDS);
        tag(BiomeTags.HAS_STRONGHOLD).add(ALL_BIOMES);
        tag(BiomeTags.HAS_SWAMP_HUT).add(NBBiomes.WETLANDS);
        tag(BiomeTags.HAS_TRIAL_CHAMBERS).add(ALL_BIOMES);
        tag(BiomeTags.HAS_TRAIL_RUINS).add(NBBiomes.MAPLE_FOREST).add(NBBiomes.REDWOOD_FOREST);
        tag(BiomeTags.IS_OVERWORLD).add(ALL_BIOMES);
        tag(BiomeTags.IS_FOREST).add(NBBiomes.MAPLE_FOREST);
        tag(BiomeTags.IS_TAIGA).add(NBBiomes.FROZEN_FOREST).add(NBBiomes.REDWOOD_FOREST);
        tag(BiomeTags.INCREASED_FIRE_BURNOUT).add(NBBiomes.WETLANDS);
        tag(BiomeTags.HAS_CLOSER_WATER_FOG).add(NBBiomes.WETLANDS);
        tag(BiomeTags.WATER_ON_MAP_OUTLINES).add(NBBiomes.WETLANDS);
        tag(BiomeTags.HAS_VILLAGE_PLAINS).add(NBBiomes.FLOWER_FIELDS);
        tag(BiomeTags.HAS_VILLAGE_DESERT).add(NBBiomes.ARID_GRASSLANDS);
        tag(BiomeTags.SNOW_GOLEM_MELTS).add(NBBiomes.ARID_GRASSLANDS);
        tag(BiomeTags.SPAWNS_COLD_VARIANT_FROGS).add(NBBiomes.FROZEN_FOREST);
        tag(BiomeTags.SPAWNS_WARM_VARIANT_FROGS).add(NBBiomes.ARID_GRASSLANDS);
        tag(BiomeTags.SPAWNS_SNOW_FOXES).add(NBBiomes.FROZEN_FOREST);
        tag(BiomeTags.SPAWNS_WHITE_RABBITS).add(NBBiomes.FROZEN_FOREST);
        tag(BiomeTags.SPAWNS_GOLD_RABBITS).add(NBBiomes.ARID_GRASSLANDS);

        // The NeoForge common tags follow. They classify each biome by climate and vegetation so
        // that other code can match it by tag rather than by name; arid grasslands, for example,
        // counts as desert, hot, dry, sandy and sparse.
        tag(Tags.Biomes.IS_DESERT).add(NBBiomes.ARID_GRASSLANDS);
        tag(Tags.Biomes.IS_HOT_OVERWORLD).add(NBBiomes.ARID_GRASSLANDS);
        tag(Tags.Biomes.IS_DRY_OVERWORLD).add(NBBiomes.ARID_GRASSLANDS);
        tag(Tags.Biomes.IS_SANDY).add(NBBiomes.ARID_GRASSLANDS);
        tag(Tags.Biomes.IS_SPARSE_VEGETATION_OVERWORLD).add(NBBiomes.ARID_GRASSLANDS);
        tag(Tags.Biomes.IS_PLAINS).add(NBBiomes.FLOWER_FIELDS);
        tag(Tags.Biomes.IS_FLORAL).add(NBBiomes.FLOWER_FIELDS);
        tag(Tags.Biomes.IS_SNOWY).add(NBBiomes.FROZEN_FOREST);
        tag(Tags.Biomes.IS_COLD_OVERWORLD).add(NBBiomes.FROZEN_FOREST);
        // The frozen and redwood forests share the coniferous and taiga classifications, while the
        // maple forest alone is deciduous and a plain forest.
        tag(Tags.Biomes.IS_CONIFEROUS_TREE).add(NBBiomes.FROZEN_FOREST).add(NBBiomes.REDWOOD_FOREST);
        tag(Tags.Biomes.IS_DECIDUOUS_TREE).add(NBBiomes.MAPLE_FOREST);
        tag(Tags.Biomes.IS_OLD_GROWTH).add(NBBiomes.REDWOOD_FOREST);
        tag(Tags.Biomes.IS_DENSE_VEGETATION_OVERWORLD).add(NBBiomes.REDWOOD_FOREST).add(NBBiomes.WETLANDS);
        tag(Tags.Biomes.IS_SWAMP).add(NBBiomes.WETLANDS);
        tag(Tags.Biomes.IS_WET_OVERWORLD).add(NBBiomes.WETLANDS);
    }
}
