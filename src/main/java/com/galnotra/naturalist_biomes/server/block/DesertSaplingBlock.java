/*
 * A sapling that grows through the given TreeGrower like any SaplingBlock. It may also be placed
 * on any block in the sand tag.
 */
package com.galnotra.naturalist_biomes.server.block;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A sapling for dry land: it also takes root in sand.
 */
public class DesertSaplingBlock extends SaplingBlock {

    public DesertSaplingBlock(TreeGrower treeGrower, Properties properties) {
        super(treeGrower, properties);
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // The vanilla ground check runs first, so sand only widens where the sapling may stand and
        // never narrows it.
        return super.mayPlaceOn(state, level, pos) || state.is(BlockTags.SAND);
    }
}
