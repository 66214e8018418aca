/*
 * Exposes FilterHistoryDataStore through a no-argument function; every invoke makes a separate
 * store, so filter state is not shared through this provider.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryDataStore

internal class FilterHistoryDataStoreProvider : Function0<FilterHistoryDataStore> {
    override fun invoke(): FilterHistoryDataStore = FilterHistoryDataStore()
    companion object { val instance = FilterHistoryDataStoreProvider() }
}
