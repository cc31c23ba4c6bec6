/*
 * Generates animation metadata for textures. Calls to frametime queue entries, and run turns each
 * entry into a JSON object of the form {"animation":{"frametime":N}} saved beside the texture as a
 * png.mcmeta file. Entries must be added before the data run calls run, and the returned future
 * completes only after every save has finished.
 */
package com.galnotra.naturalist_biomes.datagen;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class NBAnimatedTextureProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final List<AnimationEntry> entries = new ArrayList<>();

    public NBAnimatedTextureProvider(PackOutput output) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "textures");
    }

    public NBAnimatedTextureProvider frametime(ResourceLocation identifier, int frametime) {
        entries.add(new AnimationEntry(identifier, frametime));
        return this;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        List<CompletableFuture<?>> futures = new ArrayList<>();
        for (AnimationEntry entry : entries) {
            JsonObject animation = new JsonObject();
            animation.addProperty("frametime", entry.frametime());
            JsonObject root = new JsonObject();
            root.add("animation", animation);
            // An identifier ns:block/x resolves to assets/ns/textures/block/x.png.mcmeta.
            // saveStable writes through the cache, which skips files whose content has not
            // changed.
            futures.add(DataProvider.saveStable(cache, root, this.pathProvider.file(entry.textureLocation(), "png.mcmeta")));
        }
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Naturalist Biomes Animated Textures";
    }

    private record AnimationEntry(ResourceLocation textureLocation, int frametime) {
    }
}
