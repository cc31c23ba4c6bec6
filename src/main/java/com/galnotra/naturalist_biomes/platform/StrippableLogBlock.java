package com.galnotra.naturalist_biomes.platform;

import java.util.function.Supplier;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

import org.jetbrains.annotations.Nullable;

/**
 * NeoForge's log: an axe strips it through the tool hook, so no stripping table is needed.
 */
public class StrippableLogBlock extends RotatedPillarBlock {
    private final Supplier<Block> strippedLog;

    public StrippableLogBlock(BlockBehaviour.Properties properties, Supplier<Block> strippedLog) {
        super(properties);
        // Kept as a supplier: the stripped block is only looked up when an axe is used.
        this.strippedLog = strippedLog;
    }

    @Override
    public @Nullable BlockState getToolModifiedState(BlockState state, UseOnContext context, ItemAbility itemAbility, boolean simulate) {
        if (ItemAbilities.AXE_STRIP.equals(itemAbility)) {
            return this.strippedLog.get().defaultBlockState().setValue(AXIS, state.getValue(AXIS));
        }
        return super.getToolModifiedState(state, context, itemAbility, simulate);
    }
}
