// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.exceptions;

/** No model class is registered for a wire signature. */
public class ModelNotFoundException extends Exception {
    public ModelNotFoundException(long signature) {
        super("No model for signature " + signature);
    }
}
