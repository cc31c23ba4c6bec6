/*
 * Registers two block entity types on a deferred register, one shared by standing and wall signs
 * and one by ceiling and wall hanging signs. Each type's blocks are fetched from NBBlocks only
 * when the register runs its supplier. The finished type is then handed to
 * NBSignBlockEntity.registerTypeForBlocks with the same blocks.
 */
package com.galnotra.naturalist_biomes.registry;

import com.galnotra.naturalist_biomes.platform.registry.DeferredHolder;
import com.galnotra.naturalist_biomes.platform.registry.DeferredRegister;
import com.galnotra.naturalist_biomes.server.block.entity.NBHangingSignBlockEntity;
import com.galnotra.naturalist_biomes.server.block.entity.NBSignBlockEntity;

import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class NBBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE);

    /**
     * The block list is wrapped in a lambda, so NBBlocks is read when the type is built rather
     * than when this class loads.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NBSignBlockEntity>> SIGN = registerSign(
            "sign", NBSignBlockEntity::new, () -> concat(NBBlocks.standingSigns(), NBBlocks.wallSigns()));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NBHangingSignBlockEntity>> HANGING_SIGN = registerSign(
            "hanging_sign", NBHangingSignBlockEntity::new, () -> concat(NBBlocks.ceilingHangingSigns(), NBBlocks.wallHangingSigns()));

    /**
     * The empty body is deliberate: calling it loads the class, which runs the static
     * registrations above.
     */
    public static void init() { }

    /**
     * Standing entries come first, then wall entries; arrays of 3 and 3 give one array of 6.
     */
    private static Block[] concat(Block[] standing, Block[] wall) {
        return Stream.concat(Stream.of(standing), Stream.of(wall)).toArray(Block[]::new);
    }

    // Builds the type over the given sign blocks and hands it to NBSignBlockEntity for those blocks.
    private static <T extends NBSignBlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> registerSign(
            String name, BlockEntityType.BlockEntitySupplier<T> factory, Supplier<Block[]> blocks) {
        return BLOCK_ENTITY_TYPES.register(name, () -> {
            Block[] signBlocks = blocks.get();
            // build(null) supplies no data-fixer type.
            BlockEntityType<T> type = BlockEntityType.Builder.<T>of(factory, signBlocks).build(null);
            // It gets the very array the builder used, so both work from the same blocks.
            NBSignBlockEntity.registerTypeForBlocks(type, signBlocks);
            return type;
        });
    }

}
