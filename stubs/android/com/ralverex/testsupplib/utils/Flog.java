// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.utils;

import android.util.Log;

/** The library's log. */
public final class Flog {
    private Flog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void printStackTrace(Throwable error) {
        Log.e("Flog", String.valueOf(error.getMessage()), error);
    }
}
