/*
 * Builds a CupisDataStore per invoke; callers that need one shared store must hold the first
 * result.
 */
package org.melvorix.slots.di

import com.melvorix.onexuser.data.store.CupisDataStore
import kotlin.jvm.functions.Function0

internal class CupisDataStoreProvider : Function0<CupisDataStore> {
    override fun invoke(): CupisDataStore = CupisDataStore()
    companion object { val instance = CupisDataStoreProvider() }
}
