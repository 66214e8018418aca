/*
 * Provides SupportCallbackHistoryUnauthStorage on demand, with a new instance per invoke, so two
 * calls never share one history storage through this provider.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.account.support.callback.store.SupportCallbackHistoryUnauthStorage

internal class CallbackDataStoreProvider : Function0<SupportCallbackHistoryUnauthStorage> {
    override fun invoke(): SupportCallbackHistoryUnauthStorage = SupportCallbackHistoryUnauthStorage()
    companion object { val instance = CallbackDataStoreProvider() }
}
