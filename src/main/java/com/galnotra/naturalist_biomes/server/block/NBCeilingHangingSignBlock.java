/*
 * Ceiling hanging sign for the mod's wood types. It keeps the vanilla behaviour but creates
 * NBHangingSignBlockEntity for each placed sign instead of the default hanging-sign entity.
 */
package com.galnotra.naturalist_biomes.server.block;

import com.galnotra.naturalist_biomes.server.block.entity.NBHangingSignBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

import org.jetbrains.annotations.Nullable;

public class NBCeilingHangingSignBlock extends CeilingHangingSignBlock {

    public NBCeilingHangingSignBlock(WoodType woodType, Properties properties) {
        super(woodType, properties);
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new NBHangingSignBlockEntity(pos, state);
    }
}
