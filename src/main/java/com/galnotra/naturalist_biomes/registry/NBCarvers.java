/*
 * Registers one world carver under the name marsh_channel, a MarshChannelCarver built over the
 * plain CarverConfiguration codec; init has an empty body and exists only so callers can force
 * this class to load and queue that registration.
 */
package com.galnotra.naturalist_biomes.registry;

import com.galnotra.naturalist_biomes.platform.registry.DeferredHolder;
import com.galnotra.naturalist_biomes.platform.registry.DeferredRegister;
import com.galnotra.naturalist_biomes.server.level.carver.MarshChannelCarver;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.carver.CarverConfiguration;
import net.minecraft.world.level.levelgen.carver.WorldCarver;

public class NBCarvers {

    public static final DeferredRegister<WorldCarver<?>> CARVERS = DeferredRegister.create(BuiltInRegistries.CARVER);
    public static final DeferredHolder<WorldCarver<?>, MarshChannelCarver> MARSH_CHANNEL = CARVERS.register("marsh_channel",
            () -> new MarshChannelCarver(CarverConfiguration.CODEC.codec()));

    public static void init() { }
}
