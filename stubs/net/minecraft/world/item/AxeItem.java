// Stand-in for Minecraft 1.21.1: an axe (tool tier left out).
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Properties properties) {
        super(properties);
    }
}
