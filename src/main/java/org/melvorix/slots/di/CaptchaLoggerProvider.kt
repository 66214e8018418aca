/*
 * Builds a new SysLog on each invoke; the companion instance is the shared provider object.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.util.analytics.SysLog

internal class CaptchaLoggerProvider : Function0<SysLog> {
    override fun invoke(): SysLog = SysLog()
    companion object { val instance = CaptchaLoggerProvider() }
}
