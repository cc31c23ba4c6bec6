// Stand-in for Minecraft 1.21.1: the recipe book group of a generated recipe.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building"), REDSTONE("redstone"), TOOLS("equipment"), MISC("misc");

    final String craftingCategory;

    RecipeCategory(String craftingCategory) {
        this.craftingCategory = craftingCategory;
    }
}
