/*
 * Builds nothing itself: each invoke returns whatever ServiceModule.gson yields when it is called.
 */
package org.melvorix.slots.di

import com.google.gson.Gson
import kotlin.jvm.functions.Function0
import org.melvorix.slots.common.module.ServiceModule

internal class GsonProvider : Function0<Gson> {
    override fun invoke(): Gson = ServiceModule.gson
    companion object { val instance = GsonProvider() }
}
