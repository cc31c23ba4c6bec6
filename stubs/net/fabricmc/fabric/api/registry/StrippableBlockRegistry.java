// Stand-in for Fabric API: which log an axe strips into which block.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public final class StrippableBlockRegistry {
    private static final Map<Block, Block> STRIPPED = new HashMap<>();

    private StrippableBlockRegistry() {
    }

    public static void register(Block input, Block stripped) {
        if (!input.defaultBlockState().hasProperty(BlockStateProperties.AXIS) || !stripped.defaultBlockState().hasProperty(BlockStateProperties.AXIS)) {
            throw new IllegalArgumentException("Strippable blocks need an axis: " + input + " -> " + stripped);
        }
        STRIPPED.put(input, stripped);
    }

    // What an axe turns the state into, or null when its block is not strippable.
    public static BlockState getStrippedBlockState(BlockState state) {
        Block stripped = STRIPPED.get(state.getBlock());
        return stripped == null ? null : stripped.defaultBlockState().setValue(BlockStateProperties.AXIS, state.getValue(BlockStateProperties.AXIS));
    }
}
