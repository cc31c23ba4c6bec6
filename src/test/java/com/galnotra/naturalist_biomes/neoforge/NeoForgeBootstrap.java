package com.galnotra.naturalist_biomes.neoforge;

import com.galnotra.naturalist_biomes.NBNeoForge;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Starts the mod once per test JVM as NeoForge does: constructs the @Mod class with a mod bus, then
 * posts RegisterEvent for each registry in the game's order.
 */
public final class NeoForgeBootstrap {
    private static IEventBus modBus;

    private NeoForgeBootstrap() {
    }

    public static synchronized IEventBus start() {
        if (modBus == null) {
            modBus = BusBuilder.builder().build();
            new NBNeoForge(modBus);
            for (Registry<?> registry : BuiltInRegistries.all()) {
                modBus.post(new RegisterEvent(registry));
            }
        }
        return modBus;
    }
}
