// Stand-in for Minecraft 1.21.1: the vanilla creative tabs, each with a few vanilla items (here building_blocks has no mud brick wall).
package net.minecraft.world.item;

import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    static {
        tab("building_blocks", "stone", "warped_button");
        tab("natural_blocks", "dirt", "rooted_dirt", "mycelium", "clay", "red_sandstone", "snow", "tuff", "oak_log", "cherry_log",
                "flowering_azalea_leaves", "red_mushroom_block", "flowering_azalea", "red_mushroom", "fern", "dead_bush", "wither_rose",
                "pink_petals", "large_fern", "vine", "hanging_roots", "pumpkin", "lily_pad");
        tab("functional_blocks", "warped_hanging_sign");
        tab("tools_and_utilities", "iron_axe", "shears");
        tab("combat", "iron_axe");
        tab("food_and_drinks", "melon_slice");
        tab("ingredients", "stick", "honeycomb", "white_dye");
    }

    private CreativeModeTabs() {
    }

    // Items are looked up by id when the tab is built, after the registries are filled.
    private static void tab(String name, String... items) {
        BuiltInRegistries.CREATIVE_MODE_TAB.register(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name)),
                CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0).title(Component.translatable("itemGroup." + name))
                        .icon(() -> new ItemStack(item(items[0]))).displayItems((parameters, output) -> Stream.of(items).forEach(item -> output.accept(item(item)))).build());
    }

    private static Item item(String name) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace(name));
    }
}
