/*
 * Declares and queues the mod's blocks and items in two deferred registers as static fields, so
 * loading the class performs every registration in field order. Most blocks go through
 * registerBlock, which pairs each block with a plain BlockItem of the same id. woodSet builds the
 * twenty related holders of one wood family and bundles them in a WoodSet record. Small factory
 * methods return a fresh BlockBehaviour.Properties for each block. The public array methods
 * resolve holders with get() and group blocks for other code, so they only work once the
 * registries are filled; init hands each set's log and stripped pairs to the platform stripping
 * helper.
 */
package com.galnotra.naturalist_biomes.registry;

import com.galnotra.naturalist_biomes.platform.Services;
import com.galnotra.naturalist_biomes.platform.registry.DeferredHolder;
import com.galnotra.naturalist_biomes.platform.registry.DeferredRegister;
import com.galnotra.naturalist_biomes.platform.services.IWoodStrippingHelper;
import com.galnotra.naturalist_biomes.server.block.CattailBlock;
import com.galnotra.naturalist_biomes.server.block.DesertSaplingBlock;
import com.galnotra.naturalist_biomes.server.block.DoubleDeadBushBlock;
import com.galnotra.naturalist_biomes.server.block.FloweryGrassBlock;
import com.galnotra.naturalist_biomes.server.block.FluffBlock;
import com.galnotra.naturalist_biomes.server.block.GiantPumpkinBlock;
import com.galnotra.naturalist_biomes.server.block.HangingOliveVinesBlock;
import com.galnotra.naturalist_biomes.server.block.HangingOliveVinesPlantBlock;
import com.galnotra.naturalist_biomes.server.block.IceSpikeBlock;
import com.galnotra.naturalist_biomes.server.block.IcicleBlock;
import com.galnotra.naturalist_biomes.server.block.LeafTuftBlock;
import com.galnotra.naturalist_biomes.server.block.NBCeilingHangingSignBlock;
import com.galnotra.naturalist_biomes.server.block.NBLeavesBlock;
import com.galnotra.naturalist_biomes.server.block.NBStandingSignBlock;
import com.galnotra.naturalist_biomes.server.block.NBWallHangingSignBlock;
import com.galnotra.naturalist_biomes.server.block.NBWallSignBlock;
import com.galnotra.naturalist_biomes.server.block.NBWaterlilyBlock;
import com.galnotra.naturalist_biomes.server.block.SappyMapleLogBlock;
import com.galnotra.naturalist_biomes.server.block.ShortGrassBlock;
import com.galnotra.naturalist_biomes.server.block.TreeBranchBlock;
import com.galnotra.naturalist_biomes.server.block.TriplePlantBlock;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.ColorRGBA;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PlaceOnWaterBlockItem;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.ColoredFallingBlock;
import net.minecraft.world.level.block.DeadBushBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.block.PinkPetalsBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.PushReaction;

/**
 * All members are static and set up during class initialization, so field order matters: BLOCKS,
 * ITEMS and WOOD_STRIPPING must be assigned before the first woodSet call, and WOOD_SETS must come
 * after the six sets it lists.
 */
public class NBBlocks {
    /**
     * register only records a supplier and returns a holder; the block object is built when the
     * platform fills the block registry, and holder.get() returns it from then on.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK);
    /**
     * Filled alongside BLOCKS: registerBlock and registerWaterlily add one item per block, woodSet
     * adds the two sign items, and the standalone items near the end are registered here directly.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM);

    /**
     * Platform implementation found through Services.load; registerLog asks it to build every
     * WoodSet log and wood block, and init registers their strip targets with it.
     */
    private static final IWoodStrippingHelper WOOD_STRIPPING = Services.load(IWoodStrippingHelper.class);

    /**
     * Holders for one wood family as produced by woodSet; signItem and hangingSignItem hold items
     * and the other nineteen hold blocks. The single-component group methods below read one
     * component across all sets through ofWoodSets.
     */
    public record WoodSet(String name,
                          DeferredHolder<Block, RotatedPillarBlock> strippedLog, DeferredHolder<Block, RotatedPillarBlock> strippedWood,
                          DeferredHolder<Block, RotatedPillarBlock> log, DeferredHolder<Block, RotatedPillarBlock> wood,
                          DeferredHolder<Block, Block> planks, DeferredHolder<Block, ? extends StairBlock> stairs,
                          DeferredHolder<Block, ? extends SlabBlock> slab, DeferredHolder<Block, ? extends FenceBlock> fence,
                          DeferredHolder<Block, ? extends FenceGateBlock> fenceGate, DeferredHolder<Block, ? extends DoorBlock> door,
                          DeferredHolder<Block, ? extends TrapDoorBlock> trapdoor, DeferredHolder<Block, ? extends PressurePlateBlock> pressurePlate,
                          DeferredHolder<Block, ? extends ButtonBlock> button, DeferredHolder<Block, NBStandingSignBlock> sign,
                          DeferredHolder<Block, NBWallSignBlock> wallSign, DeferredHolder<Item, SignItem> signItem,
                          DeferredHolder<Block, NBCeilingHangingSignBlock> hangingSign, DeferredHolder<Block, NBWallHangingSignBlock> wallHangingSign,
                          DeferredHolder<Item, HangingSignItem> hangingSignItem, DeferredHolder<Block, TreeBranchBlock> branch) {
    }

    /*## Wood ##*/

    //// Juniper ////
    public static final WoodSet JUNIPER = woodSet("juniper", NBWoodTypes.JUNIPER);
    /**
     * Leaf, tuft and sapling blocks sit outside the WoodSet, so they are gathered by hand in
     * leaves(), leafTufts(), saplings() and cutoutBlocks() rather than through WOOD_SETS.
     */
    public static final DeferredHolder<Block, NBLeavesBlock> JUNIPER_LEAVES = registerBlock("juniper_leaves", () -> new NBLeavesBlock(leaf()));
    public static final DeferredHolder<Block, LeafTuftBlock> JUNIPER_LEAF_TUFT = registerBlock("juniper_leaf_tuft", () -> new LeafTuftBlock(plant()));
    public static final DeferredHolder<Block, FluffBlock> JUNIPER_FLUFF = registerBlock("juniper_fluff", () -> new FluffBlock(plant()));
    /**
     * The only sapling built as DesertSaplingBlock; the other saplings use the vanilla
     * SaplingBlock with their own NBTreeGrowers entry.
     */
    public static final DeferredHolder<Block, DesertSaplingBlock> JUNIPER_SAPLING = registerBlock("juniper_sapling", () -> new DesertSaplingBlock(NBTreeGrowers.JUNIPER, sapling()));


