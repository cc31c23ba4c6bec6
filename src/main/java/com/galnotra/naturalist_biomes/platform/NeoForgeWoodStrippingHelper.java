package com.galnotra.naturalist_biomes.platform;

import com.galnotra.naturalist_biomes.platform.services.IWoodStrippingHelper;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Logs are created as {@link StrippableLogBlock}s that are handed their stripped form directly,
 * so there is no separate registration step.
 */
public class NeoForgeWoodStrippingHelper implements IWoodStrippingHelper {

    @Override
    public RotatedPillarBlock createLog(BlockBehaviour.Properties properties, Supplier<Block> strippedLog) {
        // The supplier is passed on without calling get, so the stripped block need not exist yet
        // when this log is built.
        return new StrippableLogBlock(properties, strippedLog);
    }

    /**
     * Both arguments are ignored here, so callers can invoke this on every loader.
     */
    @Override
    public void registerStripping(Supplier<Block> log, Supplier<Block> strippedLog) {
        // No-op: the stripped log is already passed to the block in createLog.
    }

}
