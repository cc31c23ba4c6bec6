/*
 * Places a structure template as part of a feature, rotated and shifted so its offset point sits
 * on the origin. It first scans the template's footprint and gives up if the cancel predicate
 * matches anywhere in range. It then adds a predicate processor so blocks are written only where
 * the replace predicate allows, and places the template.
 */
package com.galnotra.naturalist_biomes.server.level.structure;

import com.galnotra.naturalist_biomes.server.level.feature.FeaturePlacementConditions;
import com.galnotra.naturalist_biomes.server.level.feature.FeatureStructureInfo;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.NopProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public final class StructureUtils {

    /**
     * A processor list holding only the no-op processor, for templates that need no processing.
     */
    public static final Holder<StructureProcessorList> PROCESSOR_LIST_EMPTY = new Holder.Direct<>(new StructureProcessorList(List.of(NopProcessor.INSTANCE)));

    private StructureUtils() {
    }

    public static boolean placeStructure(WorldGenLevel level, RandomSource random, BlockPos origin, FeatureStructureInfo structureInfo, Rotation rotation, FeaturePlacementConditions placementConditions) {
        StructureTemplateManager templateManager = level.getLevel().getServer().getStructureManager();
        StructureTemplate template = templateManager.getOrCreate(structureInfo.location());
        ChunkPos chunkPos = new ChunkPos(origin);
        // Limits writes to the origin's chunk plus 16 blocks on every side, a 3 by 3 chunk area at
        // full height.
        BoundingBox boundingBox = new BoundingBox(chunkPos.getMinBlockX() - 16, level.getMinBuildHeight(), chunkPos.getMinBlockZ() - 16, chunkPos.getMaxBlockX() + 16, level.getMaxBuildHeight(), chunkPos.getMaxBlockZ() + 16);
        StructurePlaceSettings settings = new StructurePlaceSettings().setRotation(rotation).setBoundingBox(boundingBox).setRandom(random);
        // The structure's own processors are added before the replace filter, so they run first on
        // each block.
        structureInfo.processors().value().list().forEach(settings::addProcessor);

        // The offset is rotated with the template about zero, then subtracted so the offset cell
        // lands on the origin; for example offset (2,0,3) under CLOCKWISE_90 becomes (-3,0,2),
        // giving finalPos = origin + (3,0,-2).
        BlockPos rotatedOffset = StructureTemplate.transform(structureInfo.offset(), Mirror.NONE, rotation, BlockPos.ZERO);
        BlockPos finalPos = origin.subtract(rotatedOffset);

        // Abort if any cell of the template, structure voids included, would land on a position the
        // cancel predicate rejects
        for (BlockPos worldPos : BlockPos.betweenClosed(template.getBoundingBox(settings, finalPos))) {
            // Cells outside the writable box are skipped, so the cancel check only looks at
            // positions that could actually be written.
            if (boundingBox.isInside(worldPos) && placementConditions.cancelIf().test(level, worldPos)) {
                return false;
            }
        }

        settings.addProcessor(new PredicateStructureProcessor(placementConditions.canReplace(), level));

        // Flag 6 combines client updates (2) with the invisible flag (4); the result is what
        // placeInWorld reports.
        return template.placeInWorld(level, finalPos, finalPos, settings, random, 6);
    }
}
