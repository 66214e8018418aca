// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** An array of models, each led by its signature. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ArrayOf {
}
