/*
 * Plugs the app's OkHttp client for Glide into Glide's model loaders and limits Glide's own
 * logging to errors.
 */
package org.melvorix.slots.util

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import org.melvorix.slots.presentation.application.ApplicationLoader

class XBetGlideModule: AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Using replace rather than append removes Glide's default network loader for GlideUrl, so
        // these image requests go through this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(ApplicationLoader.instance.appComponent.okHttpClientFactory.getGlideClient()))
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.ERROR)
    }

    /**
     * Glide skips scanning the manifest for older-style modules, so this module alone configures
     * it.
     */
    override fun isManifestParsingEnabled() = false
}
