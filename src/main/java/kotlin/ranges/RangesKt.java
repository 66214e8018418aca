/*
 * Each method calls the static of the same name on RangesKt___RangesKt, its superclass, passing
 * the arguments in the same order. It returns that result as is and adds no checks or state of its
 * own.
 */
package kotlin.ranges;

import kotlin.random.Random;

public final class RangesKt extends RangesKt___RangesKt {
    /**
     * Private and empty, so no instance is ever made and callers reach j, g and the rest
     * statically.
     */
    private RangesKt() {
    }

    public static int b(int i, int i2) {
        return RangesKt___RangesKt.b(i, i2);
    }

    public static long c(long j, long j2) {
        return RangesKt___RangesKt.c(j, j2);
    }

    public static int d(int i, int i2) {
        return RangesKt___RangesKt.d(i, i2);
    }

    public static long e(long j, long j2) {
        return RangesKt___RangesKt.e(j, j2);
    }

    public static int f(int i, int i2, int i3) {
        return RangesKt___RangesKt.f(i, i2, i3);
    }

    public static IntProgression g(int i, int i2) {
        return RangesKt___RangesKt.g(i, i2);
    }

    public static int h(IntRange intRange, Random random) {
        return RangesKt___RangesKt.h(intRange, random);
    }

    public static IntProgression i(IntProgression intProgression, int i) {
        return RangesKt___RangesKt.i(intProgression, i);
    }

    public static IntRange j(int i, int i2) {
        return RangesKt___RangesKt.j(i, i2);
    }
}
