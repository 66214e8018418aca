/*
 * Static facade for string helpers spread over seven target classes, one of them the superclass
 * StringsKt___StringsKt. Every method passes its arguments in the declared order and returns the
 * target's result unchanged. This class keeps no state, so any change in behaviour belongs in the
 * targets.
 */
package kotlin.text;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class StringsKt extends StringsKt___StringsKt {
    private StringsKt() {
    }

    /**
     * A, B, C, p, q, r, t, u, x, y and z all forward to StringsKt__StringsJVMKt. A takes just
     * three arguments, with no trailing int and Object pair.
     */
    public static boolean A(String str, String str2, boolean z) {
        return StringsKt__StringsJVMKt.A(str, str2, z);
    }

    public static boolean B(String str, String str2, int i, boolean z, int i2, Object obj) {
        return StringsKt__StringsJVMKt.B(str, str2, i, z, i2, obj);
    }

    /**
     * B0, C0, F, F0, G, G0, H, H0, R, S, W, X, c0, i0, j0, l0, p0, q0, w0 and y0 forward to
     * StringsKt__StringsKt, the largest group in this class.
     */
    public static String B0(String str, char c, String str2, int i, Object obj) {
        return StringsKt__StringsKt.B0(str, c, str2, i, obj);
    }

    public static boolean C(String str, String str2, boolean z, int i, Object obj) {
        return StringsKt__StringsJVMKt.C(str, str2, z, i, obj);
    }

    public static String C0(String str, String str2, String str3, int i, Object obj) {
        return StringsKt__StringsKt.C0(str, str2, str3, i, obj);
    }

    public static boolean F(CharSequence charSequence, CharSequence charSequence2, boolean z) {
        return StringsKt__StringsKt.F(charSequence, charSequence2, z);
    }

    public static String F0(String str, char c, String str2, int i, Object obj) {
        return StringsKt__StringsKt.F0(str, c, str2, i, obj);
    }

    public static boolean G(CharSequence charSequence, char c, boolean z, int i, Object obj) {
        return StringsKt__StringsKt.G(charSequence, c, z, i, obj);
    }

    public static String G0(String str, String str2, String str3, int i, Object obj) {
        return StringsKt__StringsKt.G0(str, str2, str3, i, obj);
    }

    public static boolean H(CharSequence charSequence, CharSequence charSequence2, boolean z, int i, Object obj) {
        return StringsKt__StringsKt.H(charSequence, charSequence2, z, i, obj);
    }

    public static CharSequence H0(CharSequence charSequence) {
        return StringsKt__StringsKt.H0(charSequence);
    }

    /**
     * I0, K0, L0, M0, O0 and P0 name the superclass StringsKt___StringsKt explicitly, reaching the
     * same statics this class already inherits.
     */
    public static List<String> I0(CharSequence charSequence, int i) {
        return StringsKt___StringsKt.I0(charSequence, i);
    }

    public static CharSequence K0(CharSequence charSequence, int i) {
        return StringsKt___StringsKt.K0(charSequence, i);
    }

    /**
     * Returns a primitive char, so its result can never be null, unlike the boxed results of i, j,
     * k and m.
     */
    public static char L0(CharSequence charSequence) {
        return StringsKt___StringsKt.L0(charSequence);
    }

    public static CharSequence M0(CharSequence charSequence) {
        return StringsKt___StringsKt.M0(charSequence);
    }

    public static String O0(String str, int i) {
        return StringsKt___StringsKt.O0(str, i);
    }

    public static String P0(String str, int i) {
        return StringsKt___StringsKt.P0(str, i);
    }

    /**
     * R and W share one signature, as do S and X, so calling the wrong one still compiles; only
     * their targets differ.
     */
    public static int R(CharSequence charSequence, char c, int i, boolean z, int i2, Object obj) {
        return StringsKt__StringsKt.R(charSequence, c, i, z, i2, obj);
    }

    public static int S(CharSequence charSequence, String str, int i, boolean z, int i2, Object obj) {
        return StringsKt__StringsKt.S(charSequence, str, i, z, i2, obj);
    }

    public static int W(CharSequence charSequence, char c, int i, boolean z, int i2, Object obj) {
        return StringsKt__StringsKt.W(charSequence, c, i, z, i2, obj);
    }

    public static int X(CharSequence charSequence, String str, int i, boolean z, int i2, Object obj) {
        return StringsKt__StringsKt.X(charSequence, str, i, z, i2, obj);
    }

    /**
     * Declares IOException because Appendable.append can throw it, and any such exception from the
     * target reaches the caller unchanged.
     */
    public static <T> void a(Appendable appendable, T t, Function1<? super T, ? extends CharSequence> function1) throws IOException {
        StringsKt__AppendableKt.a(appendable, t, function1);
    }

    public static String c0(String str, int i, char c) {
        return StringsKt__StringsKt.c0(str, i, c);
    }

    /**
     * f and h forward to StringsKt__IndentKt; h passes its trailing int and Object through without
     * reading them.
     */
    public static String f(String str) {
        return StringsKt__IndentKt.f(str);
    }

    public static String h(String str, String str2, int i, Object obj) {
        return StringsKt__IndentKt.h(str, str2, i, obj);
    }

    /**
     * i and j go to the JVM-specific conversion class and return boxed Double and Float. Assigning
     * a null result to a primitive double or float throws NullPointerException.
     */
    public static Double i(String str) {
        return StringsKt__StringNumberConversionsJVMKt.i(str);
    }

    public static String i0(String str, CharSequence charSequence) {
        return StringsKt__StringsKt.i0(str, charSequence);
    }

    public static Float j(String str) {
        return StringsKt__StringNumberConversionsJVMKt.j(str);
    }

    public static String j0(String str, CharSequence charSequence) {
        return StringsKt__StringsKt.j0(str, charSequence);
    }

    /**
     * k and m go to StringsKt__StringNumberConversionsKt instead and return boxed Integer and
     * Long, so the same null caution applies.
     */
    public static Integer k(String str) {
        return StringsKt__StringNumberConversionsKt.k(str);
    }

    /**
     * Takes an IntRange, the type that RangesKt.j returns, and yields a CharSequence, so callers
     * cannot assume the result is a String.
     */
    public static CharSequence l0(CharSequence charSequence, IntRange intRange, CharSequence charSequence2) {
        return StringsKt__StringsKt.l0(charSequence, intRange, charSequence2);
    }

    public static Long m(String str) {
        return StringsKt__StringNumberConversionsKt.m(str);
    }

    public static boolean p(String str, String str2, boolean z, int i, Object obj) {
        return StringsKt__StringsJVMKt.p(str, str2, z, i, obj);
    }

    /**
     * p0 and q0 return a raw List, so elements come back as Object and need a cast at the call
     * site.
     */
    public static List p0(CharSequence charSequence, char[] cArr, boolean z, int i, int i2, Object obj) {
        return StringsKt__StringsKt.p0(charSequence, cArr, z, i, i2, obj);
    }

    public static boolean q(String str, String str2, boolean z) {
        return StringsKt__StringsJVMKt.q(str, str2, z);
    }

    public static List q0(CharSequence charSequence, String[] strArr, boolean z, int i, int i2, Object obj) {
        return StringsKt__StringsKt.q0(charSequence, strArr, z, i, i2, obj);
    }

    public static boolean r(CharSequence charSequence) {
        return StringsKt__StringsJVMKt.r(charSequence);
    }

    /**
     * Four of its eight parameters are int, so swapping two of them still compiles; argument order
     * must be checked by hand.
     */
    public static boolean t(String str, int i, String str2, int i2, int i3, boolean z, int i4, Object obj) {
        return StringsKt__StringsJVMKt.t(str, i, str2, i2, i3, z, i4, obj);
    }

    public static String u(CharSequence charSequence, int i) {
        return StringsKt__StringsJVMKt.u(charSequence, i);
    }

    public static String w0(String str, IntRange intRange) {
        return StringsKt__StringsKt.w0(str, intRange);
    }

    /**
     * Both char parameters share a type, so reversing them compiles but changes which character
     * goes where.
     */
    public static String x(String str, char c, char c2, boolean z, int i, Object obj) {
        return StringsKt__StringsJVMKt.x(str, c, c2, z, i, obj);
    }

    public static String y(String str, String str2, String str3, boolean z, int i, Object obj) {
        return StringsKt__StringsJVMKt.y(str, str2, str3, z, i, obj);
    }

    public static String y0(String str, String str2, String str3, int i, Object obj) {
        return StringsKt__StringsKt.y0(str, str2, str3, i, obj);
    }

    public static boolean z(String str, String str2, int i, boolean z) {
        return StringsKt__StringsJVMKt.z(str, str2, i, z);
    }
}
