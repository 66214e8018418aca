// Stand-in: the app's native "security" library (libsecurity) is not in the tree. Under Robolectric this
// shadow stands for it: System.loadLibrary("security") is a no-op there, and the key and IV are empty, so
// nothing can be decrypted and the app's decrypt step hands its input back unchanged (its own fallback).
// Registered with "shadows=" in robolectric.properties.
package org.melvorix.stubs.nativelibs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.melvorix.slots.util.Security")
public class ShadowSecurity {
    @Implementation protected String getKey() { return ""; }
    @Implementation protected String getIV() { return ""; }
}
