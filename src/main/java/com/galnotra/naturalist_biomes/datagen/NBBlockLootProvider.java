/*
 * Builds the block loot tables for the mod's blocks during data generation. generate() registers
 * one table per block, mostly through the superclass's standard builders (dropSelf, dropOther,
 * createLeavesDrops and the like). The private builders here cover tables that depend on block
 * state: tapped logs, pumpkins with seeds, leaf piles sized by a count property, and tall plants
 * whose parts only drop while their neighbours are intact. getKnownBlocks() supplies the full
 * block registry, which the superclass checks the registered tables against.
 */
package com.galnotra.naturalist_biomes.datagen;

import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.galnotra.naturalist_biomes.server.block.GiantPumpkinBlock;
import com.galnotra.naturalist_biomes.server.block.SappyMapleLogBlock;
import com.galnotra.naturalist_biomes.server.block.TriplePlantBlock;

import java.util.Set;

import net.minecraft.advancements.critereon.BlockPredicate;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PinkPetalsBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LocationCheck;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class NBBlockLootProvider extends BlockLootSubProvider {
    /**
     * Passed as the only chance to createLeavesDrops, so the same 5% sapling chance applies at
     * every fortune level.
     */
    private static final float LEAF_SAPLING_CHANCE = 0.05f;

    /**
     * The empty set means no item is exempt from explosion decay, so every applyExplosionDecay
     * call below really adds decay. Enabling all feature flags keeps blocks from being filtered
     * out by feature.
     */
    protected NBBlockLootProvider(HolderLookup.Provider registries) {
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        // Each wood set gets its logs, planks, building blocks and signs registered together
        // through woodSet.
        NBBlocks.WOOD_SETS.forEach(this::woodSet);

        // Leaves drop their sapling at LEAF_SAPLING_CHANCE. The rest of the leaf drops come from
        // the superclass builder.
        this.add(NBBlocks.JUNIPER_LEAVES.get(), block -> this.createLeavesDrops(block, NBBlocks.JUNIPER_SAPLING.get(), LEAF_SAPLING_CHANCE));
        // Tufts and fluff drop nothing unless broken with shears.
        this.add(NBBlocks.JUNIPER_LEAF_TUFT.get(), this::createShearsOnlyDrop);
        this.add(NBBlocks.JUNIPER_FLUFF.get(), this::createShearsOnlyDrop);
        this.dropSelf(NBBlocks.JUNIPER_SAPLING.get());
        this.add(NBBlocks.GREEN_MAPLE_LEAVES.get(), block -> this.createLeavesDrops(block, NBBlocks.GREEN_MAPLE_SAPLING.get(), LEAF_SAPLING_CHANCE));
        this.add(NBBlocks.ORANGE_MAPLE_LEAVES.get(), block -> this.createLeavesDrops(block, NBBlocks.ORANGE_MAPLE_SAPLING.get(), LEAF_SAPLING_CHANCE));
        this.add(NBBlocks.RED_MAPLE_LEAVES.get(), block -> this.createLeavesDrops(block, NBBlocks.RED_MAPLE_SAPLING.get(), LEAF_SAPLING_CHANCE));
        this.add(NBBlocks.GREEN_MAPLE_LEAF_TUFT.get(), this::createShearsOnlyDrop);
        this.add(NBBlocks.ORANGE_MAPLE_LEAF_TUFT.get(), this::createShearsOnlyDrop);
        this.add(NBBlocks.RED_MAPLE_LEAF_TUFT.get(), this::createShearsOnlyDrop);
        // Piled leaves drop as many items as the pile's count state holds (see
        // createStateCountDrop).
        this.add(NBBlocks.GREEN_MAPLE_PILED_LEAVES.get(), this::createLeafPileDrops);
        this.add(NBBlocks.ORANGE_MAPLE_PILED_LEAVES.get(), this::createLeafPileDrops);
        this.add(NBBlocks.RED_MAPLE_PILED_LEAVES.get(), this::createLeafPileDrops);
        this.dropSelf(NBBlocks.GREEN_MAPLE_SAPLING.get());
        this.dropSelf(NBBlocks.ORANGE_MAPLE_SAPLING.get());
        this.dropSelf(NBBlocks.RED_MAPLE_SAPLING.get());
        // The table branches on whether the log has been tapped.
        this.add(NBBlocks.SAPPY_MAPLE_LOG.get(), this::createSappyLogDrops);
        this.add(NBBlocks.GIANT_PUMPKIN_BLOCK.get(), this::createGiantPumpkinDrops);
        this.add(NBBlocks.OLIVE_LEAVES.get(), block -> this.createLeavesDrops(block, NBBlocks.OLIVE_SAPLING.get(), LEAF_SAPLING_CHANCE));
        this.add(NBBlocks.OLIVE_LEAF_TUFT.get(), this::createShearsOnlyDrop);
        this.dropSelf(NBBlocks.HANGING_OLIVE_VINES.get());
        // The plant segment of the hanging vines drops the vines item, not an item of its own.
        this.dropOther(NBBlocks.HANGING_OLIVE_VINES_PLANT.get(), NBBlocks.HANGING_OLIVE_VINES.get());
        this.dropSelf(NBBlocks.OLIVE_SAPLING.get());
        this.add(NBBlocks.PINE_LEAVES.get(), block -> this.createLeavesDrops(block, NBBlocks.PINE_SAPLING.get(), LEAF_SAPLING_CHANCE));
        // Frozen pine leaves share the ordinary pine sapling.
        this.add(NBBlocks.FROZEN_PINE_LEAVES.get(), block -> this.createLeavesDrops(block, NBBlocks.PINE_SAPLING.get(), LEAF_SAPLING_CHANCE));
        this.add(NBBlocks.PINE_LEAF_TUFT.get(), this::createShearsOnlyDrop);
        this.dropSelf(NBBlocks.PINE_SAPLING.get());
        this.add(NBBlocks.REDWOOD_LEAVES.get(), block -> this.createLeavesDrops(block, NBBlocks.REDWOOD_SAPLING.get(), LEAF_SAPLING_CHANCE));
        this.dropSelf(NBBlocks.LUSH_REDWOOD_LOG.get());
        this.add(NBBlocks.REDWOOD_LEAF_TUFT.get(), this::createShearsOnlyDrop);
        this.dropSelf(NBBlocks.REDWOOD_SAPLING.get());
        this.add(NBBlocks.SEQUOIA_LEAVES.get(), block -> this.createLeavesDrops(block, NBBlocks.SEQUOIA_SAPLING.get(), LEAF_SAPLING_CHANCE));
        this.add(NBBlocks.SEQUOIA_LEAF_TUFT.get(), this::createShearsOnlyDrop);
        this.dropSelf(NBBlocks.SEQUOIA_SAPLING.get());
        this.dropSelf(NBBlocks.PEAT.get());
        this.dropSelf(NBBlocks.RICH_PEAT.get());
        // Without silk touch, mossy and patchy peat fall back to plain peat.
        this.add(NBBlocks.MOSSY_PEAT.get(), block -> this.createSilkTouchElseOther(block, NBBlocks.PEAT.get()));
        this.add(NBBlocks.PATCHY_PEAT.get(), block -> this.createSilkTouchElseOther(block, NBBlocks.PEAT.get()));
        this.dropSelf(NBBlocks.CLAY_SOIL.get());
        // Without silk touch, the grass block drops vanilla dirt.
        this.add(NBBlocks.FLOWERY_GRASS_BLOCK.get(), block -> this.createSilkTouchElseOther(block, Blocks.DIRT));
        this.dropSelf(NBBlocks.WARM_SAND.get());
        this.dropSelf(NBBlocks.FROSTY_ROCK.get());
        this.dropSelf(NBBlocks.PACKED_SNOW.get());
        this.dropSelf(NBBlocks.SNOW_BRICKS.get());
        this.dropSelf(NBBlocks.CHISELED_SNOW.get());
        // Icicles and ice spikes drop nothing unless mined with silk touch.
        this.add(NBBlocks.ICICLE.get(), block -> this.createSilkTouchOnlyTable(block));
        this.add(NBBlocks.ICE_SPIKE.get(), block -> this.createSilkTouchOnlyTable(block));
        this.dropSelf(NBBlocks.SNOWY_DIRT.get());
        this.dropSelf(NBBlocks.PERMAFROST.get());
        // Single-block grasses use the superclass grass table. The two-block ones below use
        // createTallGrassDrops, and the huge fern uses createHugeGrassDrops.
        this.add(NBBlocks.LUSH_GRASS.get(), block -> this.createGrassDrops(block));
        this.add(NBBlocks.SHORT_BROAD_LEAF_GRASS.get(), block -> this.createGrassDrops(block));
        this.add(NBBlocks.TALL_BROAD_LEAF_GRASS.get(), block -> this.createGrassDrops(block));
        this.add(NBBlocks.SHORT_MARSH_GRASS.get(), block -> this.createGrassDrops(block));
        this.add(NBBlocks.TALL_MARSH_GRASS.get(), this::createTallGrassDrops);
        this.add(NBBlocks.SHORT_FEATHER_GRASS.get(), block -> this.createGrassDrops(block));
        this.add(NBBlocks.TALL_FEATHER_GRASS.get(), this::createTallGrassDrops);
        this.add(NBBlocks.FROZEN_GRASS.get(), block -> this.createGrassDrops(block));
        this.add(NBBlocks.FROZEN_FERN.get(), block -> this.createGrassDrops(block));
        this.add(NBBlocks.HUGE_FERN.get(), this::createHugeGrassDrops);
        this.add(NBBlocks.CATTAIL.get(), this::createTallGrassDrops);
        this.dropSelf(NBBlocks.BARREL_CACTUS.get());
        this.add(NBBlocks.TALL_DEAD_BUSH.get(), this::createDeadBushTallDrops);
        this.dropSelf(NBBlocks.BROWN_MUSHROOM_BLOCK.get());
        this.dropSelf(NBBlocks.BROWN_MUSHROOM_STEM.get());
        this.add(NBBlocks.BROWN_MUSHROOMS.get(), this::createShearsOnlyDrop);
        this.add(NBBlocks.RED_MUSHROOMS.get(), this::createShearsOnlyDrop);
        // Every block returned by NBBlocks.flowers() drops itself, so a flower added there needs
        // no separate line here.
        for (var flower : NBBlocks.flowers()) {
            this.dropSelf(flower);
        }
        this.dropSelf(NBBlocks.WATERLILY.get());
        this.dropSelf(NBBlocks.PINK_WATERLILY.get());
        this.dropSelf(NBBlocks.WHITE_WATERLILY.get());
        this.dropSelf(NBBlocks.YELLOW_WATERLILY.get());
    }

    /**
     * Registers the tables for every block in one wood set. Most drop themselves. The slab uses
     * the slab table, so a double slab yields two, and the door uses the door table, so only its
     * lower half yields an item.
     */
    private void woodSet(NBBlocks.WoodSet set) {
        this.dropSelf(set.log().get());
        this.dropSelf(set.strippedLog().get());
        this.dropSelf(set.wood().get());
        this.dropSelf(set.strippedWood().get());
        this.dropSelf(set.planks().get());
        this.dropSelf(set.stairs().get());
        this.add(set.slab().get(), this::createSlabItemTable);
        this.dropSelf(set.fence().get());
        this.dropSelf(set.fenceGate().get());
        this.add(set.door().get(), this::createDoorTable);
        this.dropSelf(set.trapdoor().get());
        this.dropSelf(set.pressurePlate().get());
        this.dropSelf(set.button().get());
        this.dropSelf(set.sign().get());
        this.dropSelf(set.wallSign().get());
        this.dropSelf(set.hangingSign().get());
        this.dropSelf(set.wallHangingSign().get());
        this.dropSelf(set.branch().get());
    }

    /**
     * Uses two pools, each gated on the TAPPED boolean, so exactly one of them applies to any
     * state. An untapped log drops itself, while a tapped one drops the plain log of the MAPLE
     * wood set. Both drops decay in explosions.
     */
    private LootTable.Builder createSappyLogDrops(Block block) {
        return LootTable.lootTable()
                .withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1))
                        .add(this.applyExplosionDecay(block, LootItem.lootTableItem(block)))
                        .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(SappyMapleLogBlock.TAPPED, false))))
                .withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1))
                        .add(this.applyExplosionDecay(block, LootItem.lootTableItem(NBBlocks.MAPLE.log().get())))
                        .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(SappyMapleLogBlock.TAPPED, true))));
    }

    /**
     * The first pool has no condition, so pumpkin chunks always drop, between 3 and 7 of them. The
     * second pool adds 1 to 4 pumpkin seeds only when the block state has SEEDS set to true. Both
     * counts are reduced by explosion decay.
     */
    private LootTable.Builder createGiantPumpkinDrops(Block block) {
        return LootTable.lootTable()
                .withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1))
                        .add(this.applyExplosionDecay(block, LootItem.lootTableItem(NBBlocks.PUMPKIN_CHUNK.get())
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(3.0F, 7.0F))))))
                .withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1))
                        .add(this.applyExplosionDecay(block, LootItem.lootTableItem(Items.PUMPKIN_SEEDS)
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0F, 4.0F)))))
                        .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(GiantPumpkinBlock.SEEDS, true))));
    }

    /**
     * Puts both entries in one pool with complementary conditions, so exactly one qualifies on
     * each roll. For example, mossy peat mined with a plain pickaxe fails hasSilkTouch and matches
     * doesNotHaveSilkTouch, so it drops peat.
     */
    private LootTable.Builder createSilkTouchElseOther(Block self, ItemLike otherDrop) {
        return LootTable.lootTable()
                .withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1))
                        .add(this
                                .applyExplosionDecay(self, LootItem.lootTableItem(self))
                                .when(hasSilkTouch()))
                        .add(this
                                .applyExplosionDecay(self, LootItem.lootTableItem(otherDrop))
                                .when(doesNotHaveSilkTouch())));
    }

    /**
     * Without shears the entry's condition fails and the table yields nothing.
     */
    private LootTable.Builder createShearsOnlyDrop(Block self) {
        return LootTable.lootTable()
                .withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1))
                        .add(this.applyExplosionDecay(self, LootItem.lootTableItem(self))
                                .when(HAS_SHEARS)));
    }

    /**
     * Reuses the petal AMOUNT property as the count, for values 1 through 4. The leaf pile blocks
     * must therefore carry that property, or no entry matches and nothing drops.
     */
    private LootTable.Builder createLeafPileDrops(Block leafPile) {
        return this.createStateCountDrop(leafPile, PinkPetalsBlock.AMOUNT, 1, 4);
    }

    /**
     * Builds one pool per TriplePlantPart. Each pool fires only when the broken state is that part
     * and every other part is found at its position, because conditions added with pool.when must
     * all pass.
     */
    private LootTable.Builder createHugeGrassDrops(Block hugeGrass) {
        LootTable.Builder table = LootTable.lootTable();

        for (var part : TriplePlantBlock.TriplePlantPart.values()) {
            LootPool.Builder pool = LootPool.lootPool()
                    .setRolls(ConstantValue.exactly(1))
                    .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(hugeGrass)
                            .setProperties(StatePropertiesPredicate.Builder.properties()
                                    .hasProperty(TriplePlantBlock.PART, part)));

            // Each part only drops if every other part sits at its expected offset
            for (var other : TriplePlantBlock.TriplePlantPart.values()) {
                if (other == part) {
                    continue;
                }

                // The offset is the ordinal difference, so the constants' declaration order
                // decides which heights are checked. For a part at ordinal 1, a part at ordinal 0
                // is checked at offset -1 and one at ordinal 2 at +1.
                pool.when(matchesNeighbour(hugeGrass, TriplePlantBlock.PART, other, other.ordinal() - part.ordinal()));
            }

            // Alternatives takes the first entry whose conditions pass. With shears the plant
            // drops exactly one of itself. Otherwise it may drop wheat seeds at a 0.125 chance,
            // and only if it survives any explosion.
            pool.add(AlternativesEntry.alternatives(
                    LootItem.lootTableItem(hugeGrass)
                            .when(MatchTool.toolMatches(ItemPredicate.Builder.item().of(Items.SHEARS)))
                            .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1))),
                    LootItem.lootTableItem(Items.WHEAT_SEEDS)
                            .when(ExplosionCondition.survivesExplosion())
                            .when(LootItemRandomChanceCondition.randomChance(0.125f))
            ));

            table.withPool(pool);
        }

        return table;
    }

    /**
     * Both halves share the same alternatives entry. Shears give one of the plant, and any other
     * tool gives wheat seeds with a 1 in 8 chance.
     */
    private LootTable.Builder createTallGrassDrops(Block tallGrass) {
        return this.createDoublePlantDrops(tallGrass, AlternativesEntry.alternatives(
                LootItem.lootTableItem(tallGrass)
                        .when(HAS_SHEARS)
                        .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1))),
                LootItem.lootTableItem(Items.WHEAT_SEEDS)
                        .when(ExplosionCondition.survivesExplosion())
                        .when(LootItemRandomChanceCondition.randomChance(0.125f))
        ));
    }

    /**
     * The stick entry has no condition, so it is the fallback whenever shears are not used. It
     * yields 0 to 2 sticks, reduced further by explosion decay.
     */
    private LootTable.Builder createDeadBushTallDrops(Block deadBush) {
        return this.createDoublePlantDrops(deadBush, AlternativesEntry.alternatives(
                LootItem.lootTableItem(deadBush)
                        .when(HAS_SHEARS)
                        .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1))),
                LootItem.lootTableItem(Items.STICK)
                        .apply(SetItemCountFunction.setCount(UniformGenerator.between(0.0f, 2.0f)))
                        .apply(ApplyExplosionDecay.explosionDecay())
        ));
    }

    /**
     * Adds one pool per half of a two-block plant. Each pool requires the broken state to be that
     * half and the block on the other side to be the same plant in the opposite half. For the
     * lower half, the check is the block one above with half UPPER; for the upper half, the block
     * one below with half LOWER. If that partner is missing or different, the half yields nothing.
     */
    private LootTable.Builder createDoublePlantDrops(Block plant, AlternativesEntry.Builder drops) {
        LootTable.Builder table = LootTable.lootTable();

        for (var half : DoubleBlockHalf.values()) {
            // Only LOWER and UPPER exist, so any value other than LOWER maps to LOWER.
            DoubleBlockHalf other = half == DoubleBlockHalf.LOWER ? DoubleBlockHalf.UPPER : DoubleBlockHalf.LOWER;
            int offsetY = half == DoubleBlockHalf.LOWER ? 1 : -1;

            table.withPool(LootPool.lootPool()
                    .setRolls(ConstantValue.exactly(1))
                    .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(plant)
                            .setProperties(StatePropertiesPredicate.Builder.properties()
                                    .hasProperty(BlockStateProperties.DOUBLE_BLOCK_HALF, half)))
                    .when(matchesNeighbour(plant, BlockStateProperties.DOUBLE_BLOCK_HALF, other, offsetY))
                    .add(drops));
        }

        return table;
    }

    // Checks that the block offsetY above is the same block with the given property value
    private static <T extends Comparable<T> & StringRepresentable> LootItemCondition.Builder matchesNeighbour(Block block, Property<T> property, T value, int offsetY) {
        return LocationCheck.checkLocation(LocationPredicate.Builder.location()
                .setBlock(BlockPredicate.Builder.block()
                        .of(block)
                        .setProperties(StatePropertiesPredicate.Builder.properties()
                                .hasProperty(property, value))), new BlockPos(0, offsetY, 0));
    }

    /**
     * Makes one pool with one entry per value from min to max. Each entry sets the count equal to
     * the state value it matches. For example, a state with count 3 matches only the third entry
     * and drops three items, before explosion decay. A state value outside the range matches no
     * entry and drops nothing.
     */
    private LootTable.Builder createStateCountDrop(Block block, IntegerProperty countProperty, int min, int max) {
        LootPool.Builder pool = LootPool.lootPool().setRolls(ConstantValue.exactly(1));

        for (int amount = min; amount <= max; amount++) {
            pool.add(this.applyExplosionDecay(block, LootItem.lootTableItem(block)
                    .apply(SetItemCountFunction.setCount(ConstantValue.exactly(amount))))
                    .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                            .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(countProperty, amount))));
        }

        return LootTable.lootTable().withPool(pool);
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Lists every block registered through NBBlocks.BLOCKS, so every block there needs a table
        // in generate().
        return NBBlocks.BLOCKS.getEntries().stream().<Block>map(holder -> holder.get())::iterator;
    }
}
