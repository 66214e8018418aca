// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The time-based one-time codes of an authenticator key (RFC 6238: HMAC-SHA1 of the 30-second step, six digits),
 * the key in Base32 as the authenticator apps take it: what the server checks, and what the user's authenticator
 * app shows.
 */
public final class Authenticator {
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    /** The code of this key at this time. */
    public static String code(String key, long millis) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(decode(key), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(millis / 30_000).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the code is this key's now, or of the step before or after (clocks drift). */
    static boolean accepts(String key, String code, long millis) {
        for (int step = -1; step <= 1; step++) {
            if (code(key, millis + step * 30_000L).equals(code)) return true;
        }
        return false;
    }

    /** A new random key of 16 Base32 characters (80 bits). */
    static String newKey(java.util.Random random) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(BASE32.charAt(random.nextInt(32)));
        return sb.toString();
    }

    private static byte[] decode(String key) {
        ByteBuffer out = ByteBuffer.allocate(key.length() * 5 / 8);
        int buffer = 0, bits = 0;
        for (char ch : key.toUpperCase().toCharArray()) {
            int v = BASE32.indexOf(ch);
            if (v < 0) continue;
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                out.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        return java.util.Arrays.copyOf(out.array(), out.position());
    }

    private Authenticator() {
    }
}
