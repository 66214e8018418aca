/*
 * Creates a new BannerDataStore each time it is invoked, and exposes one shared provider through
 * its companion instance.
 */
package org.melvorix.slots.di

import com.melvorix.onexnews.data.store.BannerDataStore
import kotlin.jvm.functions.Function0

internal class BannerDataStoreProvider : Function0<BannerDataStore> {
    override fun invoke(): BannerDataStore = BannerDataStore()
    companion object { val instance = BannerDataStoreProvider() }
}
