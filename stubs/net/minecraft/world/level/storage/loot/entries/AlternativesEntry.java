// Stand-in for Minecraft 1.21.1: a loot entry taking its first child whose conditions pass.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class AlternativesEntry {
    public static Builder alternatives(LootPoolEntryContainer.Builder<?>... children) {
        return new Builder(children);
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final LootPoolEntryContainer.Builder<?>[] children;

        Builder(LootPoolEntryContainer.Builder<?>[] children) {
            this.children = children;
        }

        /**
         * Each child becomes JSON here; the game's builder instead yields an AlternativesEntry
         * holding built child entries.
         */
        @Override
        protected JsonObject entry() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:alternatives");
            JsonArray array = new JsonArray();
            for (LootPoolEntryContainer.Builder<?> child : children) {
                array.add(child.build());
            }
            json.add("children", array);
            return json;
        }
    }
}
