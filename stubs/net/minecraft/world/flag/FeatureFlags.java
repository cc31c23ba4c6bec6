// Stand-in for Minecraft 1.21.1: the game's feature flags.
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry();

    public static final class FeatureFlagRegistry {
        public FeatureFlagSet allFlags() {
            return new FeatureFlagSet();
        }
    }
}
