// Stand-in for NeoForge 21.1: a generated model: its parent and textures.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class ModelBuilder {
    private final ResourceLocation location;
    private final ResourceLocation parent;
    private final JsonObject textures = new JsonObject();

    ModelBuilder(ResourceLocation location, ResourceLocation parent) {
        this.location = location;
        this.parent = parent;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    /**
     * Textures go unchecked here; NeoForge's builder throws when ExistingFileHelper cannot find
     * the texture.
     */
    public ModelBuilder texture(String key, ResourceLocation texture) {
        textures.addProperty(key, texture.toString());
        return this;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        if (!textures.isEmpty()) {
            json.add("textures", textures);
        }
        return json;
    }
}
