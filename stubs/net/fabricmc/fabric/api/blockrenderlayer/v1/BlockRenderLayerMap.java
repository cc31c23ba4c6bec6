// Stand-in for Fabric API: the render layer each block is drawn in.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;

public class BlockRenderLayerMap {
    public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();
    private final Map<Block, RenderType> layers = new HashMap<>();

    public void putBlock(Block block, RenderType layer) {
        // Kept only in this map, so nothing is drawn differently; Fabric hands the layer to the
        // game's block render types.
        layers.put(block, layer);
    }

    public RenderType getBlockLayer(Block block) {
        return layers.getOrDefault(block, RenderType.solid());
    }
}
