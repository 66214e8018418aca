/*
 * Exposes PushSlotIntentDataStore through Function0, building a separate store on each invoke; the
 * companion holds the one reusable provider.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore

internal class PushSlotIntentDataStoreProvider : Function0<PushSlotIntentDataStore> {
    override fun invoke(): PushSlotIntentDataStore = PushSlotIntentDataStore()
    companion object { val instance = PushSlotIntentDataStoreProvider() }
}
