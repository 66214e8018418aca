package org.melvorix.slots.util

import android.net.Uri
import org.melvorix.slots.di.ApiConfig

object UrlDecoder {

    class UrlBuilder @JvmOverloads constructor(endpoint: String = "") {
        /**
         * An empty endpoint falls back to ApiConfig.baseUrl.
         */
        private val builder = Uri.parse(endpoint.ifEmpty { ApiConfig.baseUrl }).buildUpon()

        /**
         * Uri escapes appended parts, and they stay escaped, so a path "a b" comes back as
         * "a%20b".
         */
        fun build(): String = builder.build().toString()

        fun addPath(path: String) = apply { builder.appendPath(path) }

        fun addQueryParam(key: String, value: String) = apply { builder.appendQueryParameter(key, value) }
    }
}
