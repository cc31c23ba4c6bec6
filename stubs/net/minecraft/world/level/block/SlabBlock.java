// Stand-in for Minecraft 1.21.1: a half-block slab (plain).
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) {
        super(properties);
    }
}
