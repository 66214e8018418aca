/*
 * Builds a new SlotsPrefsManager on each invoke; the companion instance is the single reusable
 * provider object.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.util.SlotsPrefsManager

internal class SlotsPrefsManagerProvider : Function0<SlotsPrefsManager> {
    override fun invoke(): SlotsPrefsManager = SlotsPrefsManager()
    companion object { val instance = SlotsPrefsManagerProvider() }
}
