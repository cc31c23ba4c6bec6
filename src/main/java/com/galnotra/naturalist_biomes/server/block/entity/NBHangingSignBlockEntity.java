package com.galnotra.naturalist_biomes.server.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Hanging signs are smaller than standing ones, so their text lines are shorter and closer
 * together.
 */
public class NBHangingSignBlockEntity extends NBSignBlockEntity {
    private static final int TEXT_LINE_HEIGHT = 9;
    private static final int MAX_TEXT_LINE_WIDTH = 60;

    public NBHangingSignBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Override
    public int getTextLineHeight() {
        return TEXT_LINE_HEIGHT;
    }

    @Override
    public int getMaxTextLineWidth() {
        return MAX_TEXT_LINE_WIDTH;
    }
}
