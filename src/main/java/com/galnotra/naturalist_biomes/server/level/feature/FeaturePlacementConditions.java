/*
 * Holds two block predicates: one decides which blocks a feature may overwrite, and the other
 * decides which blocks stop it from being placed at all. Each defaults to a block-tag match in the
 * mod's namespace.
 */
package com.galnotra.naturalist_biomes.server.level.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.galnotra.naturalist_biomes.NBCommon;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public record FeaturePlacementConditions(BlockPredicate canReplace, BlockPredicate cancelIf) {
    public static final TagKey<Block> FEATURES_CAN_REPLACE = TagKey.create(Registries.BLOCK, NBCommon.resLoc("placement_conditions/can_replace"));
    public static final TagKey<Block> CANCELS_FEATURES = TagKey.create(Registries.BLOCK, NBCommon.resLoc("placement_conditions/cancel_if"));
    
    /**
     * Each default predicate matches when the block at the tested position is in the corresponding
     * tag, so the tag data decides what counts as replaceable or cancelling.
     */
    public static final BlockPredicate DEFAULT_CAN_REPLACE_CONDITION = BlockPredicate.matchesTag(FEATURES_CAN_REPLACE);
    public static final BlockPredicate DEFAULT_CANCEL_IF_CONDITION = BlockPredicate.matchesTag(CANCELS_FEATURES);
    
    public static final FeaturePlacementConditions DEFAULT = new FeaturePlacementConditions(DEFAULT_CAN_REPLACE_CONDITION, DEFAULT_CANCEL_IF_CONDITION);
    
    /**
     * Both fields are optional, and each missing one falls back to its tag default, so an empty
     * object decodes to the same predicates as DEFAULT.
     */
    public static final Codec<FeaturePlacementConditions> CODEC = RecordCodecBuilder.create(instance -> {
        return instance.group(
                BlockPredicate.CODEC.optionalFieldOf("can_replace", DEFAULT_CAN_REPLACE_CONDITION).forGetter(FeaturePlacementConditions::canReplace),
                BlockPredicate.CODEC.optionalFieldOf("cancel_if", DEFAULT_CANCEL_IF_CONDITION).forGetter(FeaturePlacementConditions::cancelIf)
        ).apply(instance, FeaturePlacementConditions::new);
    });
}
