/*
 * Provides a single shared no-op lambda that can be passed as a `() -> Unit` callback.
 */
package com.melvorix.torsaria.features.getbonus

internal object EmptyResultAnimation : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
