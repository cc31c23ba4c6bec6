// Stand-in for Minecraft 1.21.1: tree leaves (plain).
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    public LeavesBlock(Properties properties) {
        super(properties);
    }
}
