// Stand-in for Minecraft 1.21.1: a smooth noise in -1..1; here our own value noise on a 32-block lattice.
package net.minecraft.world.level.levelgen.synth;

import net.minecraft.util.Mth;

public class NormalNoise {
    private static final double SCALE = 1.0D / 32.0D;
    private final long seed;

    public NormalNoise(long seed) {
        this.seed = seed;
    }

    // Blends the random values at the eight lattice corners around the point, eased so the
    // result is smooth.
    public double getValue(double x, double y, double z) {
        x *= SCALE;
        y *= SCALE;
        z *= SCALE;
        int x0 = Mth.floor(x);
        int y0 = Mth.floor(y);
        int z0 = Mth.floor(z);
        double fx = ease(x - x0);
        double fy = ease(y - y0);
        double fz = ease(z - z0);
        double value = 0.0D;
        for (int i = 0; i < 8; i++) {
            int dx = i & 1;
            int dy = i >> 1 & 1;
            int dz = i >> 2;
            value += (dx == 1 ? fx : 1 - fx) * (dy == 1 ? fy : 1 - fy) * (dz == 1 ? fz : 1 - fz) * corner(x0 + dx, y0 + dy, z0 + dz);
        }
        return value;
    }

    private static double ease(double t) {
        return t * t * (3 - 2 * t);
    }

    private double corner(int x, int y, int z) {
        long h = seed ^ x * 0x9E3779B97F4A7C15L ^ y * 0xC2B2AE3D27D4EB4FL ^ z * 0x165667B19E3779F9L;
        h = (h ^ h >>> 31) * 0xBF58476D1CE4E5B9L;
        h = (h ^ h >>> 29) * 0x94D049BB133111EBL;
        return ((h ^ h >>> 32) >>> 11) * 0x1.0p-52 - 1;
    }

    public record NoiseParameters() {
    }
}
