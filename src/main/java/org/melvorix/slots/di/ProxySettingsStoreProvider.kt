/*
 * Creates a new ProxySettingsStore per invoke; callers that need one shared store must keep the
 * result.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.common.ProxySettingsStore

internal class ProxySettingsStoreProvider : Function0<ProxySettingsStore> {
    override fun invoke(): ProxySettingsStore = ProxySettingsStore()
    companion object { val instance = ProxySettingsStoreProvider() }
}
