// Stand-in for Minecraft 1.21.1: the item placing a ceiling or wall hanging sign.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class HangingSignItem extends BlockItem {
    public HangingSignItem(Block hangingBlock, Block wallBlock, Properties properties) {
        super(hangingBlock, properties);
        registerBlockItem(wallBlock, this);
    }
}
