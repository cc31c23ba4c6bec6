/*
 * Describes a structure template to place: its resource location, the processor list to run on it,
 * and a block offset, decoded from a map with those three fields.
 */
package com.galnotra.naturalist_biomes.server.level.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.galnotra.naturalist_biomes.server.level.structure.StructureUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;

public record FeatureStructureInfo(ResourceLocation location, Holder<StructureProcessorList> processors, BlockPos offset) {
    /**
     * Only processors may be left out, in which case StructureUtils.PROCESSOR_LIST_EMPTY is used;
     * location and offset must be given.
     */
    public static final Codec<FeatureStructureInfo> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ResourceLocation.CODEC.fieldOf("location").forGetter(FeatureStructureInfo::location),
            StructureProcessorType.LIST_CODEC.optionalFieldOf("processors", StructureUtils.PROCESSOR_LIST_EMPTY).forGetter(FeatureStructureInfo::processors),
            BlockPos.CODEC.fieldOf("offset").forGetter(FeatureStructureInfo::offset)
    ).apply(instance, FeatureStructureInfo::new));
}
