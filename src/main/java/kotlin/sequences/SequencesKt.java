/*
 * Static facade over two sequence helper classes: a and c forward to SequencesKt__SequencesKt, and
 * every other method forwards to SequencesKt___SequencesKt, the superclass, which is named
 * explicitly. No method holds state or reads its input itself. Each returns exactly what its
 * target returns, so any change in behaviour belongs in those classes.
 */
package kotlin.sequences;

import java.io.IOException;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SequencesKt extends SequencesKt___SequencesKt {
    private SequencesKt() {
    }

    public static <T> Sequence<T> a(Iterator<? extends T> it) {
        return SequencesKt__SequencesKt.a(it);
    }

    public static <T> Sequence<T> c() {
        return SequencesKt__SequencesKt.c();
    }

    public static <T> Iterable<T> d(Sequence<? extends T> sequence) {
        return SequencesKt___SequencesKt.d(sequence);
    }

    public static <T> Sequence<T> e(Sequence<? extends T> sequence, int i) {
        return SequencesKt___SequencesKt.e(sequence, i);
    }

    public static <T> Sequence<T> f(Sequence<? extends T> sequence, Function1<? super T, Boolean> function1) {
        return SequencesKt___SequencesKt.f(sequence, function1);
    }

    /**
     * Unlike its neighbours, k takes raw Sequence and Function1 types, so no element type is
     * checked at compile time. The trailing int and Object pass through untouched, and the
     * declared IOException reaches the caller unchanged.
     */
    public static String k(Sequence sequence, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, Function1 function1, int i2, Object obj) throws IOException {
        return SequencesKt___SequencesKt.k(sequence, charSequence, charSequence2, charSequence3, i, charSequence4, function1, i2, obj);
    }

    /**
     * l and m share one signature, so a call swapped between them still compiles; only their
     * targets tell them apart.
     */
    public static <T, R> Sequence<R> l(Sequence<? extends T> sequence, Function1<? super T, ? extends R> function1) {
        return SequencesKt___SequencesKt.l(sequence, function1);
    }

    public static <T, R> Sequence<R> m(Sequence<? extends T> sequence, Function1<? super T, ? extends R> function1) {
        return SequencesKt___SequencesKt.m(sequence, function1);
    }

    public static <T> Sequence<T> n(Sequence<? extends T> sequence, Comparator<? super T> comparator) {
        return SequencesKt___SequencesKt.n(sequence, comparator);
    }

    public static <T> Sequence<T> o(Sequence<? extends T> sequence, int i) {
        return SequencesKt___SequencesKt.o(sequence, i);
    }

    /**
     * Declared to return HashSet rather than Set, so callers may rely on that concrete type.
     */
    public static <T> HashSet<T> q(Sequence<? extends T> sequence) {
        return SequencesKt___SequencesKt.q(sequence);
    }

    public static <T> List<T> r(Sequence<? extends T> sequence) {
        return SequencesKt___SequencesKt.r(sequence);
    }
}
