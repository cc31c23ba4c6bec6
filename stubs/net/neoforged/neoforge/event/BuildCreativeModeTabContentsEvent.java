// Stand-in for NeoForge 21.1: the mod-bus event that lets mods add to a creative tab's entries.
package net.neoforged.neoforge.event;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> parentEntries;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> parentEntries) {
        this.tabKey = tabKey;
        this.parentEntries = List.copyOf(parentEntries);
        this.entries = new ArrayList<>(parentEntries);
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    // Stacks count as equal when they hold the same item, whatever their count.
    public Collection<ItemStack> getParentEntries() {
        return new AbstractCollection<>() {
            @Override
            public Iterator<ItemStack> iterator() {
                return parentEntries.iterator();
            }

            @Override
            public int size() {
                return parentEntries.size();
            }

            @Override
            public boolean contains(Object o) {
                return o instanceof ItemStack stack && indexOf(parentEntries, stack) >= 0;
            }
        };
    }

    @Override
    public void accept(ItemStack stack) {
        entries.add(stack);
    }

    /**
     * Ignores the visibility and keeps one list, unlike NeoForge, which uses it to place the stack
     * in the tab entries, the search entries or both.
     */
    public void insertAfter(ItemStack existing, ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        int index = indexOf(entries, existing);
        if (index < 0) {
            throw new IllegalArgumentException("No entry " + existing + " in tab " + tabKey.location());
        }
        entries.add(index + 1, stack);
    }

    public List<ItemStack> getEntries() {
        return entries;
    }

    private static int indexOf(List<ItemStack> stacks, ItemStack stack) {
        for (int i = 0; i < stacks.size(); i++) {
            // Matches by item alone and ignores data components, unlike NeoForge, which matches
            // item and components.
            if (ItemStack.isSameItem(stacks.get(i), stack)) {
                return i;
            }
        }
        return -1;
    }
}
