package com.galnotra.naturalist_biomes.platform.services;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Loader-specific creation of strippable logs.
 */
public interface IWoodStrippingHelper {

    /**
     * Creates a log block that is strippable to {@code strippedLog}.
     */
    RotatedPillarBlock createLog(BlockBehaviour.Properties properties, Supplier<Block> strippedLog);

    /**
     * Records {@code strippedLog} as the stripped form of {@code log}, on loaders that need it.
     */
    void registerStripping(Supplier<Block> log, Supplier<Block> strippedLog);

}
