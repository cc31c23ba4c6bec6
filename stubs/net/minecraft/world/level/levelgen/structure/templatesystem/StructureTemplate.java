// Stand-in for Minecraft 1.21.1: a structure template's blocks, saved from a world region and placed turned.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class StructureTemplate {
    // Positions relative to the saved region's corner.
    private final List<StructureBlockInfo> blocks = new ArrayList<>();
    private Vec3i size = new Vec3i(0, 0, 0);

    /**
     * withEntities is ignored, so no entities are saved.
     */
    public void fillFromWorld(Level level, BlockPos corner, Vec3i size, boolean withEntities, Block toIgnore) {
        blocks.clear();
        this.size = size;
        BlockPos far = corner.offset(size).offset(-1, -1, -1);
        for (BlockPos pos : BlockPos.betweenClosed(corner.getX(), corner.getY(), corner.getZ(), far.getX(), far.getY(), far.getZ())) {
            BlockState state = level.getBlockState(pos);
            // Air is dropped here, so placing never clears cells; Minecraft keeps air and skips
            // only toIgnore.
            if (!state.isAir() && (toIgnore == null || !state.is(toIgnore))) {
                blocks.add(new StructureBlockInfo(pos.subtract(corner), state));
            }
        }
    }

    public static BlockPos transform(BlockPos pos, Mirror mirror, Rotation rotation, BlockPos pivot) {
        int x = mirror == Mirror.FRONT_BACK ? -pos.getX() : pos.getX();
        int z = mirror == Mirror.LEFT_RIGHT ? -pos.getZ() : pos.getZ();
        int px = pivot.getX();
        int pz = pivot.getZ();
        return switch (rotation) {
            case NONE -> new BlockPos(x, pos.getY(), z);
            case CLOCKWISE_90 -> new BlockPos(px + pz - z, pos.getY(), pz - px + x);
            case CLOCKWISE_180 -> new BlockPos(2 * px - x, pos.getY(), 2 * pz - z);
            case COUNTERCLOCKWISE_90 -> new BlockPos(px - pz + z, pos.getY(), px + pz - x);
        };
    }

    // The saved region's cells, turned about its corner and moved to pos.
    public BoundingBox getBoundingBox(StructurePlaceSettings settings, BlockPos pos) {
        BlockPos far = transform(new BlockPos(size.getX() - 1, size.getY() - 1, size.getZ() - 1), Mirror.NONE, settings.rotation, BlockPos.ZERO).offset(pos);
        return new BoundingBox(Math.min(pos.getX(), far.getX()), Math.min(pos.getY(), far.getY()), Math.min(pos.getZ(), far.getZ()),
                Math.max(pos.getX(), far.getX()), Math.max(pos.getY(), far.getY()), Math.max(pos.getZ(), far.getZ()));
    }

    // A structure void leaves its cell as it is. Each other block is turned about the pivot, kept
    // only inside the bounding box, then run through the processors in order; null drops it.
    public boolean placeInWorld(LevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        for (StructureBlockInfo raw : blocks) {
            if (raw.state().is(Blocks.STRUCTURE_VOID)) {
                continue;
            }
            // Here the absolute position is turned about the pivot and the state is left
            // unrotated; Minecraft turns the relative position, then adds pos, and rotates the
            // state.
            StructureBlockInfo info = new StructureBlockInfo(transform(raw.pos().offset(pos), Mirror.NONE, settings.rotation, pivot), raw.state());
            if (settings.boundingBox != null && !settings.boundingBox.isInside(info.pos())) {
                continue;
            }
            for (StructureProcessor processor : settings.processors) {
                info = info == null ? null : processor.processBlock(level, pos, pivot, raw, info, settings);
            }
            if (info != null) {
                level.setBlock(info.pos(), info.state(), flags);
            }
        }
        return !blocks.isEmpty();
    }

    public record StructureBlockInfo(BlockPos pos, BlockState state) {
    }
}
