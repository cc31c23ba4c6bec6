// Stand-in for Minecraft 1.21.1: the game server; here only what world generation asks of it.
package net.minecraft.server;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class MinecraftServer {
    private final StructureTemplateManager structureManager = new StructureTemplateManager();

    public StructureTemplateManager getStructureManager() {
        return structureManager;
    }
}
