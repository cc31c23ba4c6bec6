// Stand-in for Minecraft 1.21.1: a wood type with its block set and sounds, kept once registered.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.SoundType;

public record WoodType(String name, BlockSetType setType, SoundType soundType, SoundType hangingSignSoundType,
                       SoundEvent fenceGateClose, SoundEvent fenceGateOpen) {
    private static final Set<WoodType> TYPES = new LinkedHashSet<>();

    public static WoodType register(WoodType type) {
        TYPES.add(type);
        return type;
    }

    public static Stream<WoodType> values() {
        return TYPES.stream();
    }
}
