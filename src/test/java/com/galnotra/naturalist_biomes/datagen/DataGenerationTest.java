/*
 * Checks the mod's data generation, both as a whole run and one provider at a time. The first test
 * posts a GatherDataEvent to the mod bus from NeoForgeBootstrap and runs the generator into a
 * JUnit temp directory. It then reads JSON files back and compares them with expected trees parsed
 * from lenient JSON strings. The animated-texture test drives one provider directly. The last test
 * overrides provider hooks in anonymous subclasses to force duplicate ids or missing loot tables,
 * and expects a RuntimeException whose message names the offender.
 */
package com.galnotra.naturalist_biomes.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotra.naturalist_biomes.NBCommon;
import com.galnotra.naturalist_biomes.neoforge.NeoForgeBootstrap;
import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.RegistryAccess;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    /**
     * Asset path prefix in the mod's namespace. It keeps its trailing slash because callers join
     * it by plain string concatenation.
     */
    private static final String A = "assets/naturalist_biomes/";
    /**
     * JUnit injects a fresh directory for each test method, and every write and read in that test
     * resolves against it.
     */
    @TempDir
    Path dir;

    @Test
    void theDataRunWritesEveryProvidersFiles() throws IOException {
        DataGenerator gen = new DataGenerator(dir);
        // The loader has registered NBDataGenerators, an @EventBusSubscriber, on the mod bus.
        NeoForgeBootstrap.start().post(new GatherDataEvent(gen, new ExistingFileHelper(), CompletableFuture.completedFuture(new RegistryAccess()), true, true));
        // Files are read only after run returns, so every check below sees the complete output of
        // all providers.
        gen.run();

        // The sappy log's table has two pools; the second, compared below, drops a plain maple log
        // with explosion decay only when the block's tapped property is true.
        var pools = read("data/naturalist_biomes/loot_table/blocks/sappy_maple_log.json").getAsJsonArray("pools");
        assertEquals(2, pools.size());
        // json parses leniently, so unquoted keys and single quotes work, and Gson compares
        // objects by their members, so key order in the file does not matter.
        assertEquals(json("{rolls:1.0,entries:[{type:'minecraft:item',name:'naturalist_biomes:maple_log',functions:[{function:'minecraft:explosion_decay'}]}],"
                + "conditions:[{condition:'minecraft:block_state_property',block:'naturalist_biomes:sappy_maple_log',properties:{tapped:'true'}}]}"), pools.get(1));
        // For the large vanilla tags the mod appends to, only the entry count is checked: 24 logs
        // and 6 signs.
        assertEquals(24, read("data/minecraft/tags/block/logs.json").getAsJsonArray("values").size());
        assertEquals(6, read("data/minecraft/tags/item/signs.json").getAsJsonArray("values").size());
        assertEquals(json("{values:['naturalist_biomes:frozen_forest','naturalist_biomes:redwood_forest']}"), read("data/minecraft/tags/worldgen/biome/is_taiga.json"));
        assertEquals(json("{type:'minecraft:crafting_shapeless',category:'misc',ingredients:[{item:'naturalist_biomes:snowflower'}],result:{count:1,id:'minecraft:red_dye'}}"), read("data/naturalist_biomes/recipe/red_dye_from_snowflower.json"));
        assertEquals("Maple Fence Gate", read(A + "lang/en_us.json").get("block.naturalist_biomes.maple_fence_gate").getAsString());
        assertEquals(json("{variants:{'':{model:'naturalist_biomes:block/maple_log'}}}"), read(A + "blockstates/maple_log.json"));
        assertEquals(json("{parent:'minecraft:block/cube_all',textures:{all:'naturalist_biomes:block/maple_log'}}"), read(A + "models/block/maple_log.json"));
        assertEquals(json("{parent:'minecraft:item/generated',textures:{layer0:'naturalist_biomes:item/syrup_drop'}}"), read(A + "models/item/syrup_drop.json"));
        assertEquals(json("{parent:'naturalist_biomes:block/maple_sign'}"), read(A + "models/item/maple_sign.json"));
        // One loot table and one blockstate per block, one model per item.
        assertEquals(NBBlocks.BLOCKS.getEntries().size(), Files.list(dir.resolve("data/naturalist_biomes/loot_table/blocks")).count());
        assertEquals(NBBlocks.BLOCKS.getEntries().size(), Files.list(dir.resolve(A + "blockstates")).count());
        assertEquals(NBBlocks.ITEMS.getEntries().size(), Files.list(dir.resolve(A + "models/item")).count());
    }

    @Test
    void eachAnimatedTextureGetsAnMcmeta() throws IOException {
        PackOutput output = new PackOutput(dir);
        // With no frametimes registered the provider writes nothing, leaving the output root
        // empty.
        new NBAnimatedTextureProvider(output).run(new CachedOutput()).join();
        assertEquals(0, Files.list(dir).count());

        // frametime returns the provider so calls chain; an id such as block/icicle with 2 becomes
        // textures/block/icicle.png.mcmeta holding the frametime under animation.
        new NBAnimatedTextureProvider(output).frametime(NBCommon.resLoc("block/icicle"), 2).frametime(NBCommon.resLoc("block/ice_spike"), 5).run(new CachedOutput()).join();
        assertEquals(json("{animation:{frametime:2}}"), read(A + "textures/block/icicle.png.mcmeta"));
        assertEquals(json("{animation:{frametime:5}}"), read(A + "textures/block/ice_spike.png.mcmeta"));
    }

    @Test
    void repeatedIdsAndBlocksWithoutOneLootTableAreErrors() {
        // Registries must be filled before the providers look up blocks; start launches only once,
        // so calling it again here is harmless.
        NeoForgeBootstrap.start();
        PackOutput output = new PackOutput(dir);
        // Saved without its explicit id, the branch recipe takes the planks' id.
        assertFails("naturalist_biomes:maple_planks", () -> new NBRecipeProvider(output, CompletableFuture.completedFuture(new RegistryAccess())) {
            @Override
            protected void buildRecipes(RecipeOutput out) {
                super.buildRecipes(out);
                Block branch = NBBlocks.MAPLE.branch().get();
                ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, NBBlocks.MAPLE.planks().get(), 2).requires(branch).unlockedBy(getHasName(branch), has(branch)).save(out);
            }
        }.run(new CachedOutput()).join());
        // Adding the log's name again after the provider's own entries must fail, naming the
        // translation key.
        assertFails("block.naturalist_biomes.maple_log", () -> new NBLangProvider(output) {
            @Override
            protected void addTranslations() {
                super.addTranslations();
                add(NBBlocks.MAPLE.log().get(), "Maple Log");
            }
        }.run(new CachedOutput()));
        // Skipping dropSelf for peat leaves that mod block with no loot table, which generate must
        // report by the block's id; the consumer discards every table.
        assertFails("naturalist_biomes:peat", () -> new NBBlockLootProvider(null) {
            @Override
            protected void dropSelf(Block block) {
                if (block != NBBlocks.PEAT.get()) {
                    super.dropSelf(block);
                }
            }
        }.generate((key, table) -> { }));
        // The opposite case: a table for a block outside the mod, reported under its loot key
        // minecraft:blocks/stone.
        assertFails("minecraft:blocks/stone", () -> new NBBlockLootProvider(null) {
            @Override
            protected void generate() {
                super.generate();
                dropSelf(Blocks.STONE);
            }
        }.generate((key, table) -> { }));
    }

    private static void assertFails(String id, Executable run) {
        // assertThrows also accepts subclasses such as IllegalStateException; the message doubles
        // as the failure text, so a wrong message is shown in full.
        String message = assertThrows(RuntimeException.class, run).getMessage();
        assertTrue(message.contains(id), message);
    }

    private static JsonElement json(String json) {
        return JsonParser.parseString(json);
    }

    private JsonObject read(String file) throws IOException {
        // Paths are relative to the temp root, and the top-level JSON must be an object, or
        // getAsJsonObject throws.
        return json(Files.readString(dir.resolve(file))).getAsJsonObject();
    }
}
