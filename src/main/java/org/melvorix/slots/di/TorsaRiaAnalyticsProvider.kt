package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.util.torsaria.TorsaRiaAnalyticsImpl

internal class TorsaRiaAnalyticsProvider : Function0<TorsaRiaAnalyticsImpl> {
    /**
     * Returns the concrete TorsaRiaAnalyticsImpl type, newly built on each call.
     */
    override fun invoke(): TorsaRiaAnalyticsImpl = TorsaRiaAnalyticsImpl()
    companion object { val instance = TorsaRiaAnalyticsProvider() }
}
