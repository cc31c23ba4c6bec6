/*
 * Maple log that yields syrup drops. Using the copper tap on an untapped log marks it TAPPED and
 * pops one syrup drop. Using an axe strips it into the maple stripped log and also pops a drop.
 * Tapped logs take random ticks and flip back to untapped by chance, which makes them tappable
 * again. Untapped logs show dripping particles. TAPPED is the only state linking interaction,
 * ticking and particles.
 */
package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;
import com.galnotra.naturalist_biomes.registry.NBBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class SappyMapleLogBlock extends RotatedPillarBlock {

    public static final MapCodec<SappyMapleLogBlock> CODEC = simpleCodec(SappyMapleLogBlock::new);
    public static final BooleanProperty TAPPED = BooleanProperty.create("tapped");
    /**
     * On each random tick, a tapped log refills with a 1-in-6 chance, since nextInt(6) returns 0
     * in one case out of six.
     */
    private static final int REFILL_CHANCE = 6;

    public SappyMapleLogBlock(Properties properties) {
        super(properties);
        // Starts from the pillar default, which already holds the axis, and adds TAPPED as false.
        this.registerDefaultState(this.defaultBlockState().setValue(TAPPED, false));
    }

    @Override
    public @NotNull MapCodec<? extends RotatedPillarBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Keeps the pillar's axis property before adding TAPPED, so the log can still be placed
        // sideways.
        super.createBlockStateDefinition(builder);
        builder.add(TAPPED);
    }

    @Override
    protected @NotNull ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (stack.is(NBBlocks.COPPER_TAP.get())) {
            // An already-tapped log consumes the interaction without giving syrup, so the tap is
            // not passed on to other handling.
            if (state.getValue(TAPPED)) {
                return ItemInteractionResult.CONSUME;
            } else {
                // The world changes and the drop happen only on the server. The client plays the
                // sound and reports success.
                if (!level.isClientSide) {
                    level.setBlock(pos, state.setValue(TAPPED, true), Block.UPDATE_ALL);
                    popResource(level, pos, new ItemStack(NBBlocks.SYRUP_DROP.get()));
                }
                level.playSound(null, pos, SoundEvents.BEEHIVE_DRIP, SoundSource.BLOCKS, 1.0F, 1.0F);
                return ItemInteractionResult.sidedSuccess(level.isClientSide);
            }
        }
        // This branch does not read TAPPED, so stripping gives a drop whether or not the log was
        // tapped.
        if (stack.getItem() instanceof AxeItem) {
            if (!level.isClientSide) {
                // Copies AXIS so the stripped log keeps the same orientation.
                level.setBlock(pos, NBBlocks.MAPLE.strippedLog().get().defaultBlockState().setValue(AXIS, state.getValue(AXIS)), Block.UPDATE_ALL);
                popResource(level, pos, new ItemStack(NBBlocks.SYRUP_DROP.get()));
                // Costs the axe in the hand used one point of durability.
                stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
            }
            level.playSound(null, pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1.0F, 0.8F);
            level.playSound(null, pos, SoundEvents.BEEHIVE_DRIP, SoundSource.BLOCKS, 1.0F, 1.0F);
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }
        // Any other item falls through to the default block interaction.
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Only tapped logs receive random ticks, since an untapped log has nothing to refill.
        return state.getValue(TAPPED);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (state.getValue(TAPPED)) {
            if (random.nextInt(REFILL_CHANCE) == 0) {
                level.setBlock(pos, state.setValue(TAPPED, false), Block.UPDATE_ALL);
            }
        }
    }

    @Override
    public void animateTick(BlockState blockState, Level level, BlockPos blockPos, RandomSource random) {
        // A tapped log shows no drips, so the particles show whether syrup can be taken.
        if (blockState.getValue(TAPPED)) {
            return;
        }
        // On one animation tick in four, a drip appears at a random spot just below the block's
        // bottom face.
        if (random.nextInt(4) == 0) {
            level.addParticle(ParticleTypes.DRIPPING_HONEY, blockPos.getX() + random.nextDouble(), blockPos.getY() - 0.05D, blockPos.getZ() + random.nextDouble(), 0.0D, 0.0D, 0.0D);
        }
    }
}
