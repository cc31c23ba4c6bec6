/*
 * Generates crafting and smelting recipes for the mod's blocks during data generation.
 * buildRecipes runs woodSet once for each entry of NBBlocks.WOOD_SETS, then adds flower-to-dye,
 * copper tap and smelting recipes. woodSet relies on fromPlanks and bark for repeated shaped
 * layouts. Recipes saved without an explicit id take their id from the result item, and
 * RecipeProvider rejects duplicate ids. For that reason every extra recipe for an already used
 * result is saved under an id built from name.
 */
package com.galnotra.naturalist_biomes.datagen;

import com.galnotra.naturalist_biomes.NBCommon;
import com.galnotra.naturalist_biomes.registry.NBBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

public class NBRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public NBRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { super(output, registries); }

    @Override
    protected void buildRecipes(RecipeOutput output) {
        // Each wood set yields the same fourteen recipes, all produced by woodSet.
        NBBlocks.WOOD_SETS.forEach(set -> woodSet(output, set));

        // Several flowers share a dye (red petunias and snowflower both give red dye), so
        // dyeFromFlower gives each recipe an id made of the dye and flower paths instead of the
        // dye's default id, which would clash.
        dyeFromFlower(output, NBBlocks.RED_PETUNIAS.get(), Items.RED_DYE);
        dyeFromFlower(output, NBBlocks.SNOWFLOWER.get(), Items.RED_DYE);
        dyeFromFlower(output, NBBlocks.ORANGE_PETUNIAS.get(), Items.ORANGE_DYE);
        dyeFromFlower(output, NBBlocks.ORANGE_OLIVE_FLOWER.get(), Items.ORANGE_DYE);
        dyeFromFlower(output, NBBlocks.YELLOW_PETUNIAS.get(), Items.YELLOW_DYE);
        dyeFromFlower(output, NBBlocks.YELLOW_OLIVE_FLOWER.get(), Items.YELLOW_DYE);
        dyeFromFlower(output, NBBlocks.WHITE_PETUNIAS.get(), Items.WHITE_DYE);
        dyeFromFlower(output, NBBlocks.SORREL.get(), Items.WHITE_DYE);
        dyeFromFlower(output, NBBlocks.LIGHT_BLUE_PETUNIAS.get(), Items.LIGHT_BLUE_DYE);
        dyeFromFlower(output, NBBlocks.FROZEN_FLOWER.get(), Items.LIGHT_BLUE_DYE);
        dyeFromFlower(output, NBBlocks.BLUE_PETUNIAS.get(), Items.BLUE_DYE);
        dyeFromFlower(output, NBBlocks.AUTUMNAL_BLUEBELL.get(), Items.BLUE_DYE);
        dyeFromFlower(output, NBBlocks.PURPLE_PETUNIAS.get(), Items.PURPLE_DYE);

        // Three copper ingots in an L within a 2x2 grid make one tap, saved under the tap's
        // default id.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, NBBlocks.COPPER_TAP.get(), 1).pattern("CC").pattern("C ").define('C', Items.COPPER_INGOT).unlockedBy(getHasName(Items.COPPER_INGOT), has(Items.COPPER_INGOT)).save(output);

        // Awards 1.0 experience after 200 ticks (10 seconds at 20 ticks per second). The explicit
        // id keeps the recipe in the mod's namespace instead of one named after the green dye
        // item.
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(NBBlocks.BARREL_CACTUS.get()), RecipeCategory.MISC, Items.GREEN_DYE, 1.0F, 200 ).unlockedBy(getHasName(NBBlocks.BARREL_CACTUS.get()), has(NBBlocks.BARREL_CACTUS.get())).save(output, NBCommon.resLoc("green_dye_from_smelting_barrel_cactus"));

        // Same cook time as above but only 0.1 experience, with its own id for the same reason.
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(NBBlocks.WARM_SAND.get()), RecipeCategory.MISC, Items.GLASS, 0.1F, 200 ).unlockedBy(getHasName(NBBlocks.WARM_SAND.get()), has(NBBlocks.WARM_SAND.get())).save(output, NBCommon.resLoc("glass_from_smelting_warm_sand"));
    }

    // Helper Methods
    private void woodSet(RecipeOutput out, NBBlocks.WoodSet set) {
        Block planks = set.planks().get();
        Block branch = set.branch().get();
        Block strippedLog = set.strippedLog().get();
        // Any item in the set's log tag counts. The criterion name is spelt out because getHasName
        // needs an item, not a tag.
        TagKey<Item> logs = NBItemTagProvider.woodLogsTag(set.name());

        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, planks, 4).requires(logs).unlockedBy("has_" + set.name() + "_logs", has(logs)).save(out);

        // A branch gives two planks. The explicit id is needed because the planks' default id is
        // already used by the log recipe above.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, planks, 2).requires(branch).unlockedBy(getHasName(branch), has(branch)).save(out, NBCommon.resLoc(name(planks) + "_from_" + name(branch)));

        // Four logs in a 2x2 give three wood, and four stripped logs give three stripped wood.
        bark(out, set.wood().get(), set.log().get());
        bark(out, set.strippedWood().get(), strippedLog);

        // Each call's rows must be equally wide: stairs use three rows of width 3 for 4 stairs,
        // and the slab row of 3 gives 6.
        fromPlanks(out, RecipeCategory.BUILDING_BLOCKS, set.stairs().get(), 4, planks, "X  ", "XX ", "XXX");
        fromPlanks(out, RecipeCategory.BUILDING_BLOCKS, set.slab().get(), 6, planks, "XXX");
        fromPlanks(out, RecipeCategory.REDSTONE, set.door().get(), 3, planks, "XX", "XX", "XX");
        fromPlanks(out, RecipeCategory.REDSTONE, set.trapdoor().get(), 2, planks, "XXX", "XXX");
        fromPlanks(out, RecipeCategory.REDSTONE, set.pressurePlate().get(), 1, planks, "XX");
        
        // Four planks around two sticks give three fences, and the gate below swaps the two,
        // giving one gate.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, set.fence().get(), 3).pattern("WSW").pattern("WSW").define('W', planks).define('S', Items.STICK).unlockedBy(getHasName(planks), has(planks)).save(out);

        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, set.fenceGate().get(), 1).pattern("SWS").pattern("SWS").define('W', planks).define('S', Items.STICK).unlockedBy(getHasName(planks), has(planks)).save(out);

        ShapelessRecipeBuilder.shapeless(RecipeCategory.REDSTONE, set.button().get(), 1).requires(planks).unlockedBy(getHasName(planks), has(planks)).save(out);

        // Six planks over one centred stick make three signs.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, set.signItem().get(), 3).pattern("XXX").pattern("XXX").pattern(" S ").define('X', planks).define('S', Items.STICK).unlockedBy(getHasName(planks), has(planks)).save(out);

        // Uses stripped logs, not planks: two chains over six stripped logs give six hanging
        // signs.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, set.hangingSignItem().get(), 6).pattern("C C").pattern("###").pattern("###").define('C', Items.CHAIN).define('#', strippedLog).unlockedBy(getHasName(strippedLog), has(strippedLog)).save(out);
    }

    /**
     * Adds the rows in the given order and defines only X, so a row may hold nothing but X and
     * spaces. Any other character would lack a definition and fail when the recipe is built.
     */
    private void fromPlanks(RecipeOutput out, RecipeCategory category, ItemLike result, int count, Block planks, String... pattern) {
        ShapedRecipeBuilder builder = ShapedRecipeBuilder.shaped(category, result, count);

        for (String row : pattern) builder.pattern(row);

        builder.define('X', planks).unlockedBy(getHasName(planks), has(planks)).save(out);
    }

    private void bark(RecipeOutput out, Block result, Block log) {
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, result, 3).pattern("XX").pattern("XX").define('X', log).unlockedBy(getHasName(log), has(log)).save(out);
    }

    private void dyeFromFlower(RecipeOutput out, Block input, Item dye) {
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, dye, 1).requires(input).unlockedBy(getHasName(input), has(input)).save(out, NBCommon.resLoc(name(dye) + "_from_" + name(input)));
    }

    /**
     * Returns the registry path without its namespace, e.g. red_dye, which feeds the custom recipe
     * ids above.
     */
    private static String name(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(); }
}
