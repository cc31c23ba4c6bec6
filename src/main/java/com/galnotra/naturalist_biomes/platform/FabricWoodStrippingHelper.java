/*
 * Fabric implementation of the wood stripping service, which builds plain log blocks and registers
 * log-to-stripped pairs with Fabric's strippable registry.
 */
package com.galnotra.naturalist_biomes.platform;

import com.galnotra.naturalist_biomes.platform.services.IWoodStrippingHelper;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FabricWoodStrippingHelper implements IWoodStrippingHelper {
    @Override
    public RotatedPillarBlock createLog(BlockBehaviour.Properties properties, Supplier<Block> strippedLog) {
        // The stripped-log supplier is not read here, because Fabric stripping comes only from
        // registerStripping.
        return new RotatedPillarBlock(properties);
    }

    @Override
    public void registerStripping(Supplier<Block> log, Supplier<Block> strippedLog) {
        // Both suppliers are resolved at call time, so both blocks must already exist.
        StrippableBlockRegistry.register(log.get(), strippedLog.get());
    }
}
