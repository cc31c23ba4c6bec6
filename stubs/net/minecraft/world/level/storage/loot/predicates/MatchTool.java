// Stand-in for Minecraft 1.21.1: the loot condition on the tool used.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.ItemPredicate;

public class MatchTool {
    public static LootItemCondition.Builder toolMatches(ItemPredicate.Builder predicate) {
        return () -> {
            JsonObject json = LootItemCondition.json("match_tool");
            json.add("predicate", predicate.build());
            return json;
        };
    }
}
