// Stand-in for Minecraft 1.21.1: what a carver works with; the surface rules are one given top block.
package net.minecraft.world.level.levelgen.carver;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.RandomState;

public record CarvingContext(RandomState randomState, BlockState top) {
    public Optional<BlockState> topMaterial(Function<BlockPos, Holder<Biome>> biomeAccessor, ChunkAccess chunk, BlockPos pos, boolean hasFluid) {
        return Optional.ofNullable(top);
    }
}