    //// Maple ////
    public static final WoodSet MAPLE = woodSet("maple", NBWoodTypes.MAPLE);

    /**
     * Three colour variants, each with its own leaves, tuft, piled leaves and a sapling whose
     * grower matches the colour.
     */
    public static final DeferredHolder<Block, NBLeavesBlock> GREEN_MAPLE_LEAVES = registerBlock("green_maple_leaves", () -> new NBLeavesBlock(leaf()));
    public static final DeferredHolder<Block, NBLeavesBlock> ORANGE_MAPLE_LEAVES = registerBlock("orange_maple_leaves", () -> new NBLeavesBlock(leaf()));
    public static final DeferredHolder<Block, NBLeavesBlock> RED_MAPLE_LEAVES = registerBlock("red_maple_leaves", () -> new NBLeavesBlock(leaf()));

    public static final DeferredHolder<Block, LeafTuftBlock> GREEN_MAPLE_LEAF_TUFT = registerBlock("green_maple_leaf_tuft", () -> new LeafTuftBlock(plant()));
    public static final DeferredHolder<Block, LeafTuftBlock> ORANGE_MAPLE_LEAF_TUFT = registerBlock("orange_maple_leaf_tuft", () -> new LeafTuftBlock(plant()));
    public static final DeferredHolder<Block, LeafTuftBlock> RED_MAPLE_LEAF_TUFT = registerBlock("red_maple_leaf_tuft", () -> new LeafTuftBlock(plant()));

    /**
     * Piled leaves reuse the vanilla PinkPetalsBlock and take its behaviour, with piledLeaves()
     * giving petal sounds on a replaceable, no-collision base.
     */
    public static final DeferredHolder<Block, PinkPetalsBlock> GREEN_MAPLE_PILED_LEAVES = registerBlock("green_maple_piled_leaves", () -> new PinkPetalsBlock(piledLeaves()));
    public static final DeferredHolder<Block, PinkPetalsBlock> ORANGE_MAPLE_PILED_LEAVES = registerBlock("orange_maple_piled_leaves", () -> new PinkPetalsBlock(piledLeaves()));
    public static final DeferredHolder<Block, PinkPetalsBlock> RED_MAPLE_PILED_LEAVES = registerBlock("red_maple_piled_leaves", () -> new PinkPetalsBlock(piledLeaves()));
    public static final DeferredHolder<Block, SaplingBlock> GREEN_MAPLE_SAPLING = registerBlock("green_maple_sapling", () -> new SaplingBlock(NBTreeGrowers.MAPLE_GREEN, sapling()));
    public static final DeferredHolder<Block, SaplingBlock> ORANGE_MAPLE_SAPLING = registerBlock("orange_maple_sapling", () -> new SaplingBlock(NBTreeGrowers.MAPLE_ORANGE, sapling()));
    public static final DeferredHolder<Block, SaplingBlock> RED_MAPLE_SAPLING = registerBlock("red_maple_sapling", () -> new SaplingBlock(NBTreeGrowers.MAPLE_RED, sapling()));

    /**
     * randomTicks() is chained onto a freshly made woodFull() result, so only this block gets
     * random ticks. It is not part of MAPLE's WoodSet, so logsAndWood() and init() leave it out.
     */
    public static final DeferredHolder<Block, SappyMapleLogBlock> SAPPY_MAPLE_LOG = registerBlock("sappy_maple_log", () -> new SappyMapleLogBlock(woodFull().randomTicks()));


    /**
     * pumpkin() gives hardness and resistance of 1.0 with wood sounds.
     */
    public static final DeferredHolder<Block, GiantPumpkinBlock> GIANT_PUMPKIN_BLOCK = registerBlock("giant_pumpkin_block", () -> new GiantPumpkinBlock(pumpkin()));


    //// Olive ////
    public static final WoodSet OLIVE = woodSet("olive", NBWoodTypes.OLIVE);

    public static final DeferredHolder<Block, NBLeavesBlock> OLIVE_LEAVES = registerBlock("olive_leaves", () -> new NBLeavesBlock(leaf()));

    public static final DeferredHolder<Block, LeafTuftBlock> OLIVE_LEAF_TUFT = registerBlock("olive_leaf_tuft", () -> new LeafTuftBlock(plant()));
    /**
     * The vine head gets random ticks and a BlockItem through registerBlock; both parts use
     * hangingVine(), so a piston push destroys them.
     */
    public static final DeferredHolder<Block, HangingOliveVinesBlock> HANGING_OLIVE_VINES = registerBlock("hanging_olive_vines", () -> new HangingOliveVinesBlock(hangingVine().randomTicks()));
    /**
     * Registered with BLOCKS.register directly, so no item is created for this id.
     */
    public static final DeferredHolder<Block, HangingOliveVinesPlantBlock> HANGING_OLIVE_VINES_PLANT = BLOCKS.register("hanging_olive_vines_plant", () -> new HangingOliveVinesPlantBlock(hangingVine()));

    public static final DeferredHolder<Block, SaplingBlock> OLIVE_SAPLING = registerBlock("olive_sapling", () -> new SaplingBlock(NBTreeGrowers.OLIVE, sapling()));

    //// Pine ////
    public static final WoodSet PINE = woodSet("pine", NBWoodTypes.PINE);

    public static final DeferredHolder<Block, NBLeavesBlock> PINE_LEAVES = registerBlock("pine_leaves", () -> new NBLeavesBlock(leaf()));
    /**
     * Second pine leaf variant, listed in leaves() but with no sapling or tuft of its own among
     * these fields.
     */
    public static final DeferredHolder<Block, NBLeavesBlock> FROZEN_PINE_LEAVES = registerBlock("frozen_pine_leaves", () -> new NBLeavesBlock(leaf()));

    public static final DeferredHolder<Block, LeafTuftBlock> PINE_LEAF_TUFT = registerBlock("pine_leaf_tuft", () -> new LeafTuftBlock(plant()));

