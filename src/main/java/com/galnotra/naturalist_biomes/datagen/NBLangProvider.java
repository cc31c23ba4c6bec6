/*
 * Generates the English (en_us) translation file for the naturalist_biomes namespace during data
 * generation. addTranslations first adds the creative tab title. It then expands every entry of
 * NBBlocks.WOOD_SETS into sixteen names through addWoodSet and finally names each remaining block
 * one by one. Block-object entries take their key from the block's description id, while
 * addWoodSet builds keys by hand through addBlock. Both routes feed the same LanguageProvider map,
 * which fails generation on a repeated key, so no block may be named by both.
 */
package com.galnotra.naturalist_biomes.datagen;

import com.galnotra.naturalist_biomes.registry.NBBlocks;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class NBLangProvider extends LanguageProvider {
    /**
     * The modid and locale chosen here fix where the output file goes. Hand-built keys in addBlock
     * still spell out naturalist_biomes themselves, because this argument does not prefix them.
     */
    public NBLangProvider(PackOutput output) { super(output, "naturalist_biomes", "en_us"); }

    @Override
    protected void addTranslations() {
        // A plain string key, so it only shows where a text component asks for exactly
        // itemGroup.naturalist_biomes.
        add("itemGroup.naturalist_biomes", "Naturalist Biomes");

        // Only the set's name is used, so a new entry in WOOD_SETS needs no change here as long as
        // its blocks are registered under the path suffixes listed in addWoodSet.
        for (NBBlocks.WoodSet set : NBBlocks.WOOD_SETS) addWoodSet(set.name());
        // From here on blocks are passed as objects, so each key comes from the block's
        // description id (block.<namespace>.<path>) and only the display text is written in this
        // file.
        add(NBBlocks.JUNIPER_SAPLING.get(), "Juniper Sapling");
        add(NBBlocks.JUNIPER_LEAVES.get(), "Juniper Leaves");
        add(NBBlocks.JUNIPER_LEAF_TUFT.get(), "Juniper Leaf Tuft");
        add(NBBlocks.JUNIPER_FLUFF.get(), "Juniper Fluff");
        add(NBBlocks.GREEN_MAPLE_SAPLING.get(), "Green Maple Sapling");
        add(NBBlocks.ORANGE_MAPLE_SAPLING.get(), "Orange Maple Sapling");
        add(NBBlocks.RED_MAPLE_SAPLING.get(), "Red Maple Sapling");
        add(NBBlocks.GREEN_MAPLE_LEAVES.get(), "Green Maple Leaves");
        add(NBBlocks.ORANGE_MAPLE_LEAVES.get(), "Orange Maple Leaves");
        add(NBBlocks.RED_MAPLE_LEAVES.get(), "Red Maple Leaves");
        add(NBBlocks.GREEN_MAPLE_LEAF_TUFT.get(), "Green Maple Leaf Tuft");
        add(NBBlocks.ORANGE_MAPLE_LEAF_TUFT.get(), "Orange Maple Leaf Tuft");
        add(NBBlocks.RED_MAPLE_LEAF_TUFT.get(), "Red Maple Leaf Tuft");
        add(NBBlocks.GREEN_MAPLE_PILED_LEAVES.get(), "Green Maple Piled Leaves");
        add(NBBlocks.ORANGE_MAPLE_PILED_LEAVES.get(), "Orange Maple Piled Leaves");
        add(NBBlocks.RED_MAPLE_PILED_LEAVES.get(), "Red Maple Piled Leaves");
        add(NBBlocks.SAPPY_MAPLE_LOG.get(), "Sappy Maple Log");
        add(NBBlocks.GIANT_PUMPKIN_BLOCK.get(), "Giant Pumpkin");
        add(NBBlocks.COPPER_TAP.get(), "Copper Tap");
        add(NBBlocks.SYRUP_DROP.get(), "Syrup Drop");
        add(NBBlocks.PUMPKIN_CHUNK.get(), "Pumpkin Chunk");
        add(NBBlocks.OLIVE_SAPLING.get(), "Olive Sapling");
        add(NBBlocks.OLIVE_LEAVES.get(), "Olive Leaves");
        add(NBBlocks.OLIVE_LEAF_TUFT.get(), "Olive Leaf Tuft");
        add(NBBlocks.HANGING_OLIVE_VINES.get(), "Hanging Olive Vines");
        // Same text as the previous line under a second block's key, so both blocks show one name
        // in game.
        add(NBBlocks.HANGING_OLIVE_VINES_PLANT.get(), "Hanging Olive Vines");
        add(NBBlocks.ORANGE_OLIVE_FLOWER.get(), "Orange Olive Flower");
        add(NBBlocks.YELLOW_OLIVE_FLOWER.get(), "Yellow Olive Flower");
        add(NBBlocks.PINE_SAPLING.get(), "Pine Sapling");
        add(NBBlocks.PINE_LEAVES.get(), "Pine Leaves");
        add(NBBlocks.FROZEN_PINE_LEAVES.get(), "Frozen Pine Leaves");
        add(NBBlocks.PINE_LEAF_TUFT.get(), "Pine Leaf Tuft");
        add(NBBlocks.REDWOOD_SAPLING.get(), "Redwood Sapling");
        add(NBBlocks.REDWOOD_LEAVES.get(), "Redwood Leaves");
        add(NBBlocks.REDWOOD_LEAF_TUFT.get(), "Redwood Leaf Tuft");
        add(NBBlocks.LUSH_REDWOOD_LOG.get(), "Lush Redwood Log");
        add(NBBlocks.SEQUOIA_SAPLING.get(), "Sequoia Sapling");
        add(NBBlocks.SEQUOIA_LEAVES.get(), "Sequoia Leaves");
        add(NBBlocks.SEQUOIA_LEAF_TUFT.get(), "Sequoia Leaf Tuft");
        add(NBBlocks.PEAT.get(), "Peat");
        add(NBBlocks.RICH_PEAT.get(), "Rich Peat");
        add(NBBlocks.MOSSY_PEAT.get(), "Mossy Peat");
        add(NBBlocks.PATCHY_PEAT.get(), "Patchy Peat");
        add(NBBlocks.CLAY_SOIL.get(), "Clay Soil");
        add(NBBlocks.FLOWERY_GRASS_BLOCK.get(), "Flowery Grass Block");
        add(NBBlocks.WARM_SAND.get(), "Warm Sand");
        add(NBBlocks.FROSTY_ROCK.get(), "Frosty Rock");
        add(NBBlocks.PACKED_SNOW.get(), "Packed Snow");
        add(NBBlocks.SNOW_BRICKS.get(), "Snow Bricks");
        add(NBBlocks.CHISELED_SNOW.get(), "Chiseled Snow");
        add(NBBlocks.ICICLE.get(), "Icicle");
        add(NBBlocks.ICE_SPIKE.get(), "Ice Spike");
        add(NBBlocks.SNOWY_DIRT.get(), "Snowy Dirt");
        add(NBBlocks.PERMAFROST.get(), "Permafrost");
        add(NBBlocks.LUSH_GRASS.get(), "Lush Grass");
        add(NBBlocks.SHORT_BROAD_LEAF_GRASS.get(), "Short Broad Leaf Grass");
        add(NBBlocks.TALL_BROAD_LEAF_GRASS.get(), "Tall Broad Leaf Grass");
        add(NBBlocks.SHORT_MARSH_GRASS.get(), "Short Marsh Grass");
        add(NBBlocks.TALL_MARSH_GRASS.get(), "Tall Marsh Grass");
        add(NBBlocks.SHORT_FEATHER_GRASS.get(), "Short Feather Grass");
        add(NBBlocks.TALL_FEATHER_GRASS.get(), "Tall Feather Grass");
        add(NBBlocks.FROZEN_GRASS.get(), "Frozen Grass");
        add(NBBlocks.FROZEN_FERN.get(), "Frozen Fern");
        add(NBBlocks.HUGE_FERN.get(), "Huge Fern");
        add(NBBlocks.CATTAIL.get(), "Cattail");
        add(NBBlocks.BARREL_CACTUS.get(), "Barrel Cactus");
        add(NBBlocks.TALL_DEAD_BUSH.get(), "Tall Dead Bush");
        add(NBBlocks.BROWN_MUSHROOMS.get(), "Brown Mushrooms");
        add(NBBlocks.BROWN_MUSHROOM_BLOCK.get(), "Brown Mushroom Block");
        add(NBBlocks.BROWN_MUSHROOM_STEM.get(), "Brown Mushroom Stem");
        add(NBBlocks.RED_MUSHROOMS.get(), "Red Mushrooms");
        // The field names are plural but the text is singular; only the value string reaches the
        // game, so this text is what players see.
        add(NBBlocks.RED_PETUNIAS.get(), "Red Petunia");
        add(NBBlocks.ORANGE_PETUNIAS.get(), "Orange Petunia");
        add(NBBlocks.YELLOW_PETUNIAS.get(), "Yellow Petunia");
        add(NBBlocks.WHITE_PETUNIAS.get(), "White Petunia");
        add(NBBlocks.LIGHT_BLUE_PETUNIAS.get(), "Light Blue Petunia");
        add(NBBlocks.BLUE_PETUNIAS.get(), "Blue Petunia");
        add(NBBlocks.PURPLE_PETUNIAS.get(), "Purple Petunia");
        add(NBBlocks.AUTUMNAL_BLUEBELL.get(), "Autumnal Bluebell");
        add(NBBlocks.SNOWFLOWER.get(), "Snowflower");
        add(NBBlocks.SORREL.get(), "Sorrel");
        add(NBBlocks.FROZEN_FLOWER.get(), "Frozen Flower");
        add(NBBlocks.WATERLILY.get(), "Waterlily");
        add(NBBlocks.PINK_WATERLILY.get(), "Pink Waterlily");
        add(NBBlocks.WHITE_WATERLILY.get(), "White Waterlily");
        add(NBBlocks.YELLOW_WATERLILY.get(), "Yellow Waterlily");
    }

    /**
     * Builds sixteen keys from one wood id. Only the first character is upper-cased and the rest
     * is copied unchanged, so an id such as pine becomes Pine and yields texts like Stripped Pine
     * Log. An empty id makes substring(0, 1) throw StringIndexOutOfBoundsException and stops
     * generation.
     */
    private void addWoodSet(String id) {
        String displayName = id.substring(0, 1).toUpperCase() + id.substring(1);
        // Each suffix must equal the tail of the matching block's registry path, e.g. pine plus
        // _log gives block.naturalist_biomes.pine_log; a mismatch leaves the block without a name.
        addBlock(id + "_log", displayName + " Log");
        addBlock("stripped_" + id + "_log", "Stripped " + displayName + " Log");
        addBlock(id + "_wood", displayName + " Wood");
        addBlock("stripped_" + id + "_wood", "Stripped " + displayName + " Wood");
        addBlock(id + "_planks", displayName + " Planks");
        addBlock(id + "_stairs", displayName + " Stairs");
        addBlock(id + "_slab", displayName + " Slab");
        addBlock(id + "_fence", displayName + " Fence");
        addBlock(id + "_fence_gate", displayName + " Fence Gate");
        addBlock(id + "_door", displayName + " Door");
        addBlock(id + "_trapdoor", displayName + " Trapdoor");
        addBlock(id + "_pressure_plate", displayName + " Pressure Plate");
        addBlock(id + "_button", displayName + " Button");
        // The key suffix is _branch, but the shown text adds the word Log, e.g. Pine Log Branch.
        addBlock(id + "_branch", displayName + " Log Branch");
        addBlock(id + "_sign", displayName + " Sign");
        addBlock(id + "_hanging_sign", displayName + " Hanging Sign");
    }

    /**
     * Prefixes the id, e.g. pine_planks becomes block.naturalist_biomes.pine_planks. Nothing
     * checks that such a block exists, so a misspelt id still writes an entry that no block uses.
     */
    private void addBlock(String id, String value) {
        add("block.naturalist_biomes." + id, value);
    }
}
