/*
 * Returns the concrete PrefsManagerImpl type, built new on each invoke, from a shared companion
 * provider.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.common.PrefsManagerImpl

internal class PrefsManagerProvider : Function0<PrefsManagerImpl> {
    override fun invoke(): PrefsManagerImpl = PrefsManagerImpl()
    companion object { val instance = PrefsManagerProvider() }
}
