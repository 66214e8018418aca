package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.util.locking.WelmeTec

internal class WelmeTecProvider : Function0<WelmeTec> {
    /**
     * Each invoke returns a distinct WelmeTec; hold the result to share one.
     */
    override fun invoke(): WelmeTec = WelmeTec()
    companion object { val instance = WelmeTecProvider() }
}
