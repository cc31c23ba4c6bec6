// Stand-in for Minecraft 1.21.1: what every recipe builder shares: result, unlock criteria and save.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    protected final RecipeCategory category;
    protected final Item result;
    private final int count;
    private final Map<String, String> criteria = new HashMap<>();

    protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.asItem();
        this.count = count;
    }

    // The criterion names what the player must hold; a recipe needs at least one.
    public RecipeBuilder unlockedBy(String name, String criterion) {
        criteria.put(name, criterion);
        return this;
    }

    // The recipe's JSON without its result; it throws when the recipe is malformed.
    protected abstract JsonObject toJson(ResourceLocation id);

    protected static JsonObject recipe(String type, String category) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:" + type);
        json.addProperty("category", category);
        return json;
    }

    public void save(RecipeOutput output) {
        save(output, BuiltInRegistries.ITEM.getKey(result));
    }

    public void save(RecipeOutput output, ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        JsonObject recipe = toJson(id);
        JsonObject stack = new JsonObject();
        stack.addProperty("count", count);
        stack.addProperty("id", BuiltInRegistries.ITEM.getKey(result).toString());
        recipe.add("result", stack);
        output.accept(id, recipe);
    }
}
