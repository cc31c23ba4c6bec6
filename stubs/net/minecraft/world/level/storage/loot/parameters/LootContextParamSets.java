// Stand-in for Minecraft 1.21.1: the kinds of loot table, by the id written as a table's type.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    public static final ResourceLocation BLOCK = ResourceLocation.withDefaultNamespace("block");
}
