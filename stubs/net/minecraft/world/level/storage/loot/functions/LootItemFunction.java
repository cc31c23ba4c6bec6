// Stand-in for Minecraft 1.21.1: a loot function; its builder gives the function's JSON.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    static JsonObject json(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:" + type);
        return json;
    }

    @FunctionalInterface
    interface Builder {
        JsonObject build();
    }
}
