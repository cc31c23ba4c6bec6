// Stand-in for Minecraft 1.21.1: the loot condition on the place at an offset from the broken block.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.core.BlockPos;

public class LocationCheck {
    public static LootItemCondition.Builder checkLocation(LocationPredicate.Builder predicate, BlockPos offset) {
        return () -> {
            JsonObject json = LootItemCondition.json("location_check");
            json.add("predicate", predicate.build());
            json.addProperty("offsetX", offset.getX());
            json.addProperty("offsetY", offset.getY());
            json.addProperty("offsetZ", offset.getZ());
            return json;
        };
    }
}
