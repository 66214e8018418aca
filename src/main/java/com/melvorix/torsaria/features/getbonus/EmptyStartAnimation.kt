/*
 * Defines a stateless singleton callback whose `invoke` returns immediately without any side
 * effect.
 */
package com.melvorix.torsaria.features.getbonus

internal object EmptyStartAnimation : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
