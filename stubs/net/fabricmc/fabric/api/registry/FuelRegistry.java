// Stand-in for Fabric API: furnace burn times per item.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();
    private final Map<Item, Integer> burnTimes = new HashMap<>();

    public void add(ItemLike item, Integer burnTime) {
        burnTimes.put(item.asItem(), burnTime);
    }

    public Integer get(ItemLike item) {
        return burnTimes.get(item.asItem());
    }
}
