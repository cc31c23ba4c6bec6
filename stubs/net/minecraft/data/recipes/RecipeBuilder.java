// Stand-in for Minecraft 1.21.1: what every recipe builder shares: result, unlock criteria and save.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    protected final RecipeCategory category;
    protected final Item result;
    private final int count;
    private final JsonObject criteria = new JsonObject();

    protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.asItem();
        this.count = count;
    }

    public RecipeBuilder unlockedBy(String name, JsonObject criterion) {
        criteria.add(name, criterion);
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

        // Unlocked once any criterion is met, or the recipe itself is known.
        JsonObject advancement = JsonParser.parseString("{parent:'minecraft:recipes/root',criteria:{has_the_recipe:{trigger:'minecraft:recipe_unlocked',conditions:{recipe:'"
                + id + "'}}},rewards:{recipes:['" + id + "']}}").getAsJsonObject();
        JsonObject allCriteria = advancement.getAsJsonObject("criteria");
        criteria.entrySet().forEach(criterion -> allCriteria.add(criterion.getKey(), criterion.getValue()));
        JsonArray anyOf = new JsonArray();
        allCriteria.keySet().forEach(anyOf::add);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        advancement.add("requirements", requirements);
        output.accept(id, recipe, id.withPrefix("recipes/" + category.name().toLowerCase(Locale.ROOT) + "/"), advancement);
    }
}
