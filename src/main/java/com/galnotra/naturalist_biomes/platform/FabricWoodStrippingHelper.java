package com.galnotra.naturalist_biomes.platform;

import com.galnotra.naturalist_biomes.platform.services.IWoodStrippingHelper;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.class_2248;
import net.minecraft.class_2465;
import net.minecraft.class_4970;

public class FabricWoodStrippingHelper implements IWoodStrippingHelper {
    @Override
    public class_2465 createLog(class_4970.class_2251 properties, Supplier<class_2248> strippedLog) {
        // strippedLog is not used here. Stripping comes from registerStripping instead.
        return new class_2465(properties);
    }

    @Override
    public void registerStripping(Supplier<class_2248> log, Supplier<class_2248> strippedLog) {
        // Both suppliers are resolved now, so both blocks must already be registered.
        StrippableBlockRegistry.register(log.get(), strippedLog.get());
    }
}
