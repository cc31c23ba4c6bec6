// Stand-in for Fabric API: tint providers for blocks and items.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public final class ColorProviderRegistry<T, P> {
    public static final ColorProviderRegistry<Block, BlockColor> BLOCK = new ColorProviderRegistry<>(block -> block);
    public static final ColorProviderRegistry<ItemLike, ItemColor> ITEM = new ColorProviderRegistry<>(ItemLike::asItem);
    private final Map<Object, P> providers = new HashMap<>();
    private final Function<T, Object> key;

    private ColorProviderRegistry(Function<T, Object> key) {
        this.key = key;
    }

    @SafeVarargs
    public final void register(P provider, T... objects) {
        for (T object : objects) {
            // The provider stays in this map and tints nothing in game; Fabric hands it to the
            // game's block and item colors.
            providers.put(key.apply(object), provider);
        }
    }

    public P get(T object) {
        return providers.get(key.apply(object));
    }
}
