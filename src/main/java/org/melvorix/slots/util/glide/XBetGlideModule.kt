/*
 * Configures Glide for the app: manifest module parsing is turned off, URL images are fetched
 * through the OkHttp client supplied by the app component, and Glide logs only at error level.
 */
package org.melvorix.slots.util.glide

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import org.melvorix.slots.presentation.application.ApplicationLoader
import java.io.InputStream

class XBetGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled() = false

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Replace rather than append, so GlideUrl loads go through this client instead of Glide's
        // default network fetcher.
        registry.replace(
            GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(
                ApplicationLoader.instance.appComponent.okHttpClientFactory.getGlideClient()
            )
        )
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.ERROR)
    }
}
