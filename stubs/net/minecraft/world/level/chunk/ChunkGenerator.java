// Stand-in for Minecraft 1.21.1: the chunk generator, handed through features untouched.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
}
