// Stand-in for Minecraft 1.21.1: base of block loot tables; every known block gets exactly one table.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/**
 * Collects block loot tables in map and hands them out through generate; unlike the game, each
 * table is keyed by the block's registry id, not by the block's own loot table key.
 */
public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected static final LootItemCondition.Builder HAS_SHEARS = MatchTool.toolMatches(ItemPredicate.Builder.item().of(Items.SHEARS));
    private static final ResourceKey<Registry<LootTable>> LOOT_TABLE = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("loot_table"));
    protected final Set<Item> explosionResistant;
    protected final Map<ResourceKey<LootTable>, LootTable.Builder> map = new LinkedHashMap<>();

    /**
     * enabledFeatures and registries are ignored here, so nothing is filtered by feature flags and
     * no registry lookups happen as in the game.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void generate();

    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.BLOCK;
    }

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        Map<ResourceKey<LootTable>, LootTable.Builder> left = new LinkedHashMap<>(map);
        // Every known block must have a table here; the game skips blocks not enabled by the
        // feature flags and blocks with no loot table.
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = left.remove(lootTable(block));
            if (table == null) {
                throw new IllegalStateException("Missing loot table for block " + BuiltInRegistries.BLOCK.getKey(block));
            }
            output.accept(lootTable(block), table);
        }
        if (!left.isEmpty()) {
            throw new IllegalStateException("Loot tables made for blocks that are not known: " + left.keySet().stream().map(ResourceKey::location).toList());
        }
    }

    private static ResourceKey<LootTable> lootTable(Block block) {
        return ResourceKey.create(LOOT_TABLE, BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/"));
    }

    protected void add(Block block, LootTable.Builder table) {
        // A second table for the same block throws here, where the game's add just replaces the
        // first.
        if (map.put(lootTable(block), table) != null) {
            throw new IllegalStateException("Duplicate loot table for block " + BuiltInRegistries.BLOCK.getKey(block));
        }
    }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) {
        add(block, factory.apply(block));
    }

    protected void dropSelf(Block block) {
        dropOther(block, block);
    }

    protected void dropOther(Block block, ItemLike drop) {
        add(block, createSingleItemTable(drop));
    }

    public LootTable.Builder createSingleItemTable(ItemLike item) {
        LootPool.Builder pool = LootPool.lootPool().add(LootItem.lootTableItem(item));
        return table(explosionResistant.contains(item.asItem()) ? pool : pool.when(ExplosionCondition.survivesExplosion()));
    }

    protected LootItem.Builder applyExplosionDecay(ItemLike item, LootItem.Builder entry) {
        return explosionResistant.contains(item.asItem()) ? entry : entry.apply(ApplyExplosionDecay.explosionDecay());
    }

    protected LootItemCondition.Builder hasSilkTouch() {
        return () -> parse("{condition:'minecraft:match_tool',predicate:{predicates:{'minecraft:enchantments':[{enchantments:'minecraft:silk_touch',levels:{min:1}}]}}}");
    }

    protected LootItemCondition.Builder doesNotHaveSilkTouch() {
        return () -> parse("{condition:'minecraft:inverted',term:" + hasSilkTouch().build() + "}");
    }

    private static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private static LootTable.Builder table(LootPool.Builder pool) {
        return LootTable.lootTable().withPool(pool.setRolls(ConstantValue.exactly(1)));
    }

    protected LootTable.Builder createSilkTouchOnlyTable(ItemLike item) {
        return table(LootPool.lootPool().when(hasSilkTouch()).add(LootItem.lootTableItem(item)));
    }

    // Only the lower half drops, so one door gives one item.
    protected LootTable.Builder createDoorTable(Block door) {
        return table(LootPool.lootPool().when(ExplosionCondition.survivesExplosion()).add(LootItem.lootTableItem(door)
                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(door)
                        .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.LOWER)))));
    }

    // A double slab, type=double, drops two.
    protected LootTable.Builder createSlabItemTable(Block slab) {
        return table(LootPool.lootPool().add(applyExplosionDecay(slab, LootItem.lootTableItem(slab).apply(() -> parse("{function:'minecraft:set_count',count:2.0,conditions:[{condition:'minecraft:block_state_property',block:'"
                + BuiltInRegistries.BLOCK.getKey(slab) + "',properties:{type:'double'}}]}")))));
    }

    // Shears or silk touch give the leaves; otherwise the sapling drops at the given chance per Fortune level.
    protected LootTable.Builder createLeavesDrops(Block leaves, Block sapling, float... chances) {
        // The game's leaves table has a second pool of sticks when neither shears nor silk touch
        // is used; this one has none.
        LootItemCondition.Builder shearsOrSilkTouch = () -> parse("{condition:'minecraft:any_of',terms:[" + HAS_SHEARS.build() + "," + hasSilkTouch().build() + "]}");
        LootItemCondition.Builder tableBonus = () -> parse("{condition:'minecraft:table_bonus',enchantment:'minecraft:fortune',chances:" + Arrays.toString(chances) + "}");
        return table(LootPool.lootPool().add(AlternativesEntry.alternatives(
                LootItem.lootTableItem(leaves).when(shearsOrSilkTouch),
                LootItem.lootTableItem(sapling).when(ExplosionCondition.survivesExplosion()).when(tableBonus))));
    }

    protected LootTable.Builder createGrassDrops(Block grass) {
        // Seeds get no Fortune bonus here, unlike the game.
        return table(LootPool.lootPool().add(AlternativesEntry.alternatives(
                LootItem.lootTableItem(grass).when(HAS_SHEARS),
                applyExplosionDecay(grass, LootItem.lootTableItem(Items.WHEAT_SEEDS).when(LootItemRandomChanceCondition.randomChance(0.125F))))));
    }
}
