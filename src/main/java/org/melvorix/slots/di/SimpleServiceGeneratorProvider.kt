/*
 * Returns a new SimpleServiceGenerator from each invoke, so generators are not shared unless the
 * caller keeps one result.
 */
package org.melvorix.slots.di

import com.melvorix.onexcore.data.network.SimpleServiceGenerator
import kotlin.jvm.functions.Function0

internal class SimpleServiceGeneratorProvider : Function0<SimpleServiceGenerator> {
    override fun invoke(): SimpleServiceGenerator = SimpleServiceGenerator()
    companion object { val instance = SimpleServiceGeneratorProvider() }
}
