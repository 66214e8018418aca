// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.builder

/** Keeps the unsent input text of the chat between screens. */
interface SaveStateProvider {
    fun get(): String
    fun put(s: String?)
}
