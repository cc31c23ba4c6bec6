package com.galnotra.naturalist_biomes.platform;

import com.galnotra.naturalist_biomes.platform.services.IRegistrationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Entries are built and registered when NeoForge posts RegisterEvent for their registry on the mod
 * bus, in the order they were declared.
 */
public class NeoForgeRegistrationProvider implements IRegistrationProvider {
    /**
     * The mod bus; NBNeoForge sets it before anything registers.
     */
    public static IEventBus EVENT_BUS;

    private final List<Entry<?, ?>> pending = new ArrayList<>();

    @Override
    public <T, I extends T> void register(ResourceKey<? extends Registry<T>> registry, ResourceLocation id, Supplier<? extends I> value, Consumer<I> onRegistered) {
        if (EVENT_BUS == null) {
            throw new IllegalStateException("The mod bus is not set; NBNeoForge must run before " + id + " registers");
        }
        // One listener serves every entry of this provider.
        if (pending.isEmpty()) {
            EVENT_BUS.addListener(RegisterEvent.class, this::onRegister);
        }
        pending.add(new Entry<>(registry, id, value, onRegistered));
    }

    private void onRegister(RegisterEvent event) {
        for (Entry<?, ?> entry : pending) {
            entry.registerOn(event);
        }
    }

    private record Entry<T, I extends T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation id, Supplier<? extends I> value, Consumer<I> onRegistered) {
        void registerOn(RegisterEvent event) {
            // The event registers only entries of its own registry.
            event.register(registry, id, () -> {
                I built = value.get();
                onRegistered.accept(built);
                return built;
            });
        }
    }
}
