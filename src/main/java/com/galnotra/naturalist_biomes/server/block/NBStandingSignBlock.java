/*
 * Standing sign for the mod's wood types. It keeps the vanilla behaviour, but each placed sign is
 * backed by an NBSignBlockEntity rather than the default sign entity.
 */
package com.galnotra.naturalist_biomes.server.block;

import com.galnotra.naturalist_biomes.server.block.entity.NBSignBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

import org.jetbrains.annotations.Nullable;

public class NBStandingSignBlock extends StandingSignBlock {

    public NBStandingSignBlock(WoodType woodType, Properties properties) {
        super(woodType, properties);
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new NBSignBlockEntity(pos, state);
    }
}
