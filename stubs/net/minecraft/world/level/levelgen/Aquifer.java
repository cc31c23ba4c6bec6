// Stand-in for Minecraft 1.21.1: a chunk's fluid picker, which no job here asks.
package net.minecraft.world.level.levelgen;

public interface Aquifer {
}
