// Stand-in for NeoForge 21.1: writes blockstates to assets/<ns>/blockstates/ with their block and item models.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Map<ResourceLocation, JsonObject> states = new LinkedHashMap<>();
    private final ModelProvider blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        // Block models come from a bare ModelProvider on the block folder here, where NeoForge
        // uses a BlockModelProvider reached through models(), which this stub lacks.
        this.blockModels = new ModelProvider(output, modid, "block", existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public ItemModelProvider itemModels() {
        return itemModels;
    }

    public ResourceLocation modLoc(String path) {
        return blockModels.modLoc(path);
    }

    // One cube model textured block/<name>, used by every state of the block.
    public void simpleBlock(Block block) {
        String name = BuiltInRegistries.BLOCK.getKey(block).getPath();
        ModelBuilder model = blockModels.withExistingParent(name, blockModels.mcLoc("block/cube_all")).texture("all", modLoc("block/" + name));
        states.put(modLoc(name), JsonParser.parseString("{variants:{'':{model:'" + model.getLocation() + "'}}}").getAsJsonObject());
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        registerStatesAndModels();
        return CompletableFuture.allOf(CompletableFuture.allOf(states.entrySet().stream()
                        .map(state -> DataProvider.saveStable(output, state.getValue(), pathProvider.json(state.getKey())))
                        .toArray(CompletableFuture[]::new)),
                blockModels.run(output), itemModels.run(output));
    }

    @Override
    public String getName() {
        return "Block States: " + blockModels.modid;
    }
}