    public static final DeferredHolder<Block, SaplingBlock> PINE_SAPLING = registerBlock("pine_sapling", () -> new SaplingBlock(NBTreeGrowers.PINE, sapling()));


    //// Redwood ////
    public static final WoodSet REDWOOD = woodSet("redwood", NBWoodTypes.REDWOOD);


    public static final DeferredHolder<Block, NBLeavesBlock> REDWOOD_LEAVES = registerBlock("redwood_leaves", () -> new NBLeavesBlock(leaf()));


    /**
     * A plain RotatedPillarBlock registered outside REDWOOD's WoodSet and not through registerLog,
     * so init() gives it no strip target and logsAndWood() does not include it.
     */
    public static final DeferredHolder<Block, RotatedPillarBlock> LUSH_REDWOOD_LOG = registerBlock("lush_redwood_log", () -> new RotatedPillarBlock(woodFull()));

    public static final DeferredHolder<Block, LeafTuftBlock> REDWOOD_LEAF_TUFT = registerBlock("redwood_leaf_tuft", () -> new LeafTuftBlock(plant()));

    public static final DeferredHolder<Block, SaplingBlock> REDWOOD_SAPLING = registerBlock("redwood_sapling", () -> new SaplingBlock(NBTreeGrowers.REDWOOD, sapling()));

    //// Sequoia ////
    public static final WoodSet SEQUOIA = woodSet("sequoia", NBWoodTypes.SEQUOIA);


    public static final DeferredHolder<Block, NBLeavesBlock> SEQUOIA_LEAVES = registerBlock("sequoia_leaves", () -> new NBLeavesBlock(leaf()));
    public static final DeferredHolder<Block, LeafTuftBlock> SEQUOIA_LEAF_TUFT = registerBlock("sequoia_leaf_tuft", () -> new LeafTuftBlock(plant()));

    public static final DeferredHolder<Block, SaplingBlock> SEQUOIA_SAPLING = registerBlock("sequoia_sapling", () -> new SaplingBlock(NBTreeGrowers.SEQUOIA, sapling()));

    /**
     * List.of rejects null elements, so this field must stay below the six woodSet fields; placed
     * above them it would read still-null fields and throw during class initialization. The list
     * order is also the element order of logsAndWood() and of every ofWoodSets() array.
     */
    public static final List<WoodSet> WOOD_SETS = List.of(
            JUNIPER,
            MAPLE,
            OLIVE,
            PINE,
            REDWOOD,
            SEQUOIA
    );

    /*## Blocks ##*/

    //// Soil ////
    public static final DeferredHolder<Block, Block> PEAT = registerBlock("peat", () -> new Block(soil()));
    /**
     * Same strength as peat, but with mud sounds through richPeat().
     */
    public static final DeferredHolder<Block, Block> RICH_PEAT = registerBlock("rich_peat", () -> new Block(richPeat()));
    /**
     * MOSSY_PEAT and PATCHY_PEAT are vanilla GrassBlock instances with grassBlock() properties;
     * both also appear in tintedBlocks() and cutoutBlocks().
     */
    public static final DeferredHolder<Block, GrassBlock> MOSSY_PEAT = registerBlock("mossy_peat", () -> new GrassBlock(grassBlock()));
    public static final DeferredHolder<Block, GrassBlock> PATCHY_PEAT = registerBlock("patchy_peat", () -> new GrassBlock(grassBlock()));
    public static final DeferredHolder<Block, Block> CLAY_SOIL = registerBlock("clay_soil", () -> new Block(soil()));
    /**
     * Flowery grass uses the same grassBlock() properties as the two grassy peats.
     */
    public static final DeferredHolder<Block, FloweryGrassBlock> FLOWERY_GRASS_BLOCK = registerBlock("flowery_grass_block", () -> new FloweryGrassBlock(grassBlock()));


    //// Sand ////
    public static final DeferredHolder<Block, ColoredFallingBlock> WARM_SAND = registerBlock("warm_sand", () -> new ColoredFallingBlock(new ColorRGBA(0xCE984E), sand()));

    //// Stone ////
    public static final DeferredHolder<Block, Block> FROSTY_ROCK = registerBlock("frosty_rock", () -> new Block(stone()));

    //// Snow ////
    public static final DeferredHolder<Block, Block> PACKED_SNOW = registerBlock("packed_snow", () -> new Block(snow()));

    /**
     * The decorative snow blocks share snow(): strength 0.2, snow sounds and no tool requirement.
     */
    public static final DeferredHolder<Block, Block> SNOW_BRICKS = registerBlock("snow_bricks", () -> new Block(snow()));
    public static final DeferredHolder<Block, Block> CHISELED_SNOW = registerBlock("chiseled_snow", () -> new Block(snow()));

    /**
     * icicle() gives glass sounds and no occlusion.
     */
    public static final DeferredHolder<Block, IcicleBlock> ICICLE = registerBlock("icicle", () -> new IcicleBlock(icicle()));

    /**
     * iceSpike() adds a per-position horizontal offset, a dynamic shape and destruction when
     * pushed.
     */
    public static final DeferredHolder<Block, IceSpikeBlock> ICE_SPIKE = registerBlock("ice_spike", () -> new IceSpikeBlock(iceSpike()));

    //// Snow ////
    public static final DeferredHolder<Block, Block> SNOWY_DIRT = registerBlock("snowy_dirt", () -> new Block(soil()));
    /**
     * Uses stone(), so it needs the correct tool to drop anything and has a resistance of 6.0.
     */
    public static final DeferredHolder<Block, Block> PERMAFROST = registerBlock("permafrost", () -> new Block(stone()));

    /*## Plants ##*/

