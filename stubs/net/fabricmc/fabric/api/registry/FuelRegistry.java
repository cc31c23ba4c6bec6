// Stand-in for Fabric API: furnace burn times per item.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();
    // Starts with the game's own fuels (here only the stick).
    private final Map<Item, Integer> burnTimes = new HashMap<>(Map.of(Items.STICK, 100));

    public void add(ItemLike item, Integer burnTime) {
        burnTimes.put(item.asItem(), burnTime);
    }

    public Integer get(ItemLike item) {
        return burnTimes.get(item.asItem());
    }
}
