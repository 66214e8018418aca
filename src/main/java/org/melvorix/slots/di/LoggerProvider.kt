/*
 * Builds a new CrashlyticsOneXLog on each invoke, always passing the fixed string "AppModule" to
 * its constructor.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.util.analytics.CrashlyticsOneXLog

internal class LoggerProvider : Function0<CrashlyticsOneXLog> {
    override fun invoke(): CrashlyticsOneXLog = CrashlyticsOneXLog("AppModule")
    companion object { val instance = LoggerProvider() }
}
