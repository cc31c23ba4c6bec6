// Stand-in for Minecraft 1.21.1: the sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent FENCE_GATE_CLOSE = sound("block.fence_gate.close");
    public static final SoundEvent FENCE_GATE_OPEN = sound("block.fence_gate.open");
    public static final SoundEvent BEEHIVE_DRIP = sound("block.beehive.drip");
    public static final SoundEvent AXE_STRIP = sound("item.axe.strip");

    private SoundEvents() {
    }

    /**
     * Unlike Minecraft, these sounds are put in no registry here.
     */
    private static SoundEvent sound(String name) {
        return new SoundEvent(ResourceLocation.withDefaultNamespace(name));
    }
}
