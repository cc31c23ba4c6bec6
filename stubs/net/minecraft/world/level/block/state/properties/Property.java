// Stand-in for Minecraft 1.21.1: a block state property with its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

/**
 * Properties compare by identity here, whereas Minecraft's compare by value, name and class
 * included.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> possibleValues;

    protected Property(String name, Class<T> valueClass, List<T> possibleValues) {
        this.name = name;
        this.valueClass = valueClass;
        this.possibleValues = List.copyOf(possibleValues);
    }

    public String getName() {
        return name;
    }

    public Class<T> getValueClass() {
        return valueClass;
    }

    public List<T> getPossibleValues() {
        return possibleValues;
    }

    public abstract String getName(T value);

    public Optional<T> getValue(String serialized) {
        return possibleValues.stream().filter(value -> getName(value).equals(serialized)).findFirst();
    }

    @Override
    public String toString() {
        return name;
    }
}
