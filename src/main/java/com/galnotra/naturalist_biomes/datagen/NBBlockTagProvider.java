/*
 * Generates the mod's block tag JSON during data generation, placing its blocks into vanilla tags,
 * NeoForge common tags and the mod's own branch tag. The block groups come from NBBlocks helper
 * methods and from single registered blocks, so a block added to a group picks up every tag that
 * group is fed into. NBDataGenerators builds one instance and hands its contents to the item tag
 * provider, which mirrors many of these tags for the matching items.
 */
package com.galnotra.naturalist_biomes.datagen;

import com.galnotra.naturalist_biomes.NBCommon;
import com.galnotra.naturalist_biomes.registry.NBBlocks;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class NBBlockTagProvider extends BlockTagsProvider {
    /**
     * Block tag whose path "branch" comes from NBCommon.resLoc; NBItemTagProvider declares an item
     * tag with the same path, which belongs to the item registry and is filled separately.
     */
    public static final TagKey<Block> BRANCH = TagKey.create(Registries.BLOCK, NBCommon.resLoc("branch"));

    public NBBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The id passed here names the mod whose tag files are generated and matches the id used
        // in NBDataGenerators.
        super(output, lookupProvider, "naturalist_biomes", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Logs and wood go into both LOGS and LOGS_THAT_BURN; these and the wooden shape tags
        // below match item tags in NBItemTagProvider, so a group changed here usually needs the
        // same change there.
        this.tag(BlockTags.LOGS).add(NBBlocks.logsAndWood());
        this.tag(BlockTags.LOGS_THAT_BURN).add(NBBlocks.logsAndWood());
        this.tag(BlockTags.PLANKS).add(NBBlocks.planks());
        this.tag(BlockTags.WOODEN_SLABS).add(NBBlocks.slabs());
        this.tag(BlockTags.WOODEN_STAIRS).add(NBBlocks.stairs());
        this.tag(BlockTags.WOODEN_DOORS).add(NBBlocks.doors());
        this.tag(BlockTags.WOODEN_TRAPDOORS).add(NBBlocks.trapdoors());
        this.tag(BlockTags.WOODEN_PRESSURE_PLATES).add(NBBlocks.pressurePlates());
        this.tag(BlockTags.WOODEN_BUTTONS).add(NBBlocks.buttons());
        this.tag(BlockTags.WOODEN_FENCES).add(NBBlocks.fences());
        this.tag(BlockTags.FENCE_GATES).add(NBBlocks.fenceGates());
        // Signs are split here into standing, wall, ceiling hanging and wall hanging blocks, while
        // the item side adds one sign item and one hanging sign item per wood set.
        this.tag(BlockTags.STANDING_SIGNS).add(NBBlocks.standingSigns());
        this.tag(BlockTags.WALL_SIGNS).add(NBBlocks.wallSigns());
        this.tag(BlockTags.CEILING_HANGING_SIGNS).add(NBBlocks.ceilingHangingSigns());
        this.tag(BlockTags.WALL_HANGING_SIGNS).add(NBBlocks.wallHangingSigns());

        this.tag(BlockTags.LEAVES).add(NBBlocks.leaves());
        this.tag(BRANCH).add(NBBlocks.branches());
        this.tag(Tags.Blocks.STRIPPED_LOGS).add(NBBlocks.strippedLogs());
        this.tag(Tags.Blocks.STRIPPED_WOODS).add(NBBlocks.strippedWoods());
        this.tag(Tags.Blocks.SANDS_COLORLESS).add(NBBlocks.WARM_SAND.get());
        this.tag(BlockTags.SAPLINGS).add(NBBlocks.saplings());
        this.tag(BlockTags.SMALL_FLOWERS).add(NBBlocks.flowers());

        // Plants get SWORD_EFFICIENT so swords break them faster; ground plants, leaf tufts and
        // flowers are marked replaceable so a growing tree may overwrite them.
        this.tag(BlockTags.SWORD_EFFICIENT).add(NBBlocks.plants());
        this.tag(BlockTags.REPLACEABLE_BY_TREES).add(NBBlocks.groundPlants())
                .add(NBBlocks.leafTufts())
                .add(NBBlocks.flowers());

        // The tool tags decide which tool mines each block at full speed: axe covers every wooden
        // group plus branches and a few single blocks, hoe covers leaves, pickaxe the ice and rock
        // blocks, and shovel the soils, sands and snow blocks.
        this.tag(BlockTags.MINEABLE_WITH_AXE).add(NBBlocks.logsAndWood())
                .add(NBBlocks.planks()).add(NBBlocks.slabs()).add(NBBlocks.stairs())
                .add(NBBlocks.doors()).add(NBBlocks.trapdoors()).add(NBBlocks.pressurePlates())
                .add(NBBlocks.buttons()).add(NBBlocks.fences()).add(NBBlocks.fenceGates())
                .add(NBBlocks.standingSigns()).add(NBBlocks.wallSigns())
                .add(NBBlocks.ceilingHangingSigns()).add(NBBlocks.wallHangingSigns())
                .add(NBBlocks.branches()).add(NBBlocks.SAPPY_MAPLE_LOG.get()).add(NBBlocks.GIANT_PUMPKIN_BLOCK.get())
                .add(NBBlocks.LUSH_REDWOOD_LOG.get()).add(NBBlocks.BROWN_MUSHROOM_BLOCK.get()).add(NBBlocks.BROWN_MUSHROOM_STEM.get());
        this.tag(BlockTags.MINEABLE_WITH_HOE).add(NBBlocks.leaves());
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE).add(NBBlocks.FROSTY_ROCK.get()).add(NBBlocks.ICICLE.get()).add(NBBlocks.ICE_SPIKE.get()).add(NBBlocks.PERMAFROST.get());
        this.tag(BlockTags.MINEABLE_WITH_SHOVEL).add(Blocks.RED_SAND)
                .add(NBBlocks.soils()).add(NBBlocks.SNOWY_DIRT.get()).add(NBBlocks.WARM_SAND.get()).add(NBBlocks.PACKED_SNOW.get())
                .add(NBBlocks.SNOW_BRICKS.get()).add(NBBlocks.CHISELED_SNOW.get());
        this.tag(BlockTags.DIRT).add(NBBlocks.soils()).add(NBBlocks.LUSH_REDWOOD_LOG.get());

        // Every soil in the group accepts frog spawns and sniffer digging, while the spawn tags
        // below list single soils one by one, so a new soil joins those only if it is named there.
        this.tag(BlockTags.FROGS_SPAWNABLE_ON).add(NBBlocks.soils());
        this.tag(BlockTags.SNIFFER_DIGGABLE_BLOCK).add(NBBlocks.soils());

        this.tag(BlockTags.FOXES_SPAWNABLE_ON).add(NBBlocks.CLAY_SOIL.get()).add(NBBlocks.FLOWERY_GRASS_BLOCK.get());
        this.tag(BlockTags.PARROTS_SPAWNABLE_ON).add(NBBlocks.FLOWERY_GRASS_BLOCK.get());
        this.tag(BlockTags.WOLVES_SPAWNABLE_ON).add(NBBlocks.MOSSY_PEAT.get()).add(NBBlocks.PATCHY_PEAT.get()).add(NBBlocks.CLAY_SOIL.get()).add(NBBlocks.FLOWERY_GRASS_BLOCK.get());
        this.tag(BlockTags.VALID_SPAWN).add(NBBlocks.MOSSY_PEAT.get()).add(NBBlocks.PATCHY_PEAT.get()).add(NBBlocks.FLOWERY_GRASS_BLOCK.get());
        this.tag(BlockTags.ANIMALS_SPAWNABLE_ON).add(Blocks.SAND).add(Blocks.RED_SAND)
                .add(NBBlocks.MOSSY_PEAT.get()).add(NBBlocks.PATCHY_PEAT.get()).add(NBBlocks.FLOWERY_GRASS_BLOCK.get()).add(NBBlocks.WARM_SAND.get());
        this.tag(BlockTags.RABBITS_SPAWNABLE_ON).add(Blocks.RED_SAND).add(NBBlocks.MOSSY_PEAT.get()).add(NBBlocks.PATCHY_PEAT.get()).add(NBBlocks.CLAY_SOIL.get()).add(NBBlocks.FLOWERY_GRASS_BLOCK.get()).add(NBBlocks.WARM_SAND.get());

        // Warm sand joins each of these ten vanilla tags in one pass, so anything keyed on them
        // treats it like ordinary sand; another sand-like tag only needs one more list entry.
        for (TagKey<Block> sandTag : List.of(
                BlockTags.SAND,
                BlockTags.SMELTS_TO_GLASS,
                BlockTags.LUSH_GROUND_REPLACEABLE,
                BlockTags.AZALEA_ROOT_REPLACEABLE,
                BlockTags.AZALEA_GROWS_ON,
                BlockTags.CAMEL_SAND_STEP_SOUND_BLOCKS,
                BlockTags.OVERWORLD_CARVER_REPLACEABLES,
                BlockTags.SCULK_REPLACEABLE,
                BlockTags.SCULK_REPLACEABLE_WORLD_GEN,
                BlockTags.BAMBOO_PLANTABLE_ON
        )) {
            this.tag(sandTag).add(NBBlocks.WARM_SAND.get());
        }
    }
}
