/*
 * Wraps a Kotlin lambda so it can be passed where a Runnable is expected.
 */
package com.melvorix.torsaria.features.lormemex.views

class CallbackRunnable(private val callback: () -> Unit) : Runnable {
    override fun run() {
        callback()
    }
}
