// Stand-in for DataFixerUpper: a codec; here it only lets the mod's CODEC constants build, it does not decode.
package com.mojang.serialization;

import java.util.List;
import java.util.Optional;

public interface Codec<A> {
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>();
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>();
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>();
    }

    default Codec<List<A>> listOf() {
        return new Codec<>() {};
    }
}
