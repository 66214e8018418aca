/*
 * Builds the concrete SupportManagerImpl on each invoke, so each call yields a separate manager;
 * the companion holds the provider.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.account.support.chat.privelio.SupportManagerImpl

internal class SupportManagerProvider : Function0<SupportManagerImpl> {
    override fun invoke(): SupportManagerImpl = SupportManagerImpl()
    companion object { val instance = SupportManagerProvider() }
}
