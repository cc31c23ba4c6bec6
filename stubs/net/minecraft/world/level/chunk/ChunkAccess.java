// Stand-in for Minecraft 1.21.1: a chunk being generated, over a level's blocks.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class ChunkAccess {
    private final ChunkPos pos;
    private final Level level;

    public ChunkAccess(ChunkPos pos, Level level) {
        this.pos = pos;
        this.level = level;
    }

    public ChunkPos getPos() {
        return pos;
    }

    public int getHeight(Heightmap.Types type, int x, int z) {
        return level.getHeight(type, x, z);
    }

    public BlockState getBlockState(BlockPos pos) {
        return level.getBlockState(pos);
    }

    /**
     * Returns nothing and ignores moved, unlike Minecraft's, which returns the replaced state.
     */
    public void setBlockState(BlockPos pos, BlockState state, boolean moved) {
        level.setBlock(pos, state, Block.UPDATE_KNOWN_SHAPE);
    }
}
