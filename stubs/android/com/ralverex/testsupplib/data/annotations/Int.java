// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A number field of the given byte size on the wire. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Int {
    Size value();

    enum Size {
        INT_8(1), INT_16(2), INT_24(3), INT_32(4), INT_40(5), INT_48(6), INT_56(7), INT_64(8);

        public final int size;

        Size(int size) {
            this.size = size;
        }
    }
}
