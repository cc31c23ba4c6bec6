// Stand-in for Minecraft 1.21.1: a packed colour value.
package net.minecraft.util;

public record ColorRGBA(int rgba) {
}
