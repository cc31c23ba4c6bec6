// Stand-in for Minecraft 1.21.1: the cells of a chunk a carver has cut.
package net.minecraft.world.level.chunk;

import java.util.BitSet;

public class CarvingMask {
    private final int minY;
    private final BitSet cells = new BitSet();

    public CarvingMask(int height, int minY) {
        this.minY = minY;
    }

    public void set(int x, int y, int z) {
        cells.set(index(x, y, z));
    }

    public boolean get(int x, int y, int z) {
        return cells.get(index(x, y, z));
    }

    private int index(int x, int y, int z) {
        return x & 15 | (z & 15) << 4 | y - minY << 8;
    }
}
