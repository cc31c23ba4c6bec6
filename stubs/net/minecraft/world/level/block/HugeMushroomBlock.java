// Stand-in for Minecraft 1.21.1: a block of a huge mushroom (plain).
package net.minecraft.world.level.block;

public class HugeMushroomBlock extends Block {
    public HugeMushroomBlock(Properties properties) {
        super(properties);
    }
}
