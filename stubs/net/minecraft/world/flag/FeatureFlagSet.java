// Stand-in for Minecraft 1.21.1: a set of enabled feature flags (none are told apart here).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
