/*
 * Declares entries of one registry under naturalist_biomes ids and hands each one at once to the
 * loader's IRegistrationProvider. In return it gives back a DeferredHolder that the provider fills
 * through bind. With the Fabric provider that happens inside register itself; with the NeoForge
 * provider only when RegisterEvent fires. Callers therefore must not call get on a returned holder
 * before registration has run.
 */
package com.galnotra.naturalist_biomes.platform.registry;

import com.galnotra.naturalist_biomes.NBCommon;
import com.galnotra.naturalist_biomes.platform.Services;
import com.galnotra.naturalist_biomes.platform.services.IRegistrationProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/**
 * Declares this mod's entries of one registry, under naturalist_biomes ids; the loader's
 * registration provider decides when they are built.
 */
public class DeferredRegister<T> {
    /**
     * Resolved once, when this class first loads, through ServiceLoader; if the running loader
     * lists no implementation, that load fails with IllegalStateException.
     */
    private static final IRegistrationProvider PROVIDER = Services.load(IRegistrationProvider.class);

    private final ResourceKey<? extends Registry<T>> registryKey;
    private final List<DeferredHolder<T, ? extends T>> entries = new ArrayList<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey) {
        this.registryKey = registryKey;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry) {
        return new DeferredRegister<>(registry.key());
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey) {
        return new DeferredRegister<>(registryKey);
    }

    /**
     * The holder is recorded before the provider is called, so getEntries includes it even when
     * the provider registers and binds immediately. The name becomes the id's path through
     * NBCommon.resLoc.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceKey.create(registryKey, NBCommon.resLoc(name)));
        entries.add(holder);
        PROVIDER.register(registryKey, holder.getId(), supplier, holder::bind);
        return holder;
    }

    /**
     * Every holder of this register, in registration order.
     */
    public Collection<DeferredHolder<T, ? extends T>> getEntries() {
        return Collections.unmodifiableList(entries);
    }
}
