// Stand-in for DataFixerUpper: builds record codecs from fields; only the shape the mod writes.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.function.BiFunction;
import java.util.function.Function;

public class RecordCodecBuilder<O, F> {
    /**
     * Unlike DataFixerUpper, the returned codec has no encode or decode here.
     */
    public static <O> Codec<O> create(Function<Instance<O>, ?> builder) {
        builder.apply(new Instance<>());
        return new Codec<>() {};
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }

    public interface Function4<A, B, C, D, R> {
        R apply(A a, B b, C c, D d);
    }

    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) {
            return new P1<>();
        }

        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return new P2<>();
        }

        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new P3<>();
        }

        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            return new P4<>();
        }
    }

    public static final class P1<O, A> {
        /**
         * The constructor function is never called here, unlike DataFixerUpper, which builds
         * records with it.
         */
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<A, O> ctor) {
            return new RecordCodecBuilder<>();
        }
    }

    public static final class P2<O, A, B> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> ctor) {
            return new RecordCodecBuilder<>();
        }
    }

    public static final class P3<O, A, B, C> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<A, B, C, O> ctor) {
            return new RecordCodecBuilder<>();
        }
    }

    public static final class P4<O, A, B, C, D> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function4<A, B, C, D, O> ctor) {
            return new RecordCodecBuilder<>();
        }
    }
}
