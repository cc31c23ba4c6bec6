/*
 * After the NeoForge launch, checks that every holder in the mod's six deferred registers
 * resolves. It checks that the maple log block and its item are the registry's objects and point
 * at each other. It checks that the block registry holds as many mod-namespace blocks as the
 * register. It also checks that each of the two sign block entity types accepts exactly twelve
 * blocks across the whole registry.
 */
package com.galnotra.naturalist_biomes.neoforge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotra.naturalist_biomes.NBCommon;
import com.galnotra.naturalist_biomes.platform.registry.DeferredRegister;
import com.galnotra.naturalist_biomes.registry.NBBlockEntities;
import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.galnotra.naturalist_biomes.registry.NBCarvers;
import com.galnotra.naturalist_biomes.registry.NBCreativeModeTabs;
import com.galnotra.naturalist_biomes.registry.NBFeatures;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class NeoForgeStartTest {

    @Test
    void everyHolderResolvesAfterTheRegisterEvents() {
        NeoForgeBootstrap.start();

        for (DeferredRegister<?> register : List.of(NBBlocks.BLOCKS, NBBlocks.ITEMS, NBBlockEntities.BLOCK_ENTITY_TYPES, NBFeatures.FEATURES, NBCarvers.CARVERS, NBCreativeModeTabs.CREATIVE_MODE_TABS)) {
            // The holder's id is the failure message, so an unresolved entry is named.
            register.getEntries().forEach(holder -> assertTrue(holder.get() != null, holder.getId().toString()));
        }
        Block mapleLog = BuiltInRegistries.BLOCK.get(NBCommon.resLoc("maple_log"));
        assertSame(NBBlocks.MAPLE.log().get(), mapleLog);
        // The maple_log item is a BlockItem for the same block, and that block's asItem returns
        // it, so the link holds both ways.
        assertSame(mapleLog, ((BlockItem) BuiltInRegistries.ITEM.get(NBCommon.resLoc("maple_log"))).getBlock());
        assertSame(mapleLog.asItem(), BuiltInRegistries.ITEM.get(NBCommon.resLoc("maple_log")));
        assertEquals(NBBlocks.BLOCKS.getEntries().size(), BuiltInRegistries.BLOCK.stream().filter(b -> BuiltInRegistries.BLOCK.getKey(b).getNamespace().equals(NBCommon.MOD_ID)).count());

        // Each sign type covers the 6 standing and 6 wall blocks of its kind.
        for (Block sign : NBBlocks.standingSigns()) {
            assertTrue(NBBlockEntities.SIGN.get().isValid(sign.defaultBlockState()));
        }
        for (Block sign : NBBlocks.wallHangingSigns()) {
            assertTrue(NBBlockEntities.HANGING_SIGN.get().isValid(sign.defaultBlockState()));
        }
        // Counting over the whole registry also catches a sign type that accepts blocks outside
        // the mod's lists.
        assertEquals(12, BuiltInRegistries.BLOCK.stream().filter(b -> NBBlockEntities.SIGN.get().isValid(b.defaultBlockState())).count());
        assertEquals(12, BuiltInRegistries.BLOCK.stream().filter(b -> NBBlockEntities.HANGING_SIGN.get().isValid(b.defaultBlockState())).count());
    }
}
