// Stand-in for Minecraft 1.21.1: a test on a place in the world, built as its JSON.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

public class LocationPredicate {
    public static class Builder {
        private BlockPredicate.Builder block;

        public static Builder location() {
            return new Builder();
        }

        public Builder setBlock(BlockPredicate.Builder block) {
            this.block = block;
            return this;
        }

        public JsonObject build() {
            JsonObject json = new JsonObject();
            if (block != null) {
                json.add("block", block.build());
            }
            return json;
        }
    }
}