    //// Grasses ////
    public static final DeferredHolder<Block, ShortGrassBlock> LUSH_GRASS = registerBlock("lush_grass", () -> new ShortGrassBlock(plant()));
    /**
     * Broad-leaf and marsh grasses share plant(): they break instantly, can be replaced and have
     * no collision.
     */
    public static final DeferredHolder<Block, ShortGrassBlock> SHORT_BROAD_LEAF_GRASS = registerBlock("short_broad_leaf_grass", () -> new ShortGrassBlock(plant()));
    /**
     * TALL_BROAD_LEAF_GRASS is built as a single ShortGrassBlock, while TALL_MARSH_GRASS below
     * uses the two-block DoublePlantBlock.
     */
    public static final DeferredHolder<Block, ShortGrassBlock> TALL_BROAD_LEAF_GRASS = registerBlock("tall_broad_leaf_grass", () -> new ShortGrassBlock(plant()));
    public static final DeferredHolder<Block, ShortGrassBlock> SHORT_MARSH_GRASS = registerBlock("short_marsh_grass", () -> new ShortGrassBlock(plant()));
    public static final DeferredHolder<Block, DoublePlantBlock> TALL_MARSH_GRASS = registerBlock("tall_marsh_grass", () -> new DoublePlantBlock(plant()));
    /**
     * Feather grass reuses the vanilla DeadBushBlock and its placement rules; the tall form uses
     * DoubleDeadBushBlock.
     */
    public static final DeferredHolder<Block, DeadBushBlock> SHORT_FEATHER_GRASS = registerBlock("short_feather_grass", () -> new DeadBushBlock(plant()));
    public static final DeferredHolder<Block, DoubleDeadBushBlock> TALL_FEATHER_GRASS = registerBlock("tall_feather_grass", () -> new DoubleDeadBushBlock(plant()));

    //// Frozen ////
    public static final DeferredHolder<Block, ShortGrassBlock> FROZEN_GRASS = registerBlock("frozen_grass", () -> new ShortGrassBlock(plant()));
    /**
     * Frozen fern is a ShortGrassBlock like frozen grass.
     */
    public static final DeferredHolder<Block, ShortGrassBlock> FROZEN_FERN = registerBlock("frozen_fern", () -> new ShortGrassBlock(plant()));

    //// Other ////
    public static final DeferredHolder<Block, TriplePlantBlock> HUGE_FERN = registerBlock("huge_fern", () -> new TriplePlantBlock(plant()));
    /**
     * Built from plant(), so it has no collision and can be replaced like the other ground plants.
     */
    public static final DeferredHolder<Block, CattailBlock> CATTAIL = registerBlock("cattail", () -> new CattailBlock(plant()));
    /**
     * Barrel cactus is a DeadBushBlock with plant() properties, so it follows the dead bush
     * placement rules and has no collision.
     */
    public static final DeferredHolder<Block, DeadBushBlock> BARREL_CACTUS = registerBlock("barrel_cactus", () -> new DeadBushBlock(plant()));
    public static final DeferredHolder<Block, DoubleDeadBushBlock> TALL_DEAD_BUSH = registerBlock("tall_dead_bush", () -> new DoubleDeadBushBlock(plant()));

    //// Mushroom ////
    public static final DeferredHolder<Block, HugeMushroomBlock> BROWN_MUSHROOM_BLOCK = registerBlock("brown_mushroom_block", () -> new HugeMushroomBlock(mushroomBlock()));
    /**
     * The stem is also a HugeMushroomBlock with mushroomBlock() properties, so it carries the same
     * per-face states as the cap block.
     */
    public static final DeferredHolder<Block, HugeMushroomBlock> BROWN_MUSHROOM_STEM = registerBlock("brown_mushroom_stem", () -> new HugeMushroomBlock(mushroomBlock()));
    /**
     * Small mushroom clusters are ShortGrassBlock instances with plant() properties rather than
     * vanilla mushroom blocks.
     */
    public static final DeferredHolder<Block, ShortGrassBlock> BROWN_MUSHROOMS = registerBlock("brown_mushrooms", () -> new ShortGrassBlock(plant()));
    public static final DeferredHolder<Block, ShortGrassBlock> RED_MUSHROOMS = registerBlock("red_mushrooms", () -> new ShortGrassBlock(plant()));

    //// Flowers ////
    public static final DeferredHolder<Block, ShortGrassBlock> RED_PETUNIAS = registerBlock("red_petunias", () -> new ShortGrassBlock(plant()));
    /**
     * Every flower in this group is a ShortGrassBlock with plant() properties; flowers() collects
     * all thirteen.
     */
    public static final DeferredHolder<Block, ShortGrassBlock> ORANGE_PETUNIAS = registerBlock("orange_petunias", () -> new ShortGrassBlock(plant()));
    public static final DeferredHolder<Block, ShortGrassBlock> YELLOW_PETUNIAS = registerBlock("yellow_petunias", () -> new ShortGrassBlock(plant()));
    public static final DeferredHolder<Block, ShortGrassBlock> WHITE_PETUNIAS = registerBlock("white_petunias", () -> new ShortGrassBlock(plant()));
    public static final DeferredHolder<Block, ShortGrassBlock> LIGHT_BLUE_PETUNIAS = registerBlock("light_blue_petunias", () -> new ShortGrassBlock(plant()));
    public static final DeferredHolder<Block, ShortGrassBlock> BLUE_PETUNIAS = registerBlock("blue_petunias", () -> new ShortGrassBlock(plant()));
    public static final DeferredHolder<Block, ShortGrassBlock> PURPLE_PETUNIAS = registerBlock("purple_petunias", () -> new ShortGrassBlock(plant()));
    public static final DeferredHolder<Block, ShortGrassBlock> AUTUMNAL_BLUEBELL = registerBlock("autumnal_bluebell", () -> new ShortGrassBlock(plant()));
    public static final DeferredHolder<Block, ShortGrassBlock> SNOWFLOWER = registerBlock("snowflower", () -> new ShortGrassBlock(plant()));
    public static final DeferredHolder<Block, ShortGrassBlock> SORREL = registerBlock("sorrel", () -> new ShortGrassBlock(plant()));
    public static final DeferredHolder<Block, ShortGrassBlock> FROZEN_FLOWER = registerBlock("frozen_flower", () -> new ShortGrassBlock(plant()));
    /**
     * The two olive flowers are grouped with the other flowers, not with the olive wood blocks.
     */
    public static final DeferredHolder<Block, ShortGrassBlock> ORANGE_OLIVE_FLOWER = registerBlock("orange_olive_flower", () -> new ShortGrassBlock(plant()));
    public static final DeferredHolder<Block, ShortGrassBlock> YELLOW_OLIVE_FLOWER = registerBlock("yellow_olive_flower", () -> new ShortGrassBlock(plant()));

