// Stand-in for NeoForge 21.1: the common (c:) convention tags the mod names.
package net.neoforged.neoforge.common;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public final class Tags {
    private static <T> TagKey<T> c(ResourceKey<? extends Registry<T>> registry, String name) {
        return TagKey.create(registry, ResourceLocation.fromNamespaceAndPath("c", name));
    }

    public static final class Blocks {
        public static final TagKey<Block> SANDS_COLORLESS = c(Registries.BLOCK, "sands/colorless");
        public static final TagKey<Block> STRIPPED_LOGS = c(Registries.BLOCK, "stripped_logs");
        public static final TagKey<Block> STRIPPED_WOODS = c(Registries.BLOCK, "stripped_woods");
    }

    public static final class Items {
        public static final TagKey<Item> FOODS = c(Registries.ITEM, "foods");
        public static final TagKey<Item> MUSHROOMS = c(Registries.ITEM, "mushrooms");
        public static final TagKey<Item> SANDS_COLORLESS = c(Registries.ITEM, "sands/colorless");
        public static final TagKey<Item> STRIPPED_LOGS = c(Registries.ITEM, "stripped_logs");
        public static final TagKey<Item> STRIPPED_WOODS = c(Registries.ITEM, "stripped_woods");
    }

    public static final class Biomes {
        public static final TagKey<Biome> IS_COLD_OVERWORLD = c(Registries.BIOME, "is_cold/overworld");
        public static final TagKey<Biome> IS_CONIFEROUS_TREE = c(Registries.BIOME, "is_tree/coniferous");
        public static final TagKey<Biome> IS_DECIDUOUS_TREE = c(Registries.BIOME, "is_tree/deciduous");
        public static final TagKey<Biome> IS_DENSE_VEGETATION_OVERWORLD = c(Registries.BIOME, "is_dense_vegetation/overworld");
        public static final TagKey<Biome> IS_DESERT = c(Registries.BIOME, "is_desert");
        public static final TagKey<Biome> IS_DRY_OVERWORLD = c(Registries.BIOME, "is_dry/overworld");
        public static final TagKey<Biome> IS_FLORAL = c(Registries.BIOME, "is_floral");
        public static final TagKey<Biome> IS_HOT_OVERWORLD = c(Registries.BIOME, "is_hot/overworld");
        public static final TagKey<Biome> IS_OLD_GROWTH = c(Registries.BIOME, "is_old_growth");
        public static final TagKey<Biome> IS_PLAINS = c(Registries.BIOME, "is_plains");
        public static final TagKey<Biome> IS_SANDY = c(Registries.BIOME, "is_sandy");
        public static final TagKey<Biome> IS_SNOWY = c(Registries.BIOME, "is_snowy");
        public static final TagKey<Biome> IS_SPARSE_VEGETATION_OVERWORLD = c(Registries.BIOME, "is_sparse_vegetation/overworld");
        public static final TagKey<Biome> IS_SWAMP = c(Registries.BIOME, "is_swamp");
        public static final TagKey<Biome> IS_WET_OVERWORLD = c(Registries.BIOME, "is_wet/overworld");
    }
}
