/*
 * Builds the sapling tree growers from configured-feature names. grower turns each name into an
 * optional registry key in the mod's namespace through feature, and a null name becomes an empty
 * option.
 */
package com.galnotra.naturalist_biomes.registry;

import com.galnotra.naturalist_biomes.NBCommon;

import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class NBTreeGrowers {

    public static final TreeGrower JUNIPER = grower("juniper", "structure_tree_juniper", "structure_tree_juniper_mega");
    public static final TreeGrower MAPLE_GREEN = grower("maple_green", "structure_tree_maple_green", null);
    public static final TreeGrower MAPLE_ORANGE = grower("maple_orange", "structure_tree_maple_orange", null);
    public static final TreeGrower MAPLE_RED = grower("maple_red", "structure_tree_maple_red", null);
    public static final TreeGrower OLIVE = grower("olive", "structure_tree_olive", null);
    public static final TreeGrower PINE = grower("pine", "structure_tree_pine", "structure_tree_pine_mega");
    public static final TreeGrower REDWOOD = grower("redwood", "structure_tree_redwood", "structure_tree_redwood_mega");
    /**
     * Sequoia has only a mega tree and no regular tree key.
     */
    public static final TreeGrower SEQUOIA = grower("sequoia", null, "structure_tree_sequoia");

    private static TreeGrower grower(String name, String tree, String megaTree) {
        // megaTree is passed before tree, the reverse of this helper's parameter order, and the
        // trailing empty option leaves the last feature slot unset.
        return new TreeGrower(name, feature(megaTree), feature(tree), Optional.empty());
    }

    private static Optional<ResourceKey<ConfiguredFeature<?, ?>>> feature(String name) {
        // A null name maps to Optional.empty() instead of a key, so growers can leave out either
        // tree.
        return name == null ? Optional.empty() : Optional.of(ResourceKey.create(Registries.CONFIGURED_FEATURE, NBCommon.resLoc(name)));
    }
}
