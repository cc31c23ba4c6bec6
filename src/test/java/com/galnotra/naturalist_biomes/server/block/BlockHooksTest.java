/*
 * Exercises the mod's block behaviour in a level: tapping and stripping the sappy maple log, leaf
 * tufts, hanging olive vines, pumpkin and ice spike states, sign block entities, the three-part
 * plant, two-half plants and the sapling's ground. The NeoForge launch runs once and binds the
 * leaves, dirt and sand tags to single blocks, so support checks see only those. Each test gets a
 * fresh ServerLevel from the instance field. place imitates a block item: getStateForPlacement,
 * then canSurvive, then setPlacedBy. Seeded RandomSource twins predict random ticks and bonemeal.
 */
package com.galnotra.naturalist_biomes.server.block;

import static com.galnotra.naturalist_biomes.server.block.SappyMapleLogBlock.TAPPED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotra.naturalist_biomes.neoforge.NeoForgeBootstrap;
import com.galnotra.naturalist_biomes.registry.NBBlockEntities;
import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.galnotra.naturalist_biomes.server.block.TriplePlantBlock.TriplePlantPart;
import com.galnotra.naturalist_biomes.server.block.entity.NBHangingSignBlockEntity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.GrowingPlantBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlockHooksTest {
    /**
     * At y 64 there is room above and below for the vine and the three-part plant.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * JUnit creates a new instance for each test method, so every test starts with an empty level.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() {
        NeoForgeBootstrap.start();
        // Olive leaves are the only leaves, so only they support tufts and vines; dirt and sand
        // are likewise the lone members of their tags.
        BuiltInRegistries.BLOCK.bindTag(BlockTags.LEAVES, List.of(NBBlocks.OLIVE_LEAVES.get()));
        BuiltInRegistries.BLOCK.bindTag(BlockTags.DIRT, List.of(Blocks.DIRT));
        BuiltInRegistries.BLOCK.bindTag(BlockTags.SAND, List.of(Blocks.SAND));
    }

    // As a block item places its block: the placement state, if it may stand there, then setPlacedBy.
    private boolean place(Block block, BlockPos clicked, Direction face) {
        Player player = new Player(level);
        BlockPlaceContext context = new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, new ItemStack(block), new BlockHitResult(clicked, face));
        BlockState state = block.getStateForPlacement(context);
        // A null state means the block refused the placement; canSurvive is checked at the clicked
        // position, the cell next to the clicked face.
        if (state == null || !state.canSurvive(level, context.getClickedPos())) {
            return false;
        }
        // Flag 11 updates neighbours, syncs clients and forces a re-render, as a block item's
        // placement does.
        level.setBlock(context.getClickedPos(), state, 11);
        block.setPlacedBy(level, context.getClickedPos(), state, player, context.getItemInHand());
        return true;
    }

    private void set(BlockPos pos, Block block) {
        // Flag 3 updates neighbours, so blocks that depend on this cell, such as tufts, react to
        // the change.
        level.setBlock(pos, block.defaultBlockState(), 3);
    }

    private ItemInteractionResult use(Level level, ItemStack stack) {
        // Always clicks the top face of POS with a new player; the level parameter lets the same
        // state be used on a server level and a client level.
        return level.getBlockState(POS).useItemOn(stack, level, new Player(level), InteractionHand.MAIN_HAND, new BlockHitResult(POS, Direction.UP));
    }

    @Test
    void sappyLogTakesATapOrAnAxeOnTheServerOnly() {
        BlockState log = NBBlocks.SAPPY_MAPLE_LOG.get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X);
        level.setBlock(POS, log, 3);
        ItemStack tap = new ItemStack(NBBlocks.COPPER_TAP.get());
        ItemStack axe = new ItemStack(Items.IRON_AXE);
        // On the server a tap marks the untapped log as tapped, keeping axis X.
        assertEquals(ItemInteractionResult.CONSUME, use(level, tap));
        assertSame(log.setValue(TAPPED, true), level.getBlockState(POS));
        // Tapping again takes the use and does nothing else.
        assertEquals(ItemInteractionResult.CONSUME, use(level, tap));
        assertSame(log.setValue(TAPPED, true), level.getBlockState(POS));
        // The tap stack is not used up.
        assertEquals(1, tap.getCount());
        // An axe strips the log to stripped maple with the same axis, drops two syrup drops and
        // takes one point of damage.
        assertEquals(ItemInteractionResult.CONSUME, use(level, axe));
        assertSame(NBBlocks.MAPLE.strippedLog().get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), level.getBlockState(POS));
        assertEquals(List.of(NBBlocks.SYRUP_DROP.get(), NBBlocks.SYRUP_DROP.get()), level.drops.stream().map(ItemStack::getItem).toList());
        assertEquals(1, axe.getDamageValue());
        // Other items get no handling and fall through to the default interaction.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, use(level, new ItemStack(Items.SHEARS)));

        ClientLevel client = new ClientLevel();
        client.setBlock(POS, log, 3);
        // On a client level both uses report SUCCESS but change nothing: the state, drops and axe
        // damage stay as they were.
        assertEquals(ItemInteractionResult.SUCCESS, use(client, tap));
        assertEquals(ItemInteractionResult.SUCCESS, use(client, axe));
        assertSame(log, client.getBlockState(POS));
        assertTrue(client.drops.isEmpty() && axe.getDamageValue() == 1);
    }

    @Test
    void onlyATappedSappyLogTicksRefillingOneTimeInSixAndOnlyAnUntappedOneDrips() {
        BlockState log = NBBlocks.SAPPY_MAPLE_LOG.get().defaultBlockState();
        BlockState tapped = log.setValue(TAPPED, true);
        // Only the tapped state ticks randomly.
        assertTrue(tapped.isRandomlyTicking() && !log.isRandomlyTicking());
        RandomSource random = RandomSource.create(3L);
        RandomSource twin = RandomSource.create(3L);
        // Both sources use seed 3, and each tick draws one nextInt(6), so the twin predicts the
        // tick: a 0, one time in six, refills the log and clears TAPPED; the state is reset before
        // every tick.
        for (int i = 0; i < 30; i++) {
            level.setBlock(POS, tapped, 3);
            tapped.randomTick(level, POS, random);
            assertEquals(twin.nextInt(6) != 0, level.getBlockState(POS).getValue(TAPPED));
        }
        // Particles pile up in one list, so the tapped state goes first; if it emitted any, the
        // untapped state's check could not tell.
        for (BlockState state : List.of(tapped, log)) {
            for (int i = 0; i < 20; i++) {
                log.getBlock().animateTick(state, level, POS, random);
            }
            assertEquals(state == log, !level.particles.isEmpty());
        }
    }

    @Test
    void tuftsFaceTheClickedLeavesAndGoWithThem() {
        set(POS, NBBlocks.OLIVE_LEAVES.get());
        set(POS.east(), Blocks.STONE);
        Block tuft = NBBlocks.OLIVE_LEAF_TUFT.get();
        Block fluff = NBBlocks.JUNIPER_FLUFF.get();
        // A tuft on the north face of the leaves sits at POS.north facing north; fluff clicked on
        // the bottom face hangs below; on stone both are refused.
        assertTrue(place(tuft, POS, Direction.NORTH));
        assertTrue(place(fluff, POS, Direction.DOWN));
        assertSame(tuft.defaultBlockState().setValue(LeafTuftBlock.FACING, Direction.NORTH), level.getBlockState(POS.north()));
        assertSame(fluff.defaultBlockState(), level.getBlockState(POS.below()));
        assertFalse(place(tuft, POS.east(), Direction.UP));
        assertFalse(place(fluff, POS.east(), Direction.UP));

        set(POS, Blocks.AIR);
        // Removing the leaves removes both attachments through neighbour updates.
        assertTrue(level.isEmptyBlock(POS.north()) && level.isEmptyBlock(POS.below()));

        // Only a change on the supporting side is checked.
        BlockState up = tuft.defaultBlockState().setValue(LeafTuftBlock.FACING, Direction.UP);
        // The up-facing tuft first sits on air and stays, because only an update from its
        // supporting side makes it check; stone below is not leaves, so that update removes it.
        level.setBlock(POS, up, 3);
        set(POS.west(), Blocks.STONE);
        assertSame(up, level.getBlockState(POS));
        set(POS.below(), Blocks.STONE);
        assertTrue(level.isEmptyBlock(POS));
    }

    private int vineLength() {
        // Counts consecutive growing-plant blocks downward from POS.below(1), stopping at the
        // first other block.
        int length = 0;
        while (level.getBlockState(POS.below(length + 1)).getBlock() instanceof GrowingPlantBlock) {
            length++;
        }
        return length;
    }

    @Test
    void oliveVinesHangFromLeavesAndGrowDownIntoAirOnly() {
        HangingOliveVinesBlock head = NBBlocks.HANGING_OLIVE_VINES.get();
        Block body = NBBlocks.HANGING_OLIVE_VINES_PLANT.get();
        set(POS, Blocks.STONE);
        // Vines need leaves above them; stone above is refused.
        assertFalse(head.defaultBlockState().canSurvive(level, POS.below()));
        set(POS, NBBlocks.OLIVE_LEAVES.get());
        assertTrue(head.defaultBlockState().canSurvive(level, POS.below()));
        set(POS.below(), head);

        RandomSource random = RandomSource.create(0L);
        // Ticks the head until it grows and becomes a body segment; the 500-tick cap keeps the
        // loop from running forever.
        for (int ticks = 0; level.getBlockState(POS.below()).is(head); ticks++) {
            assertTrue(ticks < 500);
            level.getBlockState(POS.below()).randomTick(level, POS.below(), random);
        }
        // One growth leaves a body at POS.below(1) and the new head at POS.below(2).
        BlockPos tip = POS.below(2);
        assertSame(body, level.getBlockState(POS.below()).getBlock());
        assertTrue(level.getBlockState(tip).is(head) && level.getBlockState(tip).canSurvive(level, tip));
        // Water and stone below the tip each stop growth over 100 ticks, so the length stays 2.
        for (Block blocker : List.of(Blocks.WATER, Blocks.STONE)) {
            set(tip.below(), blocker);
            for (int i = 0; i < 100; i++) {
                level.getBlockState(tip).randomTick(level, tip, random);
            }
            assertEquals(2, vineLength());
            assertSame(blocker, level.getBlockState(tip.below()).getBlock());
        }

        set(tip.below(), Blocks.AIR);
        random = RandomSource.create(0L);
        RandomSource twin = RandomSource.create(0L);
        // Bonemeal on the current head adds 1 + nextInt(3) segments, one to three; with the twin
        // drawing 2, a length of 2 becomes 5.
        for (int i = 0; i < 2; i++) {
            int length = vineLength();
            head.performBonemeal(level, random, POS.below(length), level.getBlockState(POS.below(length)));
            assertEquals(length + 1 + twin.nextInt(3), vineLength());
        }

        // Breaking the head makes the segment above it the new head; losing the leaves drops the rest.
        int length = vineLength();
        // POS.below(length) is the head; removing it makes the segment above the new head.
        level.removeBlock(POS.below(length), false);
        assertTrue(level.getBlockState(POS.below(length - 1)).is(head));
        set(POS, Blocks.AIR);
        assertEquals(0, vineLength());
    }

    @Test
    void statesTheFeaturesSet() {
        BlockState pumpkin = NBBlocks.GIANT_PUMPKIN_BLOCK.get().defaultBlockState();
        // BITS defaults to 0 with SEEDS true; its range is 0 to 7, so 8 is rejected.
        assertEquals(0, pumpkin.getValue(GiantPumpkinBlock.BITS));
        assertTrue(pumpkin.getValue(GiantPumpkinBlock.SEEDS));
        assertEquals(7, pumpkin.setValue(GiantPumpkinBlock.BITS, 7).getValue(GiantPumpkinBlock.BITS));
        assertThrows(IllegalArgumentException.class, () -> pumpkin.setValue(GiantPumpkinBlock.BITS, 8));

        // Every tip direction and thickness IceSpikeClusterFeature writes.
        BlockState spike = NBBlocks.ICE_SPIKE.get().defaultBlockState();
        for (Direction tip : List.of(Direction.UP, Direction.DOWN)) {
            for (DripstoneThickness thickness : DripstoneThickness.values()) {
                assertEquals(thickness, spike.setValue(IceSpikeBlock.TIP_DIRECTION, tip).setValue(IceSpikeBlock.THICKNESS, thickness).getValue(IceSpikeBlock.THICKNESS));
            }
        }
    }

    @Test
    void signBlocksMakeTheRegisteredSignTypes() {
        // flatMap(Stream::of) spreads each array into its blocks; a hanging sign entity must carry
        // the hanging type, and any other the plain sign type.
        Stream.of(NBBlocks.standingSigns(), NBBlocks.wallSigns(), NBBlocks.ceilingHangingSigns(), NBBlocks.wallHangingSigns()).flatMap(Stream::of).forEach(sign -> {
            BlockEntity entity = ((EntityBlock) sign).newBlockEntity(POS, sign.defaultBlockState());
            assertSame(entity instanceof NBHangingSignBlockEntity ? NBBlockEntities.HANGING_SIGN.get() : NBBlockEntities.SIGN.get(), entity.getType());
        });
    }

    @Test
    void triplePlantIsPlacedAndBrokenAsThreeParts() {
        TriplePlantBlock fern = NBBlocks.HUGE_FERN.get();
        set(POS, Blocks.DIRT);
        set(POS.above(3), Blocks.STONE);
        // The fern needs three free cells above its ground, so stone at POS.above(3) blocks it.
        assertFalse(place(fern, POS, Direction.UP));
        set(POS.above(3), Blocks.AIR);
        set(new BlockPos(0, 317, 0), Blocks.DIRT);
        // With ground at 317 the top part would be at 320, and placement is refused.
        assertFalse(place(fern, new BlockPos(0, 317, 0), Direction.UP));

        // Broken at the middle by a player in survival with shears and by one in creative, in the
        // game's order; at the top by anything else; then by losing the ground.
        Player survival = new Player(level);
        ItemStack shears = new ItemStack(Items.SHEARS);
        survival.getInventory().items.set(0, shears);
        // A creative player, made by overriding isCreative.
        Player creative = new Player(level) {
            @Override
            public boolean isCreative() {
                return true;
            }
        };
        // Arrays.asList allows the nulls that List.of rejects; null means the block is removed
        // without a player.
        List<Player> players = Arrays.asList(survival, creative, null, null);
        List<BlockPos> brokenAt = List.of(POS.above(2), POS.above(2), POS.above(3), POS);
        for (int i = 0; i < brokenAt.size(); i++) {
            BlockPos broken = brokenAt.get(i);
            Player player = players.get(i);
            set(POS, Blocks.DIRT);
            assertTrue(place(fern, POS, Direction.UP));
            BlockState state = level.getBlockState(broken);
            // playerWillDestroy runs only when there is a player, and the loop below shows it
            // leaves all three parts standing.
            BlockState destroyed = player == null ? state : fern.playerWillDestroy(level, broken, state, player);
            for (TriplePlantPart part : TriplePlantPart.values()) {
                assertSame(fern.defaultBlockState().setValue(TriplePlantBlock.PART, part), level.getBlockState(POS.above(1 + part.ordinal())));
            }
            // Only the survival player with shears gets a drop roll, at the broken position with
            // the shears as tool, and it is already recorded before removal.
            List<Level.DropRoll> rolls = player == survival ? List.of(new Level.DropRoll(state, broken, shears)) : List.of();
            assertEquals(rolls, level.dropRolls);
            // Removing one part, or the dirt in the last case, must clear the other parts; the
            // later playerDestroy adds no second roll.
            level.removeBlock(broken, false);
            if (player == survival) {
                fern.playerDestroy(level, player, broken, destroyed, null, player.getMainHandItem());
            }
            assertEquals(rolls, level.dropRolls);
            level.dropRolls.clear();
            for (int y = 1; y <= 3; y++) {
                assertTrue(level.isEmptyBlock(POS.above(y)));
            }
        }
    }

    @Test
    void twoHalfPlantsAndTheDesertSaplingStandOnTheirGround() {
        set(POS, Blocks.SAND);
        set(POS.east(), Blocks.STONE);
        set(POS.west(), Blocks.DIRT);
        Block deadBush = NBBlocks.TALL_DEAD_BUSH.get();
        Block cattail = NBBlocks.CATTAIL.get();
        // On sand the dead bush's upper half lands at POS.above(2); on stone it is refused.
        assertTrue(place(deadBush, POS, Direction.UP));
        assertSame(deadBush.defaultBlockState().setValue(DoubleDeadBushBlock.HALF, DoubleBlockHalf.UPPER), level.getBlockState(POS.above(2)));
        assertFalse(place(deadBush, POS.east(), Direction.UP));
        assertTrue(place(cattail, POS.west(), Direction.UP));
        BlockPos upper = POS.west().above(2);
        // Breaking the cattail's upper half must also clear its lower half.
        cattail.playerWillDestroy(level, upper, level.getBlockState(upper), new Player(level));
        level.removeBlock(upper, false);
        assertTrue(level.isEmptyBlock(POS.west().above()));

        BlockState sapling = NBBlocks.JUNIPER_SAPLING.get().defaultBlockState();
        // The sapling survives on sand and dirt but not on stone.
        assertTrue(sapling.canSurvive(level, POS.above()));
        assertTrue(sapling.canSurvive(level, POS.west().above()));
        assertFalse(sapling.canSurvive(level, POS.east().above()));
    }
}
