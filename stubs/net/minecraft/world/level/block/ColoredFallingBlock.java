// Stand-in for Minecraft 1.21.1: a falling block with a dust colour (plain).
package net.minecraft.world.level.block;

import net.minecraft.util.ColorRGBA;

public class ColoredFallingBlock extends Block {
    public ColoredFallingBlock(ColorRGBA dustColor, Properties properties) {
        super(properties);
    }
}
