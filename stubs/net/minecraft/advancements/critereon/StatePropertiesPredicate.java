// Stand-in for Minecraft 1.21.1: a test on block state property values, built as its JSON.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        private final JsonObject values = new JsonObject();

        public static Builder properties() {
            return new Builder();
        }

        public <T extends Comparable<T>> Builder hasProperty(Property<T> property, T value) {
            values.addProperty(property.getName(), property.getName(value));
            return this;
        }

        public JsonObject build() {
            return values;
        }
    }
}
