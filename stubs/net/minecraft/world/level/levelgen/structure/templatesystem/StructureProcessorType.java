// Stand-in for Minecraft 1.21.1: the kinds of structure processor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;

/**
 * Types carry no codec here, unlike Minecraft's.
 */
public class StructureProcessorType<P extends StructureProcessor> {
    public static final StructureProcessorType<?> BLOCK_IGNORE = new StructureProcessorType<>();
    public static final StructureProcessorType<NopProcessor> NOP = new StructureProcessorType<>();
    public static final Codec<Holder<StructureProcessorList>> LIST_CODEC = new Codec<>() {};
}
