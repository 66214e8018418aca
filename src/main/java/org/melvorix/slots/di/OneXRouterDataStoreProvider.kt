/*
 * Makes a new OneXRouterDataStore on every invoke, so any router state in the store is not shared
 * between calls through this provider.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.ui_common.router.OneXRouterDataStore

internal class OneXRouterDataStoreProvider : Function0<OneXRouterDataStore> {
    override fun invoke(): OneXRouterDataStore = OneXRouterDataStore()
    companion object { val instance = OneXRouterDataStoreProvider() }
}
