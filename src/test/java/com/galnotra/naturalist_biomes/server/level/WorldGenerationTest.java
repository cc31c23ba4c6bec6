/*
 * Checks the mod's world-generation features and its marsh channel carver against ServerLevel
 * instances built by hand in each test. A test lays blocks with fill, runs a feature with place
 * (always seed 5) or with the feature's own place call, then reads the result back with find,
 * spike or the heightmap. start binds three block tags once before any test, and the features
 * depend on them. placed wraps a feature with no config as a direct PlacedFeature holder, for
 * configs that take lists of features.
 */
package com.galnotra.naturalist_biomes.server.level;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotra.naturalist_biomes.NBCommon;
import com.galnotra.naturalist_biomes.neoforge.NeoForgeBootstrap;
import com.galnotra.naturalist_biomes.registry.NBBiomes;
import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.galnotra.naturalist_biomes.registry.NBCarvers;
import com.galnotra.naturalist_biomes.registry.NBFeatures;
import com.galnotra.naturalist_biomes.server.block.GiantPumpkinBlock;
import com.galnotra.naturalist_biomes.server.block.IceSpikeBlock;
import com.galnotra.naturalist_biomes.server.level.feature.DecoratedStructureFeature;
import com.galnotra.naturalist_biomes.server.level.feature.FeatureAndOffset;
import com.galnotra.naturalist_biomes.server.level.feature.FeaturePlacementConditions;
import com.galnotra.naturalist_biomes.server.level.feature.FeatureStructureInfo;
import com.galnotra.naturalist_biomes.server.level.feature.WeightedRandomSelectorFeature;
import com.galnotra.naturalist_biomes.server.level.structure.StructureUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedEntry;
import net.minecraft.util.random.WeightedRandomList;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.carver.CarverConfiguration;
import net.minecraft.world.level.levelgen.carver.CarvingContext;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldGenerationTest {
    /**
     * One block above the dirt layer at y 63 that most tests lay, so features start on that
     * surface.
     */
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        NeoForgeBootstrap.start();
        // Each tag holds only the block listed, so only air counts as replaceable by features and
        // only an oak log cancels them.
        BuiltInRegistries.BLOCK.bindTag(BlockTags.DIRT, List.of(Blocks.DIRT));
        BuiltInRegistries.BLOCK.bindTag(FeaturePlacementConditions.FEATURES_CAN_REPLACE, List.of(Blocks.AIR));
        BuiltInRegistries.BLOCK.bindTag(FeaturePlacementConditions.CANCELS_FEATURES, List.of(Blocks.OAK_LOG));
    }

    @Test
    void giantPumpkinOnDirtOrNothing() {
        for (boolean blocked : new boolean[]{false, true}) {
            // Dirt covers y 63, then stone overwrites it from x 2 to 8, so dirt stays only where x
            // is at most 1.
            var level = fill(fill(new ServerLevel(), -8, 63, -8, 8, 63, 8, Blocks.DIRT), 2, 63, -8, 8, 63, 8, Blocks.STONE);
            // Stone at (1, 65, 1) lies inside the 2x2x2 footprint that starts at ORIGIN, so in the
            // blocked pass placement must fail.
            fill(level, 1, 65, 1, 1, 65, 1, blocked ? Blocks.STONE : Blocks.AIR);
            assertEquals(!blocked, place(NBFeatures.GIANT_PUMPKIN.get(), level, ORIGIN));
            for (int i = 0; i < 8 && !blocked; i++) {
                // Index i maps to x = i & 1, z = (i >> 1) & 1, and the upper layer for i below 4.
                // For example i = 6 gives (0, 64, 1) with BITS 6.
                assertEquals(NBBlocks.GIANT_PUMPKIN_BLOCK.get().defaultBlockState().setValue(GiantPumpkinBlock.BITS, i).setValue(GiantPumpkinBlock.SEEDS, true),
                        level.getBlockState(ORIGIN.offset(i & 1, i < 4 ? 1 : 0, i >> 1 & 1)));
            }
            var loose = find(level, Blocks.PUMPKIN);
            loose.forEach(pos -> assertTrue(level.getBlockState(pos.below()).is(Blocks.DIRT)));
            // Unblocked, one to four loose pumpkins must appear, each on dirt. Blocked, neither
            // loose nor giant pumpkins may appear.
            assertTrue(blocked ? loose.size() + find(level, NBBlocks.GIANT_PUMPKIN_BLOCK.get()).size() == 0 : loose.size() > 0 && loose.size() < 5);
        }
    }

    @Test
    void iceSpikesGrowFromPackedIce() {
        // Spikes may merge in gap 2, never in gap 23.
        for (int[] ice : new int[][]{{63, 66}, {52, 76}}) {
            // Packed ice floor at ice[0] and ceiling at ice[1]. The pairs 63/66 and 52/76 leave 2
            // and 23 air cells between them.
            var level = fill(new ServerLevel(), -8, ice[0], -8, 8, ice[0], 8, Blocks.PACKED_ICE);
            fill(level, -8, ice[1], -8, 8, ice[1], 8, Blocks.PACKED_ICE);
            assertTrue(place(NBFeatures.ICE_SPIKE_CLUSTER.get(), level, ORIGIN));
            int spikes = 0;
            for (int x = -4; x <= 4; x++) {
                for (int z = -4; z <= 4; z++) {
                    // Upward spikes start just above the floor, and downward spikes start just
                    // below the ceiling, in the same column.
                    var up = spike(level, new BlockPos(x, ice[0] + 1, z), Direction.UP);
                    var down = spike(level, new BlockPos(x, ice[1] - 1, z), Direction.DOWN);
                    boolean merged = up.contains(DripstoneThickness.TIP_MERGE);
                    // A merge shows on both sides or on neither, and a merged pair in the 2-cell
                    // gap is one block from each side.
                    assertTrue(merged == down.contains(DripstoneThickness.TIP_MERGE) && (!merged || up.size() + down.size() == 2));
                    spikes += up.size() + down.size();
                }
            }
            // Every ice spike block in the find box must belong to a column in the -4..4 square
            // scanned above.
            assertEquals(spikes, find(level, NBBlocks.ICE_SPIKE.get()).size());
        }
        // With only a floor at y 51 and no ceiling, the cluster must report false.
        assertFalse(place(NBFeatures.ICE_SPIKE_CLUSTER.get(), fill(new ServerLevel(), -8, 51, -8, 8, 51, 8, Blocks.PACKED_ICE), ORIGIN));
    }

    @Test
    void logPatchesTurnTheirTargetLogs() {
        var level = new ServerLevel();
        var maple = NBBlocks.MAPLE.log().get();
        var redwood = NBBlocks.REDWOOD.log().get();
        var lush = NBBlocks.LUSH_REDWOOD_LOG.get();
        // Five X-axis maple logs run along y 64 from x -2 to 2. Five vertical redwood logs stand
        // at x 3, from y 64 to 68.
        for (int x = -2; x <= 2; x++) {
            level.setBlock(new BlockPos(x, 64, 0), log(maple, Direction.Axis.X), 2);
            level.setBlock(new BlockPos(3, 66 + x, 0), log(redwood, Direction.Axis.Y), 2);
        }
        // A lone Z-axis redwood log away from the column.
        level.setBlock(new BlockPos(-3, 64, -3), log(redwood, Direction.Axis.Z), 2);
        assertTrue(place(NBFeatures.SAPPY_MAPLE_LOG.get(), level, ORIGIN));
        var sappy = find(level, NBBlocks.SAPPY_MAPLE_LOG.get());
        // One to three of the five maple logs turn sappy, keep axis X, and the rest stay maple.
        assertTrue(sappy.size() > 0 && sappy.size() < 4);
        sappy.forEach(pos -> assertEquals(Direction.Axis.X, level.getBlockState(pos).getValue(RotatedPillarBlock.AXIS)));
        assertEquals(5 - sappy.size(), find(level, maple).size());
        assertTrue(place(NBFeatures.LUSH_REDWOOD_LOG.get(), level, ORIGIN));
        // Only the top of the redwood column (y 68) and the lone log turn lush, and each keeps its
        // axis.
        assertEquals(log(lush, Direction.Axis.Y), level.getBlockState(new BlockPos(3, 68, 0)));
        assertEquals(log(lush, Direction.Axis.Z), level.getBlockState(new BlockPos(-3, 64, -3)));
        assertEquals(2, find(level, lush).size());
        // An origin at z 20 is far from every log, so the feature must report false.
        assertFalse(place(NBFeatures.SAPPY_MAPLE_LOG.get(), level, new BlockPos(0, 64, 20)));
    }

    @Test
    void weightedSelectorPlacesOnePick() {
        var selector = NBFeatures.WEIGHTED_RANDOM_SELECTOR.get();
        // Weights 1 to 3, so about a quarter of the picks should be the pumpkin.
        var config = new WeightedRandomSelectorFeature.Config(WeightedRandomList.create(
                new WeightedEntry.Wrapper<>(placed(NBFeatures.GIANT_PUMPKIN.get()), 1), new WeightedEntry.Wrapper<>(placed(NBFeatures.SAPPY_MAPLE_LOG.get()), 3)));
        int pumpkins = 0;
        var random = RandomSource.create(1);
        for (int i = 0; i < 12; i++) {
            // A fresh level each round: dirt at y 63 and one maple log at (4, 64, 4) for the log
            // patch to turn.
            var level = fill(fill(new ServerLevel(), -8, 63, -8, 8, 63, 8, Blocks.DIRT), 4, 64, 4, 4, 64, 4, NBBlocks.MAPLE.log().get());
            assertTrue(selector.place(config, level, null, random, ORIGIN));
            // A whole giant pumpkin is 8 blocks, so this gives 1 if the pumpkin was picked and 0
            // otherwise.
            int pick = find(level, NBBlocks.GIANT_PUMPKIN_BLOCK.get()).size() / 8;
            pumpkins += pick;
            // Exactly one pick runs: either one pumpkin or one sappy log, never both.
            assertEquals(1, pick + find(level, NBBlocks.SAPPY_MAPLE_LOG.get()).size());
        }
        // Twelve draws from seed 1 with an expected 3 pumpkins; 1 to 5 allows for spread.
        assertTrue(pumpkins > 0 && pumpkins < 6);
        // An empty weighted list gives false.
        assertFalse(selector.place(new WeightedRandomSelectorFeature.Config(WeightedRandomList.create()), new ServerLevel(), null, random, ORIGIN));
    }

    @Test
    void decoratedStructurePlacesWholeOrNothing() {
        // The structure void is kept: a cell to check, left as is.
        var source = fill(fill(new ServerLevel(), 0, 0, 0, 1, 0, 0, Blocks.STONE), 2, 0, 0, 2, 0, 0, Blocks.STRUCTURE_VOID);
        var id = NBCommon.resLoc("ruin");
        // The template pivots on (1, 0, 0), and the pumpkin decorator sits 2 blocks south of it
        // before rotation.
        var config = new DecoratedStructureFeature.Config(new FeatureStructureInfo(id, StructureUtils.PROCESSOR_LIST_EMPTY, new BlockPos(1, 0, 0)),
                List.of(new FeatureAndOffset(placed(NBFeatures.GIANT_PUMPKIN.get()), new BlockPos(0, 0, 2))), Optional.of(Rotation.CLOCKWISE_90), FeaturePlacementConditions.DEFAULT);
        // CLOCKWISE_90 maps (x, z) to (-z, x) around the pivot at ORIGIN. Template x offsets -1, 0
        // and +1 land north, at ORIGIN and south, where the void lands. Decorator offset (0, 0, 2)
        // lands at (-2, 0, 0).
        var voidCell = ORIGIN.south();
        var decorator = ORIGIN.offset(-2, 0, 0);
        for (BlockPos cancel : new BlockPos[]{null, ORIGIN, voidCell, decorator}) {
            // Mud sits where the template's other stone lands (north). Because only air is
            // replaceable, that cell must stay mud while the placement still succeeds.
            var level = fill(fill(new ServerLevel(), -8, 63, -8, 8, 63, 8, Blocks.DIRT), 0, 64, -1, 0, 64, -1, Blocks.MUD);
            // Captures the 3x1x1 source (stone, stone, void) into the template under id, without
            // entities.
            level.getServer().getStructureManager().getOrCreate(id).fillFromWorld(source, BlockPos.ZERO, new BlockPos(3, 1, 1), false, null);
            if (cancel != null) {
                // An oak log at a structure cell, the void cell or the decorator cell must cancel
                // the whole placement.
                level.setBlock(cancel, Blocks.OAK_LOG.defaultBlockState(), 2);
            }
            assertEquals(cancel == null, NBFeatures.DECORATED_STRUCTURE_FEATURE.get().place(config, level, null, RandomSource.create(2), ORIGIN));
            assertEquals(cancel == null, level.getBlockState(ORIGIN).is(Blocks.STONE));
            assertTrue(level.getBlockState(ORIGIN.north()).is(Blocks.MUD));
            // The void cell is non-air only when the test put an oak log there.
            assertEquals(cancel == voidCell, !level.getBlockState(voidCell).isAir());
            assertEquals(cancel == null, level.getBlockState(decorator).is(NBBlocks.GIANT_PUMPKIN_BLOCK.get()));
        }
    }

    @Test
    void marshChannelsCutLowWetlandSoil() {
        var level = new ServerLevel();
        var biomes = level.registryAccess().<Biome>registryOrThrow(Registries.BIOME);
        var wetlands = biomes.register(NBBiomes.WETLANDS, new Biome(null));
        var other = biomes.register(NBBiomes.MAPLE_FOREST, new Biome(null));
        // Wetland for z below -4, maple forest elsewhere.
        level.setBiomes(pos -> pos.getZ() < -4 ? wetlands : other);
        // Peat; a higher row and a stone row in wetland.
        fill(level, 32, 50, -16, 47, 64, -1, NBBlocks.PEAT.get());
        fill(level, 32, 65, -8, 47, 66, -8, NBBlocks.PEAT.get());
        fill(level, 32, 50, -10, 47, 64, -10, Blocks.STONE);
        var chunk = new ChunkPos(2, -1);
        var context = new CarvingContext(new RandomState(11), Blocks.MUD.defaultBlockState());
        var mask = new CarvingMask(384, -64);
        assertTrue(NBCarvers.MARSH_CHANNEL.get().carve(context, new CarverConfiguration(1), new ChunkAccess(chunk, level), level::getBiome, RandomSource.create(1), null, chunk, mask));
        // Samples the same noise from the carver's RandomState, so the test can predict which
        // cells are channels.
        var noise = context.randomState().getOrCreateNoise(ResourceKey.create(Registries.NOISE, NBCommon.resLoc("marsh_channel")));
        int channels = 0;
        for (int x = 32; x < 48; x++) {
            for (int z = -16; z < 0; z++) {
                double distance = Math.abs(noise.getValue(x, 0, z));
                // Low cells are in wetland, outside the raised row at z -8 and the stone row at z
                // -10.
                boolean low = z < -4 && z != -8 && z != -10;
                int height = level.getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, z);
                // Channel cells drop to height 63: y 63 and 64 are carved and marked in the mask,
                // with water at 62 over mud at 61. Low cells with distance between 0.075 and 0.22
                // are not checked.
                if (low && distance <= 0.075) {
                    channels++;
                    assertEquals(63, height);
                    assertTrue(mask.get(x, 63, z) && mask.get(x, 64, z));
                    assertTrue(level.getBlockState(new BlockPos(x, 62, z)).is(Blocks.WATER) && level.getBlockState(new BlockPos(x, 61, z)).is(Blocks.MUD));
                } else if (!low || distance >= 0.22) {
                    // Cells outside wetland, in a special row, or far from the noise's zero line
                    // keep their height: 67 for the raised row at z -8, 65 elsewhere.
                    assertEquals(z == -8 ? 67 : 65, height);
                }
            }
        }
        assertTrue(channels > 0);
    }

    private static boolean place(Feature<NoneFeatureConfiguration> feature, ServerLevel level, BlockPos origin) {
        // The fixed seed makes each placement repeatable, and no chunk generator is passed.
        return feature.place(NoneFeatureConfiguration.INSTANCE, level, null, RandomSource.create(5), origin);
    }

    private static Holder<PlacedFeature> placed(Feature<NoneFeatureConfiguration> feature) {
        return new Holder.Direct<>(new PlacedFeature(new Holder.Direct<>(new ConfiguredFeature<>(feature, NoneFeatureConfiguration.INSTANCE))));
    }

    private static BlockState log(Block block, Direction.Axis axis) {
        return block.defaultBlockState().setValue(RotatedPillarBlock.AXIS, axis);
    }

    // From the ice: BASE, MIDDLE..., FRUSTUM, TIP or TIP_MERGE.
    private static List<DripstoneThickness> spike(ServerLevel level, BlockPos from, Direction tip) {
        List<DripstoneThickness> spike = new ArrayList<>();
        // Walks from the start cell in the tip direction while the block is an ice spike pointing
        // that way, collecting thicknesses. A start with no spike gives an empty list.
        for (BlockState state; (state = level.getBlockState(from)).is(NBBlocks.ICE_SPIKE.get()) && state.getValue(IceSpikeBlock.TIP_DIRECTION) == tip; from = from.relative(tip)) {
            spike.add(state.getValue(IceSpikeBlock.THICKNESS));
        }
        for (int i = 1, n = spike.size(); i <= n; i++) {
            var t = spike.get(i - 1);
            // The last block is TIP or TIP_MERGE, the one before it FRUSTUM, the first BASE, the
            // rest MIDDLE. Length 4 gives BASE, MIDDLE, FRUSTUM, TIP. For length 2 the FRUSTUM
            // check comes first, so there is no BASE.
            assertEquals(i == n ? (t == DripstoneThickness.TIP_MERGE ? t : DripstoneThickness.TIP) : i == n - 1 ? DripstoneThickness.FRUSTUM : i == 1 ? DripstoneThickness.BASE : DripstoneThickness.MIDDLE, t);
        }
        return spike;
    }

    private static ServerLevel fill(ServerLevel level, int x1, int y1, int z1, int x2, int y2, int z2, Block block) {
        BlockPos.betweenClosed(x1, y1, z1, x2, y2, z2).forEach(pos -> level.setBlock(pos, block.defaultBlockState(), 2));
        // Returns the level so calls can be nested, as in fill(fill(...)).
        return level;
    }

    private static List<BlockPos> find(ServerLevel level, Block block) {
        List<BlockPos> found = new ArrayList<>();
        // Scans only x and z -8..8 and y 50..80, so blocks outside this box are not counted.
        for (BlockPos pos : BlockPos.betweenClosed(-8, 50, -8, 8, 80, 8)) {
            if (level.getBlockState(pos).is(block)) {
                // betweenClosed reuses one mutable position, so each hit is copied before it is
                // stored.
                found.add(pos.immutable());
            }
        }
        return found;
    }
}
