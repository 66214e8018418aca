/*
 * Returns the concrete StringsManagerImpl type, newly built on each invoke, through a shared
 * companion provider.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.util.StringsManagerImpl

internal class StringsManagerProvider : Function0<StringsManagerImpl> {
    override fun invoke(): StringsManagerImpl = StringsManagerImpl()
    companion object { val instance = StringsManagerProvider() }
}
