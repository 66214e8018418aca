// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.utils;

/** Numbers of the chat's wire format: big-endian, as many bytes as given. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static long createLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static int createInt(byte[] bytes) {
        return (int) createLong(bytes);
    }

    public static short createShort(byte[] bytes) {
        return (short) createLong(bytes);
    }

    public static boolean createBoolean(byte b) {
        return b != 0;
    }

    /** The unsigned value of 1 to 3 bytes (array lengths). */
    public static int unsignedInt(byte[] bytes) {
        return (int) createLong(bytes);
    }

    public static long[] toLongArray(int length, Number[] data) {
        long[] out = new long[length];
        for (int i = 0; i < length; i++) out[i] = data[i].longValue();
        return out;
    }

    public static int[] toIntArray(int length, Number[] data) {
        int[] out = new int[length];
        for (int i = 0; i < length; i++) out[i] = data[i].intValue();
        return out;
    }

    public static short[] toShortArray(int length, Number[] data) {
        short[] out = new short[length];
        for (int i = 0; i < length; i++) out[i] = data[i].shortValue();
        return out;
    }
}
