// Stand-in for Minecraft 1.21.1: the loot condition passing with a fixed chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class LootItemRandomChanceCondition {
    public static LootItemCondition.Builder randomChance(float chance) {
        return () -> {
            JsonObject json = LootItemCondition.json("random_chance");
            json.addProperty("chance", chance);
            return json;
        };
    }
}
