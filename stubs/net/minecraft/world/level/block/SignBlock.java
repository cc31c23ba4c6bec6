// Stand-in for Minecraft 1.21.1: the base of sign blocks, each making a sign block entity.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

import org.jetbrains.annotations.Nullable;

public abstract class SignBlock extends Block implements EntityBlock {
    protected SignBlock(WoodType type, Properties properties) {
        super(properties);
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Hanging signs get this plain sign entity too, while the game gives them a hanging sign
        // entity.
        return new SignBlockEntity(pos, state);
    }
}
