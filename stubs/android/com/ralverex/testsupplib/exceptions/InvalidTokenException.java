// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.exceptions;

import java.io.IOException;

/** Thrown by the chat's REST interceptor for its HTTP status (an IOException, as OkHttp expects). */
public class InvalidTokenException extends IOException {
    public InvalidTokenException() {
        super("InvalidTokenException");
    }
}
