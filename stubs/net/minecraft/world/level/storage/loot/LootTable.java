// Stand-in for Minecraft 1.21.1: a loot table, built as its JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * build returns the table's JSON rather than a LootTable, and setParamSet takes the id written as
 * type instead of a LootContextParamSet.
 */
public class LootTable {
    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        private ResourceLocation paramSet;

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        public Builder setParamSet(ResourceLocation paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public JsonObject build() {
            JsonObject json = new JsonObject();
            if (paramSet != null) {
                json.addProperty("type", paramSet.toString());
            }
            JsonArray array = new JsonArray();
            pools.forEach(pool -> array.add(pool.build()));
            json.add("pools", array);
            return json;
        }
    }
}
