/*
 * Creates and registers six wood types under the naturalist_biomes namespace. All of them share
 * oak's block-set type, wood and hanging-sign sounds, and fence-gate sounds. WOOD_TYPES gathers
 * them in a fixed order for code that handles every wood type.
 */
package com.galnotra.naturalist_biomes.registry;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class NBWoodTypes {

    public static final WoodType JUNIPER = register("juniper");
    public static final WoodType MAPLE = register("maple");
    public static final WoodType OLIVE = register("olive");
    public static final WoodType PINE = register("pine");
    public static final WoodType REDWOOD = register("redwood");
    public static final WoodType SEQUOIA = register("sequoia");

    /**
     * Built from the fields above, so it must stay after them or it would capture nulls.
     */
    public static final List<WoodType> WOOD_TYPES = List.of(JUNIPER, MAPLE, OLIVE, PINE, REDWOOD, SEQUOIA);

    /**
     * Has no body; a call loads this class and runs the registrations.
     */
    public static void init() {
    }

    private static WoodType register(String name) {
        return WoodType.register(new WoodType("naturalist_biomes:" + name, BlockSetType.OAK, SoundType.WOOD, SoundType.HANGING_SIGN, SoundEvents.FENCE_GATE_CLOSE, SoundEvents.FENCE_GATE_OPEN));
    }
}
