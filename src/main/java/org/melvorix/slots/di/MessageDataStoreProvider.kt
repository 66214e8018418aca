/*
 * Returns a new MessageDataStore per invoke; the companion instance is the shared provider.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import app.messages.MessageDataStore

internal class MessageDataStoreProvider : Function0<MessageDataStore> {
    override fun invoke(): MessageDataStore = MessageDataStore()
    companion object { val instance = MessageDataStoreProvider() }
}
