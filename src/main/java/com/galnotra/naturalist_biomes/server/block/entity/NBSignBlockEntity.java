package com.galnotra.naturalist_biomes.server.block.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class NBSignBlockEntity extends SignBlockEntity {
    /**
     * Filled by NBBlockEntities when it creates each sign type, so a sign block entity can find
     * its type from its block alone.
     */
    private static final Map<Block, BlockEntityType<? extends NBSignBlockEntity>> TYPES = new HashMap<>();

    public NBSignBlockEntity(BlockPos pos, BlockState state) {
        super(TYPES.get(state.getBlock()), pos, state);
    }

    public static void registerTypeForBlocks(BlockEntityType<? extends NBSignBlockEntity> type, Block[] blocks) {
        for (Block block : blocks) {
            TYPES.put(block, type);
        }
    }
}
