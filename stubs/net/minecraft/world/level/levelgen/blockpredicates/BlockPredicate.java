// Stand-in for Minecraft 1.21.1: a test on the block at a position.
package net.minecraft.world.level.levelgen.blockpredicates;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;

public interface BlockPredicate {
    Codec<BlockPredicate> CODEC = new Codec<>() {};

    boolean test(WorldGenLevel level, BlockPos pos);

    static BlockPredicate matchesTag(TagKey<Block> tag) {
        return (level, pos) -> level.getBlockState(pos).is(tag);
    }
}
