/*
 * Builds two item layouts from the same shared subsets: a flat list for the mod's own tab, rebuilt
 * whenever that tab's display generator runs, and a per-vanilla-tab map of insertions, built once
 * and cached in a static field. Both read items through DeferredHolder.get, so neither can run
 * until those holders carry values. Only the own-tab list passes through withUnlisted, which tops
 * it up from NBBlocks.ITEMS. For the vanilla map, an item must be named in buildVanillaInsertions
 * to appear at all.
 */
package com.galnotra.naturalist_biomes.registry;

import com.galnotra.naturalist_biomes.NBCommon;
import com.galnotra.naturalist_biomes.platform.registry.DeferredHolder;
import com.galnotra.naturalist_biomes.platform.registry.DeferredRegister;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

/**
 * Registers the mod's creative tab with its display order, and describes the additions made to
 * vanilla's tabs, each placed after a vanilla entry.
 * <p>
 * Any registered item missing from {@link #tabOrder} is appended to the end of the tab and logged.
 */
public class NBCreativeModeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB);

    /**
     * Row TOP and column 1 place the tab. The icon and the item list are lambdas, so
     * ORANGE_MAPLE_LEAVES and tabOrder are read only when the game asks for them.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> NATURALIST_BIOMES = CREATIVE_MODE_TABS.register("naturalist_biomes_tab", () -> CreativeModeTab.builder(CreativeModeTab.Row.TOP, 1)
            .title(Component.translatable("itemGroup.naturalist_biomes"))
            .icon(() -> new ItemStack(NBBlocks.ORANGE_MAPLE_LEAVES.get()))
            .displayItems((itemDisplayParameters, output) -> tabOrder().forEach(output::accept))
            .build()
    );


    /**
     * Empty on purpose; calling it loads the class so the tab registration above is queued.
     */
    public static void init() { }

    /**
     * The order of the add calls is the display order. withUnlisted skips only items missing from
     * this list and does not remove repeats within it, so each item should be named once here.
     */
    private static List<ItemLike> tabOrder() {
        List<ItemLike> out = new ArrayList<>();

        // =========================================================================
        //  Basic Natural Blocks
        // =========================================================================
        add(out, NBBlocks.WARM_SAND, NBBlocks.FLOWERY_GRASS_BLOCK, NBBlocks.GIANT_PUMPKIN_BLOCK, NBBlocks.CLAY_SOIL);
        // snowBlocks returns a new list on every call, so appending it shares nothing with the
        // vanilla insertions that reuse the same subset.
        out.addAll(snowBlocks());
        add(out, NBBlocks.SNOWY_DIRT, NBBlocks.PERMAFROST, NBBlocks.FROSTY_ROCK, NBBlocks.ICICLE, NBBlocks.ICE_SPIKE);
        add(out, NBBlocks.PEAT, NBBlocks.RICH_PEAT, NBBlocks.MOSSY_PEAT, NBBlocks.PATCHY_PEAT);

        // =========================================================================
        // Wood Sets
        // =========================================================================

        // Juniper
        woodSet(out, NBBlocks.JUNIPER);
        // Maple
        woodSet(out, NBBlocks.MAPLE);
        // woodSet does not add this log, so it is placed by hand right after the maple set;
        // LUSH_REDWOOD_LOG after the redwood set works the same way.
        add(out, NBBlocks.SAPPY_MAPLE_LOG);
        // Redwood
        woodSet(out, NBBlocks.REDWOOD);
        add(out, NBBlocks.LUSH_REDWOOD_LOG);
        // Sequoia
        woodSet(out, NBBlocks.SEQUOIA);
        // Pine
        woodSet(out, NBBlocks.PINE);
        // Olive
        woodSet(out, NBBlocks.OLIVE);

        // =========================================================================
        // Leaves
        // =========================================================================

        out.addAll(leaves());

        add(out, NBBlocks.BROWN_MUSHROOM_BLOCK, NBBlocks.BROWN_MUSHROOM_STEM);

        add(out, NBBlocks.LUSH_GRASS, NBBlocks.SHORT_BROAD_LEAF_GRASS, NBBlocks.TALL_BROAD_LEAF_GRASS, NBBlocks.HUGE_FERN, NBBlocks.SHORT_FEATHER_GRASS, NBBlocks.TALL_FEATHER_GRASS);
        add(out, NBBlocks.JUNIPER_SAPLING, NBBlocks.JUNIPER_LEAF_TUFT, NBBlocks.JUNIPER_FLUFF, NBBlocks.BARREL_CACTUS, NBBlocks.TALL_DEAD_BUSH);

        // =========================================================================
        // Flowers and plants
        // =========================================================================

        out.addAll(petunias());
        add(out, NBBlocks.GREEN_MAPLE_SAPLING, NBBlocks.ORANGE_MAPLE_SAPLING, NBBlocks.RED_MAPLE_SAPLING);
        add(out, NBBlocks.GREEN_MAPLE_LEAF_TUFT, NBBlocks.ORANGE_MAPLE_LEAF_TUFT, NBBlocks.RED_MAPLE_LEAF_TUFT);
        add(out, NBBlocks.GREEN_MAPLE_PILED_LEAVES, NBBlocks.ORANGE_MAPLE_PILED_LEAVES, NBBlocks.RED_MAPLE_PILED_LEAVES);
        add(out, NBBlocks.AUTUMNAL_BLUEBELL);
        add(out, NBBlocks.REDWOOD_SAPLING, NBBlocks.SEQUOIA_SAPLING, NBBlocks.REDWOOD_LEAF_TUFT, NBBlocks.SEQUOIA_LEAF_TUFT);
        add(out, NBBlocks.BROWN_MUSHROOMS, NBBlocks.RED_MUSHROOMS, NBBlocks.SORREL, NBBlocks.SNOWFLOWER);
        add(out, NBBlocks.PINE_SAPLING, NBBlocks.PINE_LEAF_TUFT);
        add(out, NBBlocks.FROZEN_GRASS, NBBlocks.FROZEN_FERN, NBBlocks.FROZEN_FLOWER);
        add(out, NBBlocks.OLIVE_SAPLING, NBBlocks.OLIVE_LEAF_TUFT, NBBlocks.HANGING_OLIVE_VINES);
        add(out, NBBlocks.SHORT_MARSH_GRASS, NBBlocks.TALL_MARSH_GRASS, NBBlocks.CATTAIL, NBBlocks.ORANGE_OLIVE_FLOWER, NBBlocks.YELLOW_OLIVE_FLOWER);
        // waterlilies returns an array of items rather than holders, so it goes through
        // Collections.addAll instead of add.
        Collections.addAll(out, NBBlocks.waterlilies());
        add(out, NBBlocks.COPPER_TAP);
        add(out, NBBlocks.SYRUP_DROP);
        add(out, NBBlocks.PUMPKIN_CHUNK);
        // Any registered item this list leaves out, air aside, ends up after PUMPKIN_CHUNK.
        return withUnlisted(out);
    }

    // =========================================================================
    //  Modifications to Vanilla creative tabs
    // =========================================================================

    /**
     * One edit to a vanilla tab: insert {@code items} after the vanilla entry {@code after}.
     */
    public record VanillaInsertion(ItemLike after, List<ItemLike> items) {

    }

    /**
     * Default-namespace keys that name the vanilla tabs by path; they serve only as keys of the
     * insertion map.
     */
    private static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = vanillaTab("building_blocks");
    private static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = vanillaTab("natural_blocks");
    private static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = vanillaTab("functional_blocks");
    private static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = vanillaTab("tools_and_utilities");
    private static final ResourceKey<CreativeModeTab> INGREDIENTS = vanillaTab("ingredients");
    private static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = vanillaTab("food_and_drinks");

    /**
     * Cache for vanillaInsertions. It stays null until the first call and is never reset, so the
     * edits are fixed from then on.
     */
    private static Map<ResourceKey<CreativeModeTab>, List<VanillaInsertion>> insertionsByTab;

    private static ResourceKey<CreativeModeTab> vanillaTab(String path) {
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(path));
    }

    /**
     * The vanilla-tab edits, built once on first use. Must be queried only after all
     * deferred-register entries have resolved values.
     */
    public static Map<ResourceKey<CreativeModeTab>, List<VanillaInsertion>> vanillaInsertions() {
        // Built on first use rather than in a static initializer, because building calls get on
        // every holder, and those must already be filled.
        if (insertionsByTab == null) {
            insertionsByTab = buildVanillaInsertions();
        }
        return insertionsByTab;
    }

    /**
     * Each insert call appends one VanillaInsertion to its tab's list, so within a tab the
     * insertions keep the order of these calls; the LinkedHashMap also keeps the tabs in order of
     * first use.
     */
    private static Map<ResourceKey<CreativeModeTab>, List<VanillaInsertion>> buildVanillaInsertions() {
        Map<ResourceKey<CreativeModeTab>, List<VanillaInsertion>> out = new LinkedHashMap<>();

        // A single pass over WOOD_SETS fills three lists bound for different tabs: full building
        // sets, logs alone, and sign items.
        List<ItemLike> woodSets = new ArrayList<>();
        List<ItemLike> logs = new ArrayList<>();
        List<ItemLike> signs = new ArrayList<>();
        // signs gets two entries per set, the standing sign item and then the hanging sign item,
        // in WOOD_SETS order.
        for (NBBlocks.WoodSet set : NBBlocks.WOOD_SETS) {
            buildingWoodSet(woodSets, set);
            add(logs, set.log());
            add(signs, set.signItem(), set.hangingSignItem());
        }

        // Both special logs follow every set's plain log, so logs ends with them: one entry per
        // wood set, then these two.
        add(logs, NBBlocks.SAPPY_MAPLE_LOG, NBBlocks.LUSH_REDWOOD_LOG);

        insert(out, BUILDING_BLOCKS, Items.WARPED_BUTTON, woodSets);
        insert(out, BUILDING_BLOCKS, Items.MUD_BRICK_WALL, snowBlocks());

        insert(out, NATURAL_BLOCKS, Items.MYCELIUM, NBBlocks.FLOWERY_GRASS_BLOCK, NBBlocks.MOSSY_PEAT, NBBlocks.PATCHY_PEAT);
        insert(out, NATURAL_BLOCKS, Items.ROOTED_DIRT, NBBlocks.SNOWY_DIRT, NBBlocks.PEAT, NBBlocks.RICH_PEAT);
        insert(out, NATURAL_BLOCKS, Items.CLAY, NBBlocks.CLAY_SOIL);
        insert(out, NATURAL_BLOCKS, Items.RED_SANDSTONE, NBBlocks.WARM_SAND);
        // A fresh snowBlocks list is extended with icicle and ice spike, giving five entries after
        // SNOW. The building-blocks insertion above got its own three-entry list, so neither
        // changes the other.
        List<ItemLike> snowAndIce = snowBlocks();
        add(snowAndIce, NBBlocks.ICICLE, NBBlocks.ICE_SPIKE);
        insert(out, NATURAL_BLOCKS, Items.SNOW, snowAndIce);
        insert(out, NATURAL_BLOCKS, Items.TUFF, NBBlocks.FROSTY_ROCK, NBBlocks.PERMAFROST);
        insert(out, NATURAL_BLOCKS, Items.CHERRY_LOG, logs);
        insert(out, NATURAL_BLOCKS, Items.FLOWERING_AZALEA_LEAVES, leaves());
        insert(out, NATURAL_BLOCKS, Items.RED_MUSHROOM_BLOCK, NBBlocks.BROWN_MUSHROOM_BLOCK, NBBlocks.BROWN_MUSHROOM_STEM);

        insert(out, NATURAL_BLOCKS, Items.FLOWERING_AZALEA,
                NBBlocks.JUNIPER_SAPLING, NBBlocks.GREEN_MAPLE_SAPLING,
                NBBlocks.ORANGE_MAPLE_SAPLING, NBBlocks.RED_MAPLE_SAPLING,
                NBBlocks.REDWOOD_SAPLING, NBBlocks.SEQUOIA_SAPLING,
                NBBlocks.PINE_SAPLING, NBBlocks.OLIVE_SAPLING);
        insert(out, NATURAL_BLOCKS, Items.RED_MUSHROOM, NBBlocks.BROWN_MUSHROOMS, NBBlocks.RED_MUSHROOMS);
        insert(out, NATURAL_BLOCKS, Items.FERN,
                NBBlocks.LUSH_GRASS, NBBlocks.SHORT_BROAD_LEAF_GRASS, NBBlocks.SHORT_MARSH_GRASS,
                NBBlocks.SHORT_FEATHER_GRASS, NBBlocks.FROZEN_GRASS, NBBlocks.FROZEN_FERN);
        insert(out, NATURAL_BLOCKS, Items.DEAD_BUSH, NBBlocks.TALL_DEAD_BUSH, NBBlocks.BARREL_CACTUS);
        // petunias also returns a new list, so the six extra flowers are appended here without
        // touching the own-tab ordering, giving thirteen entries after WITHER_ROSE.
        List<ItemLike> flowers = petunias();
        add(flowers, NBBlocks.AUTUMNAL_BLUEBELL, NBBlocks.SORREL, NBBlocks.SNOWFLOWER, NBBlocks.FROZEN_FLOWER,
            NBBlocks.ORANGE_OLIVE_FLOWER, NBBlocks.YELLOW_OLIVE_FLOWER);
        insert(out, NATURAL_BLOCKS, Items.WITHER_ROSE, flowers);
        insert(out, NATURAL_BLOCKS, Items.PINK_PETALS,
                NBBlocks.GREEN_MAPLE_PILED_LEAVES, NBBlocks.ORANGE_MAPLE_PILED_LEAVES, NBBlocks.RED_MAPLE_PILED_LEAVES,
                NBBlocks.JUNIPER_LEAF_TUFT, NBBlocks.JUNIPER_FLUFF,
                NBBlocks.GREEN_MAPLE_LEAF_TUFT, NBBlocks.ORANGE_MAPLE_LEAF_TUFT, NBBlocks.RED_MAPLE_LEAF_TUFT,
                NBBlocks.REDWOOD_LEAF_TUFT, NBBlocks.SEQUOIA_LEAF_TUFT, NBBlocks.PINE_LEAF_TUFT, NBBlocks.OLIVE_LEAF_TUFT);
        insert(out, NATURAL_BLOCKS, Items.LARGE_FERN,
                NBBlocks.TALL_BROAD_LEAF_GRASS, NBBlocks.TALL_MARSH_GRASS,
                NBBlocks.TALL_FEATHER_GRASS, NBBlocks.HUGE_FERN, NBBlocks.CATTAIL);
        insert(out, NATURAL_BLOCKS, Items.VINE, NBBlocks.HANGING_OLIVE_VINES);
        insert(out, NATURAL_BLOCKS, Items.PUMPKIN, NBBlocks.GIANT_PUMPKIN_BLOCK);
        // waterlilies and branches return arrays, so listOf copies them into new lists instead of
        // resolving holders.
        insert(out, NATURAL_BLOCKS, Items.LILY_PAD, listOf(NBBlocks.waterlilies()));
        insert(out, NATURAL_BLOCKS, Items.HANGING_ROOTS, listOf(NBBlocks.branches()));

        insert(out, FUNCTIONAL_BLOCKS, Items.WARPED_HANGING_SIGN, signs);
        insert(out, TOOLS_AND_UTILITIES, Items.SHEARS, NBBlocks.COPPER_TAP);
        insert(out, INGREDIENTS, Items.HONEYCOMB, NBBlocks.SYRUP_DROP);
        insert(out, FOOD_AND_DRINKS, Items.MELON_SLICE, NBBlocks.PUMPKIN_CHUNK);

        return out;
    }

    /**
     * Several insertions may target one tab; computeIfAbsent creates that tab's list on first use.
     * items is stored in the record as given, not copied, so a list changed after this call
     * changes the stored insertion too.
     */
    private static void insert(Map<ResourceKey<CreativeModeTab>, List<VanillaInsertion>> out, ResourceKey<CreativeModeTab> tab, ItemLike after, List<ItemLike> items) {
        out.computeIfAbsent(tab, k -> new ArrayList<>()).add(new VanillaInsertion(after, items));
    }

    @SafeVarargs
    private static void insert(Map<ResourceKey<CreativeModeTab>, List<VanillaInsertion>> out, ResourceKey<CreativeModeTab> tab, ItemLike after, DeferredHolder<?, ? extends ItemLike>... holders) {
        // list resolves every holder at once, so this overload also needs the holders filled
        // before it runs.
        insert(out, tab, after, list(holders));
    }

    // =========================================================================
    //  Subsets shared by the NB tab ordering and the vanilla insertions
    // =========================================================================

    private static List<ItemLike> snowBlocks() {
        // Returns a new mutable list on every call, so callers such as the snow-and-ice insertion
        // can append to it safely.
        return list(NBBlocks.PACKED_SNOW, NBBlocks.SNOW_BRICKS, NBBlocks.CHISELED_SNOW);
    }

    private static List<ItemLike> petunias() {
        return list(
                NBBlocks.RED_PETUNIAS, NBBlocks.ORANGE_PETUNIAS, NBBlocks.YELLOW_PETUNIAS,
                NBBlocks.WHITE_PETUNIAS, NBBlocks.LIGHT_BLUE_PETUNIAS, NBBlocks.BLUE_PETUNIAS, NBBlocks.PURPLE_PETUNIAS);
    }

    private static List<ItemLike> leaves() {
        return list(
                NBBlocks.JUNIPER_LEAVES, NBBlocks.GREEN_MAPLE_LEAVES,
                NBBlocks.ORANGE_MAPLE_LEAVES, NBBlocks.RED_MAPLE_LEAVES,
                NBBlocks.REDWOOD_LEAVES, NBBlocks.SEQUOIA_LEAVES,
                NBBlocks.PINE_LEAVES, NBBlocks.FROZEN_PINE_LEAVES, NBBlocks.OLIVE_LEAVES);
    }

    /**
     * The thirteen blocks shared by both layouts, from log through button. The vanilla building
     * tab gets only these, with no signs or branch.
     */
    private static void buildingWoodSet(List<ItemLike> out, NBBlocks.WoodSet set) {
        add(out, set.log(), set.wood(), set.strippedLog(), set.strippedWood(),
                set.planks(), set.stairs(), set.slab(),
                set.fence(), set.fenceGate(), set.door(), set.trapdoor(),
                set.pressurePlate(), set.button());
    }

    /**
     * The mod tab variant: the 13 building entries plus sign, hanging sign and branch, so 16 per
     * set. In the vanilla tabs the signs go to the functional tab instead.
     */
    private static void woodSet(List<ItemLike> out, NBBlocks.WoodSet set) {
        buildingWoodSet(out, set);
        add(out, set.signItem(), set.hangingSignItem(), set.branch());
    }

    @SafeVarargs
    private static List<ItemLike> list(DeferredHolder<?, ? extends ItemLike>... holders) {
        List<ItemLike> out = new ArrayList<>();
        add(out, holders);
        return out;
    }

    @SafeVarargs
    private static void add(List<ItemLike> out, DeferredHolder<?, ? extends ItemLike>... holders) {
        for (DeferredHolder<?, ? extends ItemLike> holder : holders) {
            // get runs here, when the list is built, so every caller of add needs its holders
            // already filled.
            out.add(holder.get());
        }
    }

    private static List<ItemLike> listOf(ItemLike... items) {
        List<ItemLike> out = new ArrayList<>();
        Collections.addAll(out, items);
        return out;
    }

    // Appends every registered item not already in the ordering, logging each one.
    private static List<ItemLike> withUnlisted(List<ItemLike> ordered) {
        // Compares by Item via asItem, so a block and its item count as one entry. Because
        // HashSet.add returns false for anything already seen, the check below also drops repeats
        // within ITEMS.
        Set<Item> listed = new HashSet<>();
        for (ItemLike itemLike : ordered) {
            listed.add(itemLike.asItem());
        }

        // Copies the ordering, so the list passed in stays unchanged.
        List<ItemLike> result = new ArrayList<>(ordered);
        for (DeferredHolder<Item, ? extends Item> holder : NBBlocks.ITEMS.getEntries()) {
            Item item = holder.get();
            // Air is never appended, even if an entry resolves to it.
            if (item != Items.AIR && listed.add(item)) {
                result.add(item);

                // Because tabOrder runs on every rebuild of the tab, this warning repeats for each
                // missing item each time the contents are rebuilt.
                NBCommon.LOG.warn("{} has no place in the creative tab ordering; appended to the end.", item);
            }
        }

        return result;
    }
}
