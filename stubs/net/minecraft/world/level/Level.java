// Stand-in for Minecraft 1.21.1: a small in-memory world: one map of positions to states (air elsewhere), a biome per position, rain, and the drops, sounds and particles it saw.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

import org.jetbrains.annotations.Nullable;

public abstract class Level implements LevelAccessor {
    private static final Holder<Biome> PLAINS = new Holder.Direct<>(new Biome(Biome.Precipitation.RAIN));
    private static final int UPDATE_DEPTH = 64;
    public final boolean isClientSide;
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<DropRoll> dropRolls = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final RandomSource random = RandomSource.create(0L);
    private Function<BlockPos, Holder<Biome>> biomes = pos -> PLAINS;
    private float rainLevel;

    /**
     * A roll of a block's drops (Block.dropResources): the state, where it stood and the tool.
     */
    public record DropRoll(BlockState state, BlockPos pos, ItemStack tool) {
    }

    protected Level(boolean clientSide) {
        this.isClientSide = clientSide;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(key(pos), Blocks.AIR.defaultBlockState());
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // The chain of shape updates stops at depth 64, where the game allows 512, and neighbours
        // get no neighbour-changed calls.
        return setBlock(pos, state, flags, UPDATE_DEPTH);
    }

    private boolean setBlock(BlockPos pos, BlockState state, int flags, int depth) {
        if (pos.getY() < getMinBuildHeight() || pos.getY() >= getMaxBuildHeight() || getBlockState(pos) == state) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(key(pos));
        } else {
            blocks.put(key(pos), state);
        }
        // Neighbours re-check their shape against the new state, as the game does unless told the
        // shape is known.
        if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0 && depth > 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.relative(direction);
                BlockState neighbor = getBlockState(neighborPos);
                BlockState updated = neighbor.updateShape(direction.getOpposite(), state, this, neighborPos, pos);
                if (updated != neighbor) {
                    setBlock(neighborPos, updated, flags, depth - 1);
                }
            }
        }
        return true;
    }

    private static BlockPos key(BlockPos pos) {
        return new BlockPos(pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public boolean removeBlock(BlockPos pos, boolean movedByPiston) {
        // Ignores movedByPiston and always leaves air, where the game leaves the block of the
        // fluid state, such as water.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    @Override
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        // Ignores dropBlock, so nothing drops and no break effect plays, unlike the game.
        return !getBlockState(pos).isAir() && removeBlock(pos, false);
    }

    @Override
    public Holder<Biome> getBiome(BlockPos pos) {
        return biomes.apply(pos);
    }

    public void setBiomes(Function<BlockPos, Holder<Biome>> biomes) {
        this.biomes = biomes;
    }

    @Override
    public int getMinBuildHeight() {
        return -64;
    }

    @Override
    public int getMaxBuildHeight() {
        return 320;
    }

    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        // Ignores the heightmap type and scans down for any non-air block, so leaves and water
        // count for every type.
        for (int y = getMaxBuildHeight() - 1; y >= getMinBuildHeight(); y--) {
            if (!getBlockState(new BlockPos(x, y, z)).isAir()) {
                return y + 1;
            }
        }
        return getMinBuildHeight();
    }

    @Override
    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    @Override
    public RandomSource getRandom() {
        return random;
    }

    @Override
    public boolean isClientSide() {
        return isClientSide;
    }

    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound.location().toString());
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle.toString());
    }

    public float getRainLevel(float partialTick) {
        // partialTick is ignored, while the game blends the previous and current rain level by it.
        return rainLevel;
    }

    public void setRainLevel(float rainLevel) {
        this.rainLevel = rainLevel;
    }

    @Nullable
    public MinecraftServer getServer() {
        return null;
    }
}
