// Stand-in for Minecraft 1.21.1: a fence (plain).
package net.minecraft.world.level.block;

public class FenceBlock extends Block {
    public FenceBlock(Properties properties) {
        super(properties);
    }
}
