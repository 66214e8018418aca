/*
 * Builds a new SysLog on each invoke, separate from any other provider's SysLog.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.util.analytics.SysLog

internal class ResponseLoggerProvider : Function0<SysLog> {
    override fun invoke(): SysLog = SysLog()
    companion object { val instance = ResponseLoggerProvider() }
}
