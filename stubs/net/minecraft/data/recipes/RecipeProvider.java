// Stand-in for Minecraft 1.21.1: writes recipes to data/<ns>/recipe/ and their advancements; ids must be unique.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePath;
    private final PackOutput.PathProvider advancementPath;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.recipePath = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        this.advancementPath = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
    }

    protected abstract void buildRecipes(RecipeOutput output);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenCompose(lookup -> {
            Set<ResourceLocation> ids = new HashSet<>();
            List<CompletableFuture<?>> saves = new ArrayList<>();
            buildRecipes((id, recipe, advancementId, advancement) -> {
                if (!ids.add(id)) {
                    throw new IllegalStateException("Duplicate recipe " + id);
                }
                saves.add(DataProvider.saveStable(output, recipe, recipePath.json(id)));
                saves.add(DataProvider.saveStable(output, advancement, advancementPath.json(advancementId)));
            });
            return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String getName() {
        return "Recipes";
    }

    protected static JsonObject has(ItemLike item) {
        return inventoryChanged(BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
    }

    protected static JsonObject has(TagKey<Item> tag) {
        return inventoryChanged("#" + tag.location());
    }

    private static JsonObject inventoryChanged(String items) {
        return JsonParser.parseString("{trigger:'minecraft:inventory_changed',conditions:{items:[{items:'" + items + "'}]}}").getAsJsonObject();
    }

    protected static String getHasName(ItemLike item) {
        return "has_" + BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
    }
}
