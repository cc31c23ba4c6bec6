// Stand-in for Minecraft 1.21.1: a list of structure processors.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

public record StructureProcessorList(List<StructureProcessor> list) {
}
