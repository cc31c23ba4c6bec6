// Stand-in for Minecraft 1.21.1: builds a shaped crafting recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result, count);
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    public ShapedRecipeBuilder pattern(String row) {
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        key.put(symbol, Ingredient.of(item));
        return this;
    }

    /**
     * Checks that rows match in width and use only defined symbols; unlike the game, it lets a
     * defined symbol go unused and lets an empty pattern pass.
     */
    @Override
    protected JsonObject toJson(ResourceLocation id) {
        JsonArray pattern = new JsonArray();
        for (String row : rows) {
            if (row.length() != rows.get(0).length()) {
                throw new IllegalStateException("Pattern rows of recipe " + id + " differ in width");
            }
            for (char symbol : row.toCharArray()) {
                if (symbol != ' ' && !key.containsKey(symbol)) {
                    throw new IllegalStateException("Pattern of recipe " + id + " uses undefined symbol '" + symbol + "'");
                }
            }
            pattern.add(row);
        }
        JsonObject keys = new JsonObject();
        key.forEach((symbol, ingredient) -> keys.add(String.valueOf(symbol), ingredient.toJson()));
        JsonObject json = recipe("crafting_shaped", category.craftingCategory);
        json.add("key", keys);
        json.add("pattern", pattern);
        return json;
    }
}
