// Stand-in for Minecraft 1.21.1: the registries commands are built against (nothing the mod reads).
package net.minecraft.commands;

public class CommandBuildContext {
}
