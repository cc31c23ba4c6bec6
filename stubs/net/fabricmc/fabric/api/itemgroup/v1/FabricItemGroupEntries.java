// Stand-in for Fabric API: a creative tab's entries as handed to ItemGroupEvents listeners.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class FabricItemGroupEntries {
    private final List<ItemStack> stacks;

    // The host hands in the tab's list and reads the result from it.
    public FabricItemGroupEntries(List<ItemStack> stacks) {
        this.stacks = stacks;
    }

    public void addAfter(ItemLike after, ItemLike... items) {
        int index = 0;
        while (index < stacks.size() && !stacks.get(index).is(after.asItem())) {
            index++;
        }
        index = Math.min(index + 1, stacks.size());
        for (ItemLike item : items) {
            stacks.add(index++, new ItemStack(item));
        }
    }
}
