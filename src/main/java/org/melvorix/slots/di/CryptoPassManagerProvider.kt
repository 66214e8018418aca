/*
 * Returns a new CryptoPassManager from each invoke, and keeps a single provider object in its
 * companion.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.common.CryptoPassManager

internal class CryptoPassManagerProvider : Function0<CryptoPassManager> {
    override fun invoke(): CryptoPassManager = CryptoPassManager()
    companion object { val instance = CryptoPassManagerProvider() }
}
