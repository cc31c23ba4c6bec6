// Stand-in for Minecraft 1.21.1: the item placing a standing or wall sign.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class SignItem extends BlockItem {
    public SignItem(Properties properties, Block standingBlock, Block wallBlock) {
        super(standingBlock, properties);
        registerBlockItem(wallBlock, this);
    }
}
