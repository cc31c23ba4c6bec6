// Stand-in for Minecraft 1.21.1: a loot condition; its builder gives the condition's JSON.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    static JsonObject json(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:" + type);
        return json;
    }

    @FunctionalInterface
    interface Builder {
        JsonObject build();
    }
}
