// Stand-in for NeoForge 21.1: writes the models it is given to assets/<modid>/models/<folder>/.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ModelProvider implements DataProvider {
    protected final String modid;
    private final String folder;
    private final PackOutput.PathProvider pathProvider;
    private final Map<ResourceLocation, ModelBuilder> models = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, ExistingFileHelper existingFileHelper) {
        this.modid = modid;
        this.folder = folder;
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
    }

    protected abstract void registerModels();

    /**
     * Always prefixes the folder and never checks the parent; NeoForge keeps names containing a
     * slash as given and throws when ExistingFileHelper does not know the parent.
     */
    public ModelBuilder withExistingParent(String name, ResourceLocation parent) {
        ModelBuilder model = new ModelBuilder(modLoc(folder + "/" + name), parent);
        models.put(model.getLocation(), model);
        return model;
    }

    public ResourceLocation modLoc(String path) {
        return ResourceLocation.fromNamespaceAndPath(modid, path);
    }

    public ResourceLocation mcLoc(String path) {
        return ResourceLocation.withDefaultNamespace(path);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        registerModels();
        return CompletableFuture.allOf(models.values().stream()
                .map(model -> DataProvider.saveStable(output, model.toJson(), pathProvider.json(model.getLocation())))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Models (" + folder + "): " + modid;
    }
}
