/*
 * Drops structure template blocks whose final world position fails a block predicate. Returning
 * null from processBlock removes that block from placement, so only positions the predicate
 * accepts are written.
 */
package com.galnotra.naturalist_biomes.server.level.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class PredicateStructureProcessor extends StructureProcessor {

    private final BlockPredicate predicate;
    /**
     * Predicates are tested against this stored level rather than the reader passed to
     * processBlock, so the processor is tied to one placement call.
     */
    private final WorldGenLevel level;

    public PredicateStructureProcessor(BlockPredicate predicate, WorldGenLevel level) {
        this.predicate = predicate;
        this.level = level;
    }

    @Override
    public StructureTemplate.StructureBlockInfo processBlock(LevelReader levelReader, BlockPos pos, BlockPos pivot, StructureTemplate.StructureBlockInfo rawInfo, StructureTemplate.StructureBlockInfo transformedInfo, StructurePlaceSettings settings) {
        // transformedInfo.pos() is the world position after rotation and offset, which is what the
        // predicate must judge.
        return this.predicate.test(this.level, transformedInfo.pos()) ? transformedInfo : null;
    }

    @Override
    protected StructureProcessorType<?> getType() {
        return StructureProcessorType.BLOCK_IGNORE;
    }

}
