/*
 * Holds the mod's id, name, logger and fuel burn times, and runs the shared registry setup that
 * the platform entry point calls once at startup.
 */
package com.galnotra.naturalist_biomes;

import com.galnotra.naturalist_biomes.registry.NBBlockEntities;
import com.galnotra.naturalist_biomes.registry.NBBlocks;
import com.galnotra.naturalist_biomes.registry.NBCarvers;
import com.galnotra.naturalist_biomes.registry.NBCreativeModeTabs;
import com.galnotra.naturalist_biomes.registry.NBFeatures;
import com.galnotra.naturalist_biomes.registry.NBWoodTypes;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NBCommon {
    public static final String MOD_NAME = "NaturalistBiomes";
    public static final String MOD_ID = "naturalist_biomes";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

    /**
     * Burn times are in ticks; a furnace takes 200 ticks per item, so a branch smelts one and a
     * half items and a tall dead bush smelts one.
     */
    public static final int BRANCH_BURN_TIME = 150;
    public static final int TALL_DEAD_BUSH_BURN_TIME = 200;

    /**
     * Runs each registry's init in this fixed order, with wood types before blocks and block
     * entities, and creative tabs last.
     */
    public static void init() {
        NBWoodTypes.init();
        NBBlocks.init();
        NBBlockEntities.init();
        NBFeatures.init();
        NBCarvers.init();
        NBCreativeModeTabs.init();
    }

    /**
     * Prefixes the path with this mod's namespace, so resLoc("branch") gives
     * naturalist_biomes:branch, while mcLoc below uses the minecraft namespace instead.
     */
    public static ResourceLocation resLoc(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }

    public static ResourceLocation mcLoc(String path) {
        return ResourceLocation.withDefaultNamespace(path);
    }

}
