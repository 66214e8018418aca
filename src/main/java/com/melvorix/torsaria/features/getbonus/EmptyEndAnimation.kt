/*
 * Holds a shared function object that does nothing when invoked, usable wherever a `() -> Unit` is
 * expected.
 */
package com.melvorix.torsaria.features.getbonus

internal object EmptyEndAnimation : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
