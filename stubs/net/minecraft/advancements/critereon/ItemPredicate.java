// Stand-in for Minecraft 1.21.1: a test on an item stack, built as its JSON.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class ItemPredicate {
    public static class Builder {
        private final JsonArray items = new JsonArray();

        public static Builder item() {
            return new Builder();
        }

        public Builder of(ItemLike... items) {
            for (ItemLike item : items) {
                // An unregistered item fails here; the game's builder keeps the item, not its id.
                this.items.add(BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
            }
            return this;
        }

        public JsonObject build() {
            JsonObject json = new JsonObject();
            json.add("items", items);
            return json;
        }
    }
}
