// Stand-in for Minecraft 1.21.1: a recipe input, as its JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

/**
 * Unlike the game's Ingredient, which matches item stacks, this one holds only the JSON it was
 * built from.
 */
public final class Ingredient {
    private final JsonElement json;

    private Ingredient(JsonElement json) {
        this.json = json;
    }

    public static Ingredient of(ItemLike... items) {
        JsonArray array = new JsonArray();
        for (ItemLike item : items) {
            array.add(entry("item", BuiltInRegistries.ITEM.getKey(item.asItem()).toString()));
        }
        return new Ingredient(array.size() == 1 ? array.get(0) : array);
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(entry("tag", tag.location().toString()));
    }

    private static JsonObject entry(String kind, String id) {
        JsonObject json = new JsonObject();
        json.addProperty(kind, id);
        return json;
    }

    public JsonElement toJson() {
        return json;
    }
}
