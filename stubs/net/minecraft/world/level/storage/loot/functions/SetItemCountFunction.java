// Stand-in for Minecraft 1.21.1: the loot function setting the dropped count.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction {
    public static LootItemFunction.Builder setCount(NumberProvider count) {
        return () -> {
            JsonObject json = LootItemFunction.json("set_count");
            json.add("count", count.toJson());
            return json;
        };
    }
}
