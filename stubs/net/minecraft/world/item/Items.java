// Stand-in for Minecraft 1.21.1: the vanilla items the mod names, registered under minecraft ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item IRON_AXE = register("iron_axe", new AxeItem(new Item.Properties().durability(250)));
    public static final Item SHEARS = register("shears", new Item(new Item.Properties().durability(238)));
    public static final Item BLUE_DYE = register("blue_dye");
    public static final Item CHAIN = register("chain");
    public static final Item CHERRY_LOG = register("cherry_log");
    public static final Item CLAY = register("clay", new BlockItem(Blocks.CLAY, new Item.Properties()));
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item DEAD_BUSH = register("dead_bush");
    public static final Item FERN = register("fern");
    public static final Item FLOWERING_AZALEA = register("flowering_azalea");
    public static final Item FLOWERING_AZALEA_LEAVES = register("flowering_azalea_leaves");
    public static final Item GLASS = register("glass", new BlockItem(Blocks.GLASS, new Item.Properties()));
    public static final Item GREEN_DYE = register("green_dye");
    public static final Item HANGING_ROOTS = register("hanging_roots");
    public static final Item HONEYCOMB = register("honeycomb");
    public static final Item LARGE_FERN = register("large_fern");
    public static final Item LIGHT_BLUE_DYE = register("light_blue_dye");
    public static final Item LILY_PAD = register("lily_pad");
    public static final Item MELON_SLICE = register("melon_slice");
    public static final Item MUD_BRICK_WALL = register("mud_brick_wall");
    public static final Item MYCELIUM = register("mycelium");
    public static final Item ORANGE_DYE = register("orange_dye");
    public static final Item PINK_PETALS = register("pink_petals");
    public static final Item PUMPKIN = register("pumpkin", new BlockItem(Blocks.PUMPKIN, new Item.Properties()));
    public static final Item PUMPKIN_SEEDS = register("pumpkin_seeds");
    public static final Item PURPLE_DYE = register("purple_dye");
    public static final Item RED_DYE = register("red_dye");
    public static final Item RED_MUSHROOM = register("red_mushroom");
    public static final Item RED_MUSHROOM_BLOCK = register("red_mushroom_block");
    public static final Item RED_SANDSTONE = register("red_sandstone");
    public static final Item ROOTED_DIRT = register("rooted_dirt");
    public static final Item SNOW = register("snow");
    public static final Item STICK = register("stick");
    public static final Item TUFF = register("tuff");
    public static final Item VINE = register("vine");
    public static final Item WARPED_BUTTON = register("warped_button");
    public static final Item WARPED_HANGING_SIGN = register("warped_hanging_sign");
    public static final Item WHEAT_SEEDS = register("wheat_seeds");
    public static final Item WHITE_DYE = register("white_dye");
    public static final Item WITHER_ROSE = register("wither_rose");
    public static final Item YELLOW_DYE = register("yellow_dye");
    public static final Item STONE = register("stone");
    public static final Item DIRT = register("dirt", new BlockItem(Blocks.DIRT, new Item.Properties()));
    public static final Item OAK_LOG = register("oak_log");

    private Items() {
    }

    /**
     * Unlike the game, where stone, logs, flowers, signs and most other entries here are block
     * items tied to their blocks (and shears are a ShearsItem), this gives a plain item, so among
     * the vanilla blocks Block.asItem maps only clay, glass, pumpkin and dirt to an item, and
     * stone or oak log gives air.
     */
    private static Item register(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
