// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.exceptions;

import java.io.IOException;

/** The chat refused the user for a while (HTTP 403); banTime is that while in milliseconds. */
public class BanException extends IOException {
    private final long banTime;

    /** @param seconds the ban's length as the server gives it, in seconds */
    public BanException(int seconds) {
        super("Banned for " + seconds + " s");
        this.banTime = seconds * 1000L;
    }

    public long getBanTime() {
        return banTime;
    }
}
