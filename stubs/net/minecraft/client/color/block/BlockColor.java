// Stand-in for Minecraft 1.21.1 (client): tints a block's faces; level and pos are null when there is no world around it.
package net.minecraft.client.color.block;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

@FunctionalInterface
public interface BlockColor {
    int getColor(BlockState state, @Nullable LevelReader level, @Nullable BlockPos pos, int tintIndex);
}
