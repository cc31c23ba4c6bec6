/*
 * Keeps the mod bus from one NeoForge launch and hands the same bus to every caller, so each test
 * class can call start without launching again.
 */
package com.galnotra.naturalist_biomes.neoforge;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.NeoForgeLauncher;

/**
 * Starts the mod once per test JVM through the NeoForge launcher.
 */
public final class NeoForgeBootstrap {
    /**
     * Null until a launch succeeds; a launch that throws leaves it null, so the next call tries
     * again.
     */
    private static IEventBus modBus;

    private NeoForgeBootstrap() {
    }

    /**
     * Synchronized so that two first calls cannot both launch.
     */
    public static synchronized IEventBus start() {
        if (modBus == null) {
            try {
                modBus = NeoForgeLauncher.start();
            } catch (Exception e) {
                // The checked launch failure is wrapped so callers, including field initialisers,
                // need no throws clause.
                throw new IllegalStateException(e);
            }
        }
        return modBus;
    }
}
