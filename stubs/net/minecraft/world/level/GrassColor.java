// Stand-in for Minecraft 1.21.1: grass colour as a gradient over temperature and downfall (the game reads a colour map).
package net.minecraft.world.level;

import net.minecraft.util.Mth;

public final class GrassColor {
    private GrassColor() {
    }

    // Cold gives blue-green, hot and dry yellow-green, hot and wet deep green.
    public static int get(double temperature, double downfall) {
        double t = Mth.clamp(temperature, 0.0D, 1.0D);
        double d = Mth.clamp(downfall, 0.0D, 1.0D) * t;
        int red = (int) (128 + 63 * t - 120 * d);
        int green = (int) (180 + 3 * t + 20 * d);
        int blue = (int) (151 - 66 * t - 34 * d);
        return red << 16 | green << 8 | blue;
    }
}
