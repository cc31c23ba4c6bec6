/*
 * Plain block with no behaviour of its own beyond two state properties, BITS and SEEDS, and a
 * codec built from its properties constructor.
 */
package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jetbrains.annotations.NotNull;

public class GiantPumpkinBlock extends Block {

    public static final MapCodec<GiantPumpkinBlock> CODEC = simpleCodec(GiantPumpkinBlock::new);
    /**
     * Allows eight values, 0 to 7 inclusive.
     */
    public static final IntegerProperty BITS = IntegerProperty.create("bits", 0, 7);
    public static final BooleanProperty SEEDS = BooleanProperty.create("seeds");

    public GiantPumpkinBlock(Properties properties) {
        super(properties);
        // New blocks start with BITS at 0 and SEEDS true unless the placer sets other values.
        this.registerDefaultState(this.stateDefinition.any().setValue(BITS, 0).setValue(SEEDS, true));
    }

    @Override
    protected @NotNull MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BITS, SEEDS);
    }
}
