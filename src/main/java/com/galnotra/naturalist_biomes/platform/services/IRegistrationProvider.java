package com.galnotra.naturalist_biomes.platform.services;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Loader-specific registration of the entries of a DeferredRegister.
 */
public interface IRegistrationProvider {

    /**
     * Registers the value the supplier builds under {@code id}, at the time the loader allows, and
     * hands it to {@code onRegistered} once it is in the registry.
     */
    <T, I extends T> void register(ResourceKey<? extends Registry<T>> registry, ResourceLocation id, Supplier<? extends I> value, Consumer<I> onRegistered);

}
