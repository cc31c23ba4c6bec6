/*
 * Registers each entry synchronously. The supplier is called once, its value goes straight into
 * the vanilla registry found by the registry key's location, and the callback then receives that
 * same instance.
 */
package com.galnotra.naturalist_biomes.platform;

import com.galnotra.naturalist_biomes.platform.services.IRegistrationProvider;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Fabric has no registration event: each entry is built and registered at once.
 */
public class FabricRegistrationProvider implements IRegistrationProvider {

    @Override
    public <T, I extends T> void register(ResourceKey<? extends Registry<T>> registry, ResourceLocation id, Supplier<? extends I> value, Consumer<I> onRegistered) {
        I built = value.get();
        // The root registry lookup is not typed by T, hence the cast.
        Registry.register((Registry<T>) BuiltInRegistries.REGISTRY.get(registry.location()), id, built);
        // Binding only after Registry.register means a DeferredHolder never exposes a value that
        // is not yet in its registry.
        onRegistered.accept(built);
    }
}
