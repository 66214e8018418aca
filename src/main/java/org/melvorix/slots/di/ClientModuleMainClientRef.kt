package org.melvorix.slots.di

import com.melvorix.onexcore.data.network.ClientModule
import kotlin.jvm.functions.Function0
import okhttp3.OkHttpClient

/**
 * Bound to one ClientModule, so it has no shared instance; invoke reads mainClient each time.
 */
internal class ClientModuleMainClientRef(private val module: ClientModule) : Function0<OkHttpClient> {
    override fun invoke(): OkHttpClient = module.mainClient
}
