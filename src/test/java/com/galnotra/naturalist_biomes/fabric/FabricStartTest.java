/*
 * Starts Fabric and checks that the mod's blocks, items, block entity types and creative tab
 * appear in the built-in registries under the mod's ids, as the same objects the mod's holders
 * return.
 */
package com.galnotra.naturalist_biomes.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.galnotra.naturalist_biomes.NBCommon;
import com.galnotra.naturalist_biomes.registry.NBBlockEntities;
import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.galnotra.naturalist_biomes.registry.NBCreativeModeTabs;

import net.fabricmc.loader.FabricLauncher;
import net.minecraft.core.registries.BuiltInRegistries;

import org.junit.jupiter.api.Test;

class FabricStartTest {

    @Test
    void onInitializeRegistersEverythingAtOnce() throws Exception {
        FabricLauncher.start();

        // resLoc makes ids in the mod namespace; assertSame demands the same instance, not merely
        // an equal one.
        assertSame(NBBlocks.MAPLE.log().get(), BuiltInRegistries.BLOCK.get(NBCommon.resLoc("maple_log")));
        assertSame(NBBlocks.SYRUP_DROP.get(), BuiltInRegistries.ITEM.get(NBCommon.resLoc("syrup_drop")));
        assertSame(NBBlockEntities.HANGING_SIGN.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(NBCommon.resLoc("hanging_sign")));
        assertSame(NBCreativeModeTabs.NATURALIST_BIOMES.get(), BuiltInRegistries.CREATIVE_MODE_TAB.get(NBCommon.resLoc("naturalist_biomes_tab")));
        // Counts registry items in the mod namespace; matching the register size means the number
        // registered agrees, though not which items they are.
        assertEquals(NBBlocks.ITEMS.getEntries().size(), BuiltInRegistries.ITEM.stream().filter(i -> BuiltInRegistries.ITEM.getKey(i).getNamespace().equals(NBCommon.MOD_ID)).count());
    }
}
