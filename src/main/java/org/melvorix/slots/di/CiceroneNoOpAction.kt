/*
 * A Unit-returning function whose invoke does nothing, shared through its companion instance.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0

internal class CiceroneNoOpAction : Function0<Unit> {
    override fun invoke() { /* no-op */ }
    companion object { val instance = CiceroneNoOpAction() }
}
