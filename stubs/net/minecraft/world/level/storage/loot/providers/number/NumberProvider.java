// Stand-in for Minecraft 1.21.1: a number in a loot table, as its JSON.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    JsonElement toJson();
}
