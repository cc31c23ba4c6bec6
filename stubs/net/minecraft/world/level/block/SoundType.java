// Stand-in for Minecraft 1.21.1: the sound set of a block.
package net.minecraft.world.level.block;

/**
 * Only a name is kept here; the game's sound type holds volume, pitch and sound events.
 */
public record SoundType(String name) {
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType HANGING_SIGN = new SoundType("hanging_sign");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType PINK_PETALS = new SoundType("pink_petals");
    public static final SoundType GRAVEL = new SoundType("gravel");
    public static final SoundType MUD = new SoundType("mud");
    public static final SoundType SAND = new SoundType("sand");
    public static final SoundType SNOW = new SoundType("snow");
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType FUNGUS = new SoundType("fungus");
}