    //// Waterlilies ////
    public static final DeferredHolder<Block, NBWaterlilyBlock> WATERLILY = registerWaterlily("waterlily");
    /**
     * registerWaterlily gives each of these a PlaceOnWaterBlockItem instead of a plain BlockItem.
     */
    public static final DeferredHolder<Block, NBWaterlilyBlock> PINK_WATERLILY = registerWaterlily("pink_waterlily");
    public static final DeferredHolder<Block, NBWaterlilyBlock> WHITE_WATERLILY = registerWaterlily("white_waterlily");
    public static final DeferredHolder<Block, NBWaterlilyBlock> YELLOW_WATERLILY = registerWaterlily("yellow_waterlily");


    //// Items ////
    public static final DeferredHolder<Item, Item> COPPER_TAP = ITEMS.register("copper_tap", () -> new Item(new Item.Properties()));
    /**
     * Plain items with default properties and no block behind them.
     */
    public static final DeferredHolder<Item, Item> SYRUP_DROP = ITEMS.register("syrup_drop", () -> new Item(new Item.Properties()));
    /**
     * Food item with nutrition 2 and saturation modifier 0.3, which the builder turns into 2 × 0.3
     * × 2 = 1.2 saturation.
     */
    public static final DeferredHolder<Item, Item> PUMPKIN_CHUNK = ITEMS.register("pumpkin_chunk", () -> new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build())));

    // Block Groups

    public static Block[] logsAndWood() {
        // Four blocks per set in the order log, stripped log, wood, stripped wood, so the six sets
        // give 24 entries, juniper first.
        return WOOD_SETS.stream()
                .flatMap(wood -> Stream.of(wood.log(), wood.strippedLog(), wood.wood(), wood.strippedWood()))
                .map(DeferredHolder::get)
                .toArray(Block[]::new);
    }

    /**
     * Like every ofWoodSets() caller, returns one block per set in WOOD_SETS order, six entries in
     * all.
     */
    public static Block[] strippedLogs() {
        return ofWoodSets(WoodSet::strippedLog);
    }

    public static Block[] strippedWoods() {
        return ofWoodSets(WoodSet::strippedWood);
    }

    public static Block[] planks() {
        return ofWoodSets(WoodSet::planks);
    }

    /**
     * The component is typed ? extends StairBlock; ofWoodSets accepts it because its function
     * returns a wildcard Block holder.
     */
    public static Block[] stairs() {
        return ofWoodSets(WoodSet::stairs);
    }

    public static Block[] slabs() {
        return ofWoodSets(WoodSet::slab);
    }

    public static Block[] fences() {
        return ofWoodSets(WoodSet::fence);
    }

    public static Block[] fenceGates() {
        return ofWoodSets(WoodSet::fenceGate);
    }

    public static Block[] doors() {
        return ofWoodSets(WoodSet::door);
    }

    public static Block[] trapdoors() {
        return ofWoodSets(WoodSet::trapdoor);
    }

    public static Block[] pressurePlates() {
        return ofWoodSets(WoodSet::pressurePlate);
    }

    public static Block[] buttons() {
        return ofWoodSets(WoodSet::button);
    }

    /**
     * Standing and wall variants are separate blocks here, so standingSigns() and wallSigns()
     * return different six-entry arrays.
     */
    public static Block[] standingSigns() {
        return ofWoodSets(WoodSet::sign);
    }

    public static Block[] wallSigns() {
        return ofWoodSets(WoodSet::wallSign);
    }

    /**
     * Ceiling and wall hanging signs are likewise split across two methods.
     */
    public static Block[] ceilingHangingSigns() {
        return ofWoodSets(WoodSet::hangingSign);
    }

    public static Block[] wallHangingSigns() {
        return ofWoodSets(WoodSet::wallHangingSign);
    }

    /**
     * One branch block per set, built with woodNonFull() properties.
     */
    public static Block[] branches() {
        return ofWoodSets(WoodSet::branch);
    }

    /**
     * Nine leaf blocks written out by hand; a leaf field added above only shows up here if it is
     * added to this array too.
     */
    public static Block[] leaves() {
        return new Block[]{
                JUNIPER_LEAVES.get(),
                GREEN_MAPLE_LEAVES.get(), ORANGE_MAPLE_LEAVES.get(), RED_MAPLE_LEAVES.get(),
                OLIVE_LEAVES.get(),
                PINE_LEAVES.get(), FROZEN_PINE_LEAVES.get(),
                REDWOOD_LEAVES.get(),
                SEQUOIA_LEAVES.get()
        };
    }

    /**
     * Six blocks, the peats, clay soil and flowery grass; sand, stone, snow and permafrost are not
     * included.
     */
    public static Block[] soils() {
        return new Block[]{
                PEAT.get(), RICH_PEAT.get(), MOSSY_PEAT.get(), PATCHY_PEAT.get(), CLAY_SOIL.get(), FLOWERY_GRASS_BLOCK.get()
        };
    }

    /**
     * Thirteen flowers; plants() does not include them, but cutoutBlocks() adds them separately.
     */
    public static Block[] flowers() {
        return new Block[]{
                RED_PETUNIAS.get(), ORANGE_PETUNIAS.get(),
                YELLOW_PETUNIAS.get(), WHITE_PETUNIAS.get(),
                LIGHT_BLUE_PETUNIAS.get(), BLUE_PETUNIAS.get(),
                PURPLE_PETUNIAS.get(),
                SNOWFLOWER.get(), SORREL.get(),
                FROZEN_FLOWER.get(),
                AUTUMNAL_BLUEBELL.get(),
                ORANGE_OLIVE_FLOWER.get(), YELLOW_OLIVE_FLOWER.get()
        };
    }

    /**
     * Eight saplings, three of them maple.
     */
    public static Block[] saplings() {
        return new Block[]{
                JUNIPER_SAPLING.get(),
                GREEN_MAPLE_SAPLING.get(), ORANGE_MAPLE_SAPLING.get(), RED_MAPLE_SAPLING.get(),
                OLIVE_SAPLING.get(),
                PINE_SAPLING.get(),
                REDWOOD_SAPLING.get(),
                SEQUOIA_SAPLING.get()
        };
    }

    /**
     * Twelve entries: juniper fluff and the three piled-leaf blocks are grouped here with the
     * tufts.
     */
    public static Block[] leafTufts() {
        return new Block[]{
                JUNIPER_LEAF_TUFT.get(), JUNIPER_FLUFF.get(),
                GREEN_MAPLE_LEAF_TUFT.get(), ORANGE_MAPLE_LEAF_TUFT.get(), RED_MAPLE_LEAF_TUFT.get(),
                GREEN_MAPLE_PILED_LEAVES.get(), ORANGE_MAPLE_PILED_LEAVES.get(), RED_MAPLE_PILED_LEAVES.get(),
                OLIVE_LEAF_TUFT.get(),
                PINE_LEAF_TUFT.get(),
                REDWOOD_LEAF_TUFT.get(),
                SEQUOIA_LEAF_TUFT.get()
        };
    }

    /**
     * Fifteen ground plants; cutoutBlocks() repeats the same run in its inline list.
     */
    public static Block[] groundPlants() {
        return new Block[]{
                LUSH_GRASS.get(), SHORT_BROAD_LEAF_GRASS.get(), TALL_BROAD_LEAF_GRASS.get(),
                SHORT_MARSH_GRASS.get(), TALL_MARSH_GRASS.get(),
                SHORT_FEATHER_GRASS.get(), TALL_FEATHER_GRASS.get(),
                FROZEN_GRASS.get(), FROZEN_FERN.get(),
                HUGE_FERN.get(), CATTAIL.get(),
                BARREL_CACTUS.get(), TALL_DEAD_BUSH.get(),
                BROWN_MUSHROOMS.get(), RED_MUSHROOMS.get()
        };
    }

    /**
     * The four blocks registered through registerWaterlily.
     */
    public static Block[] waterlilies() {
        return new Block[]{
                WATERLILY.get(), PINK_WATERLILY.get(), WHITE_WATERLILY.get(), YELLOW_WATERLILY.get()
        };
    }

    /**
     * Flattens 15 ground plants, 12 tufts, 4 waterlilies and the two olive vine parts into one
     * array of 33 blocks; flowers and saplings are not included.
     */
    public static Block[] plants() {
        return Stream.of(
                        Arrays.stream(groundPlants()),
                        Arrays.stream(leafTufts()),
                        Arrays.stream(waterlilies()),
                        Stream.of(HANGING_OLIVE_VINES.get(), HANGING_OLIVE_VINES_PLANT.get())
                )
                .flatMap(Function.identity())
                .toArray(Block[]::new);
    }

    /**
     * Twelve blocks: the three grassy soils, several grasses and the huge fern, plus only the
     * redwood and sequoia leaves and tufts among the leaf blocks.
     */
    public static Block[] tintedBlocks() {
        return new Block[]{
                MOSSY_PEAT.get(), PATCHY_PEAT.get(),
                FLOWERY_GRASS_BLOCK.get(),
                LUSH_GRASS.get(), SHORT_BROAD_LEAF_GRASS.get(), TALL_BROAD_LEAF_GRASS.get(),
                HUGE_FERN.get(),
                SHORT_FEATHER_GRASS.get(),
                REDWOOD_LEAVES.get(),
                REDWOOD_LEAF_TUFT.get(),
                SEQUOIA_LEAVES.get(),
                SEQUOIA_LEAF_TUFT.get()
        };
    }

    /**
     * Removes SHORT_FEATHER_GRASS by reference comparison, leaving 11 entries, so that block is
     * tinted while its item is not.
     */
    public static Block[] tintedItems() {
        return Arrays.stream(tintedBlocks())
                .filter(block -> block != SHORT_FEATHER_GRASS.get())
                .toArray(Block[]::new);
    }

    /**
     * Concatenates 6 doors, 6 trapdoors, 9 leaves, 42 inline blocks, 13 flowers and 4 waterlilies
     * into 80 entries; the last stream lists the same four blocks as waterlilies().
     */
    public static Block[] cutoutBlocks() {
        return Stream.of(
                        Arrays.stream(doors()),
                        Arrays.stream(trapdoors()),
                        Arrays.stream(leaves()),
                        Stream.of(
                                JUNIPER_LEAF_TUFT.get(),
                                JUNIPER_FLUFF.get(),
                                JUNIPER_SAPLING.get(),
                                GREEN_MAPLE_LEAF_TUFT.get(),
                                ORANGE_MAPLE_LEAF_TUFT.get(),
                                RED_MAPLE_LEAF_TUFT.get(),
                                GREEN_MAPLE_PILED_LEAVES.get(),
                                ORANGE_MAPLE_PILED_LEAVES.get(),
                                RED_MAPLE_PILED_LEAVES.get(),
                                GREEN_MAPLE_SAPLING.get(),
                                ORANGE_MAPLE_SAPLING.get(),
                                RED_MAPLE_SAPLING.get(),
                                OLIVE_LEAF_TUFT.get(),
                                OLIVE_SAPLING.get(),
                                HANGING_OLIVE_VINES.get(),
                                HANGING_OLIVE_VINES_PLANT.get(),
                                PINE_LEAF_TUFT.get(),
                                PINE_SAPLING.get(),
                                REDWOOD_LEAF_TUFT.get(),
                                REDWOOD_SAPLING.get(),
                                SEQUOIA_LEAF_TUFT.get(),
                                SEQUOIA_SAPLING.get(),
                                MOSSY_PEAT.get(), PATCHY_PEAT.get(),
                                FLOWERY_GRASS_BLOCK.get(),
                                ICICLE.get(),
                                ICE_SPIKE.get(),
                                LUSH_GRASS.get(), SHORT_BROAD_LEAF_GRASS.get(), TALL_BROAD_LEAF_GRASS.get(),
                                SHORT_MARSH_GRASS.get(), TALL_MARSH_GRASS.get(),
                                SHORT_FEATHER_GRASS.get(), TALL_FEATHER_GRASS.get(),
                                FROZEN_GRASS.get(), FROZEN_FERN.get(),
                                HUGE_FERN.get(), CATTAIL.get(),
                                BARREL_CACTUS.get(), TALL_DEAD_BUSH.get(),
                                BROWN_MUSHROOMS.get(), RED_MUSHROOMS.get()
                        ),
                        Arrays.stream(flowers()),
                        Stream.of(WATERLILY.get(), PINK_WATERLILY.get(), WHITE_WATERLILY.get(), YELLOW_WATERLILY.get())
                )
                .flatMap(Function.identity())
                .toArray(Block[]::new);
    }


    /**
     * For each set, pairs log with stripped log and wood with stripped wood. The method references
     * capture each holder now but call get() only when the helper invokes the supplier.
     */
    public static void init() {
        for (var set : WOOD_SETS) {
            WOOD_STRIPPING.registerStripping(set.log()::get, set.strippedLog()::get);
            WOOD_STRIPPING.registerStripping(set.wood()::get, set.strippedWood()::get);
        }
    }

    /**
     * Applies member to each set in WOOD_SETS order and resolves the holder, so the array index
     * matches the set's position in the list.
     */
    private static Block[] ofWoodSets(Function<WoodSet, DeferredHolder<Block, ? extends Block>> member) {
        return WOOD_SETS.stream().map(set -> member.apply(set).get()).toArray(Block[]::new);
    }

    /**
     * Builds every block of one wood type, with ids derived from name. For example, "maple" gives
     * maple_log, stripped_maple_log, maple_wood, maple_planks, maple_sign and so on. The stripped
     * variants and the planks are registered first because registerLog and the stairs need their
     * holders. Java evaluates constructor arguments left to right, so the remaining entries
     * register in the record's component order.
     */
    private static WoodSet woodSet(String name, WoodType woodType) {
        // Registered before the log so registerLog(name + "_log", strippedLog) can capture this
        // holder as its strip target.
        var strippedLog = registerBlock("stripped_" + name + "_log", () -> new RotatedPillarBlock(woodFull()));
        var strippedWood = registerBlock("stripped_" + name + "_wood", () -> new RotatedPillarBlock(woodFull()));
        // planks must exist before the stairs supplier runs, since that supplier calls
        // planks.get() to read the default state.
        var planks = registerBlock(name + "_planks", () -> new Block(woodFull()));
        // The four sign blocks are registered block-only; their items are the SignItem and
        // HangingSignItem registered in the return statement under the same ids.
        var sign = BLOCKS.register(name + "_sign", () -> new NBStandingSignBlock(woodType, woodSign()));
        var wallSign = BLOCKS.register(name + "_wall_sign", () -> new NBWallSignBlock(woodType, woodSign()));
        // Hanging signs follow the same pattern with woodHangingSign() properties and hanging-sign
        // sounds.
        var hangingSign = BLOCKS.register(name + "_hanging_sign", () -> new NBCeilingHangingSignBlock(woodType, woodHangingSign()));
        var wallHangingSign = BLOCKS.register(name + "_wall_hanging_sign", () -> new NBWallHangingSignBlock(woodType, woodHangingSign()));

        // Door, trapdoor, pressure plate and button all take BlockSetType.OAK whatever woodType is
        // passed, so woodType reaches only the fence gate and the four sign blocks; the button
        // stays pressed for 50 ticks, and both sign items stack to 16.
        return new WoodSet(
                name,
                strippedLog, strippedWood,
                registerLog(name + "_log", strippedLog), registerLog(name + "_wood", strippedWood),
                planks,
                registerBlock(name + "_stairs", () -> new StairBlock(planks.get().defaultBlockState(), woodNonFull())),
                registerBlock(name + "_slab", () -> new SlabBlock(woodNonFull())),
                registerBlock(name + "_fence", () -> new FenceBlock(woodNonFull())),
                registerBlock(name + "_fence_gate", () -> new FenceGateBlock(woodType, woodNonFull())),
                registerBlock(name + "_door", () -> new DoorBlock(BlockSetType.OAK, woodDoor())),
                registerBlock(name + "_trapdoor", () -> new TrapDoorBlock(BlockSetType.OAK, woodDoor())),
                registerBlock(name + "_pressure_plate", () -> new PressurePlateBlock(BlockSetType.OAK, woodLight())),
                registerBlock(name + "_button", () -> new ButtonBlock(BlockSetType.OAK, 50, woodLight())),
                sign, wallSign, ITEMS.register(name + "_sign", () -> new SignItem(new Item.Properties().stacksTo(16), sign.get(), wallSign.get())),
                hangingSign, wallHangingSign, ITEMS.register(name + "_hanging_sign", () -> new HangingSignItem(hangingSign.get(), wallHangingSign.get(), new Item.Properties().stacksTo(16))),
                registerBlock(name + "_branch", () -> new TreeBranchBlock(woodNonFull()))
        );
    }

    /**
     * Hardness 2 and resistance 3 with wood sounds. Each helper builds a new Properties, so extras
     * chained by a caller, as SAPPY_MAPLE_LOG does with randomTicks(), do not leak to other
     * blocks.
     */
    private static BlockBehaviour.Properties woodFull() {
        return BlockBehaviour.Properties.of()
                .strength(2F, 3F)
                .sound(SoundType.WOOD);
    }

    /**
     * woodFull() plus noOcclusion, used for the partial-shape pieces: stairs, slabs, fences, gates
     * and branches.
     */
    private static BlockBehaviour.Properties woodNonFull() {
        return woodFull().noOcclusion();
    }

    /**
     * Hardness 3, higher than other wood pieces, with no occlusion for doors and trapdoors.
     */
    private static BlockBehaviour.Properties woodDoor() {
        return BlockBehaviour.Properties.of()
                .strength(3F, 3F)
                .sound(SoundType.WOOD).noOcclusion();
    }

    /**
     * Strength 0.5 for pressure plates and buttons.
     */
    private static BlockBehaviour.Properties woodLight() {
        return BlockBehaviour.Properties.of()
                .strength(0.5F, 0.5F)
                .sound(SoundType.WOOD).noOcclusion();
    }

    /**
     * Signs get no collision and no occlusion at strength 1.
     */
    private static BlockBehaviour.Properties woodSign() {
        return BlockBehaviour.Properties.of()
                .strength(1F, 1F)
                .sound(SoundType.WOOD).noOcclusion().noCollission();
    }

    /**
     * Same as woodSign() but with the hanging-sign sound set.
     */
    private static BlockBehaviour.Properties woodHangingSign() {
        return BlockBehaviour.Properties.of()
                .strength(1F, 1F)
                .sound(SoundType.HANGING_SIGN).noOcclusion().noCollission();
    }

    /**
     * Strength 0.2 with grass sounds; noOcclusion lets faces behind leaves render.
     */
    private static BlockBehaviour.Properties leaf() {
        return BlockBehaviour.Properties.of()
                .strength(0.2F, 0.2F)
                .sound(SoundType.GRASS).noOcclusion();
    }

    /**
     * Breaks instantly, can be replaced when placing another block, and has no collision; most
     * plants, tufts and the fluff use it.
     */
    private static BlockBehaviour.Properties plant() {
        return BlockBehaviour.Properties.of()
                .instabreak().replaceable()
                .sound(SoundType.GRASS).noOcclusion().noCollission();
    }

    /**
     * Like plant() but with the pink petals sound set.
     */
    private static BlockBehaviour.Properties piledLeaves() {
        return BlockBehaviour.Properties.of()
                .instabreak().replaceable()
                .sound(SoundType.PINK_PETALS).noOcclusion().noCollission();
    }

    /**
     * Unlike plant() it is not replaceable, and PushReaction.DESTROY breaks the block when a
     * piston pushes it.
     */
    private static BlockBehaviour.Properties hangingVine() {
        return BlockBehaviour.Properties.of()
                .instabreak()
                .sound(SoundType.GRASS)
                .noOcclusion()
                .noCollission()
                .pushReaction(PushReaction.DESTROY);
    }

    /**
     * randomTicks() gives saplings the random ticks they need to grow.
     */
    private static BlockBehaviour.Properties sapling() {
        return BlockBehaviour.Properties.of()
                .instabreak()
                .sound(SoundType.GRASS)
                .noOcclusion()
                .noCollission()
                .randomTicks();
    }

    /**
     * Unlike plant() it keeps collision, so entities can stand on the lily.
     */
    private static BlockBehaviour.Properties waterlily() {
        return BlockBehaviour.Properties.of()
                .instabreak()
                .sound(SoundType.GRASS).noOcclusion();
    }

    /**
     * Strength 0.6 with grass sounds, used for the grassy soils.
     */
    private static BlockBehaviour.Properties grassBlock() {
        return BlockBehaviour.Properties.of()
                .strength(0.6F, 0.6F)
                .sound(SoundType.GRASS);
    }

    /**
     * Strength 0.5 with gravel sounds for plain soils and snowy dirt.
     */
    private static BlockBehaviour.Properties soil() {
        return BlockBehaviour.Properties.of()
                .strength(0.5F, 0.5F)
                .sound(SoundType.GRAVEL);
    }

    /**
     * Same strength as soil() but with mud sounds.
     */
    private static BlockBehaviour.Properties richPeat() {
        return BlockBehaviour.Properties.of()
                .strength(0.5F, 0.5F)
                .sound(SoundType.MUD);
    }

    /**
     * Strength 0.5 with sand sounds for the falling sand block.
     */
    private static BlockBehaviour.Properties sand() {
        return BlockBehaviour.Properties.of()
                .strength(0.5F, 0.5F)
                .sound(SoundType.SAND);
    }

    /**
     * Strength 0.2 with snow sounds.
     */
    private static BlockBehaviour.Properties snow() {
        return BlockBehaviour.Properties.of()
                .strength(0.2F, 0.2F)
                .sound(SoundType.SNOW);
    }

    /**
     * Hardness 1.5 and resistance 6, and the block drops nothing unless mined with the correct
     * tool.
     */
    private static BlockBehaviour.Properties stone() {
        return BlockBehaviour.Properties.of()
                .strength(1.5F, 6F)
                .sound(SoundType.STONE)
                .requiresCorrectToolForDrops();
    }

    /**
     * Strength 1 with wood sounds.
     */
    private static BlockBehaviour.Properties pumpkin() {
        return BlockBehaviour.Properties.of()
                .strength(1F, 1F)
                .sound(SoundType.WOOD);
    }


    /**
     * dynamicShape() keeps the shape from being cached per state, and OffsetType.XZ shifts the
     * block horizontally by a per-position amount.
     */
    private static BlockBehaviour.Properties iceSpike() {
        return BlockBehaviour.Properties.of()
                .strength(1.5F, 3F)
                .sound(SoundType.GLASS).noOcclusion()
                .dynamicShape()
                .offsetType(BlockBehaviour.OffsetType.XZ)
                .pushReaction(PushReaction.DESTROY);
    }


    /**
     * Strength 0.2 with fungus sounds.
     */
    private static BlockBehaviour.Properties mushroomBlock() {
        return BlockBehaviour.Properties.of()
                .strength(0.2F, 0.2F)
                .sound(SoundType.FUNGUS);
    }


    /**
     * Strength 0.5 with glass sounds and no occlusion.
     */
    private static BlockBehaviour.Properties icicle() {
        return BlockBehaviour.Properties.of()
                .strength(0.5F, 0.5F)
                .sound(SoundType.GLASS).noOcclusion();
    }

    /**
     * Registers the block, then a BlockItem under the same id. The item supplier reads
     * holder.get() only when it runs, so the block must already be built by then. Only the block
     * holder is returned; the item holder is not kept.
     */
    private static <T extends Block> DeferredHolder<Block, T> registerBlock(String name, Supplier<T> block) {
        var holder = BLOCKS.register(name, block);

        ITEMS.register(name, () -> new BlockItem(holder.get(), new Item.Properties()));

        return holder;
    }

    /**
     * Registers a log or wood block through registerBlock, with the platform helper building it
     * from woodFull() and a supplier of its stripped form.
     */
    private static DeferredHolder<Block, RotatedPillarBlock> registerLog(String name, DeferredHolder<Block, RotatedPillarBlock> stripped) {
        return registerBlock(name, () -> WOOD_STRIPPING.createLog(woodFull(), stripped::get));
    }

    /**
     * Same as registerBlock except the item is a PlaceOnWaterBlockItem, so the lily is placed on
     * the water surface rather than against the targeted block.
     */
    private static DeferredHolder<Block, NBWaterlilyBlock> registerWaterlily(String name) {
        var holder = BLOCKS.register(name, () -> new NBWaterlilyBlock(waterlily()));

        ITEMS.register(name, () -> new PlaceOnWaterBlockItem(holder.get(), new Item.Properties()));

        return holder;
    }

}
