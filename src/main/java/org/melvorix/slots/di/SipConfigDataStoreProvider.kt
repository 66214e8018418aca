/*
 * Supplies SipConfigDataStore through a no-argument function, making a new store per invoke from
 * one shared companion provider.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.account.support.voicechat.sip.SipConfigDataStore

internal class SipConfigDataStoreProvider : Function0<SipConfigDataStore> {
    override fun invoke(): SipConfigDataStore = SipConfigDataStore()
    companion object { val instance = SipConfigDataStoreProvider() }
}
