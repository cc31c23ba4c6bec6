/*
 * Holds a registry key and, once the registration provider calls bind, the value registered under
 * it. Until then get throws IllegalStateException, so the value can only be read after the loader
 * has registered it.
 */
package com.galnotra.naturalist_biomes.platform.registry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A registry entry declared ahead of registration; get() gives the registered value.
 */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private T value;

    DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    /**
     * Only DeferredRegister calls this, by passing it to the provider as the onRegistered
     * callback.
     */
    void bind(T value) {
        this.value = value;
    }

    public ResourceKey<R> getKey() {
        return key;
    }

    public ResourceLocation getId() {
        return key.location();
    }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry entry " + key.location() + " is not registered yet");
        }
        return value;
    }
}
