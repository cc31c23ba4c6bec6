// Stand-in for Minecraft 1.21.1: the particle types the mod names.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType DRIPPING_HONEY = new SimpleParticleType("dripping_honey");

    private ParticleTypes() {
    }
}
