/*
 * A plain block with no state properties or behaviour of its own; its codec rebuilds it from the
 * block properties alone.
 */
package com.galnotra.naturalist_biomes.server.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

public class TreeBranchBlock extends Block {

    public static final MapCodec<TreeBranchBlock> CODEC = simpleCodec(TreeBranchBlock::new);

    public TreeBranchBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected @NotNull MapCodec<? extends Block> codec() {
        return CODEC;
    }
}
