// Stand-in for Minecraft 1.21.1: a tags provider that takes the registry's values themselves.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    protected IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, registryKey, lookupProvider, modId, existingFileHelper);
    }

    @Override
    protected IntrinsicTagAppender<T> tag(TagKey<T> tag) {
        // The registry is found in BuiltInRegistries by the key's location, where the game's
        // constructor takes a function from value to key instead.
        return (IntrinsicTagAppender<T>) builders.computeIfAbsent(tag, key -> new IntrinsicTagAppender<>((Registry<T>) BuiltInRegistries.REGISTRY.get(registryKey.location())));
    }

    public static class IntrinsicTagAppender<T> extends TagAppender<T> {
        private final Registry<T> registry;

        IntrinsicTagAppender(Registry<T> registry) {
            this.registry = registry;
        }

        @SafeVarargs
        public final IntrinsicTagAppender<T> add(T... values) {
            for (T value : values) {
                ResourceLocation id = registry.getKey(value);
                if (id == null) {
                    throw new IllegalStateException("Unregistered value in a tag of " + registry.key().location() + ": " + value);
                }
                this.values.add(id.toString());
            }
            return this;
        }
    }
}
