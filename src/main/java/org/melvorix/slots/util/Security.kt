/*
 * Loads the native security library once; both getters run native code.
 */
package org.melvorix.slots.util

class Security {
    companion object {
        init {
            System.loadLibrary("security")
        }
    }

    external fun getKey(): String
    external fun getIV(): String
}
