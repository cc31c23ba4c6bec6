/*
 * Builds resource keys in the biome registry for six mod biomes, each naming its path through
 * NBCommon.resLoc, and collects them in ALL in declaration order.
 */
package com.galnotra.naturalist_biomes.registry;

import com.galnotra.naturalist_biomes.NBCommon;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class NBBiomes {

    /**
     * These keys must stay declared above ALL: static fields initialise in textual order, and
     * List.of would throw on the null a later field still holds.
     */
    public static final ResourceKey<Biome> ARID_GRASSLANDS = biome("arid_grasslands");
    public static final ResourceKey<Biome> FLOWER_FIELDS = biome("flower_fields");
    public static final ResourceKey<Biome> FROZEN_FOREST = biome("frozen_forest");
    public static final ResourceKey<Biome> MAPLE_FOREST = biome("maple_forest");
    public static final ResourceKey<Biome> REDWOOD_FOREST = biome("redwood_forest");
    public static final ResourceKey<Biome> WETLANDS = biome("wetlands");

    /** Every biome this mod adds. */
    public static final List<ResourceKey<Biome>> ALL = List.of(ARID_GRASSLANDS, FLOWER_FIELDS, FROZEN_FOREST, MAPLE_FOREST, REDWOOD_FOREST, WETLANDS);

    /**
     * Joins the biome registry key with the location resLoc builds from the path, so "wetlands"
     * becomes the wetlands entry of that registry.
     */
    private static ResourceKey<Biome> biome(String biome) {
        return ResourceKey.create(Registries.BIOME, NBCommon.resLoc(biome));
    }
}
