/*
 * Builds a new LogManager on each invoke, with one reusable provider in the companion.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.util.LogManager

internal class LogManagerProvider : Function0<LogManager> {
    override fun invoke(): LogManager = LogManager()
    companion object { val instance = LogManagerProvider() }
}
