/*
 * Builds a new BalanceDataStore on every invoke; the companion instance is the single reusable
 * provider, not a cached store.
 */
package org.melvorix.slots.di

import com.melvorix.onexuser.data.store.BalanceDataStore
import kotlin.jvm.functions.Function0

internal class BalanceDataStoreProvider : Function0<BalanceDataStore> {
    override fun invoke(): BalanceDataStore = BalanceDataStore()
    companion object { val instance = BalanceDataStoreProvider() }
}
