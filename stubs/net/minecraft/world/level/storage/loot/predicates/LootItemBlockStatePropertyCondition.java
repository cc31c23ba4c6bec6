// Stand-in for Minecraft 1.21.1: the loot condition on the broken block's state.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public class LootItemBlockStatePropertyCondition {
    public static Builder hasBlockStateProperties(Block block) {
        return new Builder(block);
    }

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private StatePropertiesPredicate.Builder properties;

        Builder(Block block) {
            this.block = block;
        }

        public Builder setProperties(StatePropertiesPredicate.Builder properties) {
            this.properties = properties;
            return this;
        }

        /**
         * Gives the condition's JSON here; the game's builder returns a LootItemCondition object
         * instead.
         */
        @Override
        public JsonObject build() {
            JsonObject json = LootItemCondition.json("block_state_property");
            json.addProperty("block", BuiltInRegistries.BLOCK.getKey(block).toString());
            if (properties != null) {
                json.add("properties", properties.build());
            }
            return json;
        }
    }
}
