// Stand-in for Minecraft 1.21.1: a test on a block in the world, built as its JSON.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public class BlockPredicate {
    public static class Builder {
        private final JsonArray blocks = new JsonArray();
        private StatePropertiesPredicate.Builder properties;

        public static Builder block() {
            return new Builder();
        }

        public Builder of(Block... blocks) {
            for (Block block : blocks) {
                // Each block must already be registered, since its id is looked up now; the game's
                // builder keeps the block itself.
                this.blocks.add(BuiltInRegistries.BLOCK.getKey(block).toString());
            }
            return this;
        }

        public Builder setProperties(StatePropertiesPredicate.Builder properties) {
            this.properties = properties;
            return this;
        }

        public JsonObject build() {
            JsonObject json = new JsonObject();
            json.add("blocks", blocks);
            if (properties != null) {
                json.add("state", properties.build());
            }
            return json;
        }
    }
}
