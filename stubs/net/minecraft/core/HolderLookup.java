// Stand-in for Minecraft 1.21.1: lookup of registry contents during data generation.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
