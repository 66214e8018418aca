package org.melvorix.slots.util

import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import org.melvorix.slots.di.ApiConfig

object UrlDecoder {

    class UrlBuilder @JvmOverloads constructor(endpoint: String = "") {
        /**
         * An empty endpoint falls back to ApiConfig.baseUrl.
         */
        private val builder = Uri.parse(endpoint.ifEmpty { ApiConfig.baseUrl }).buildUpon()

        /**
         * Uri escapes appended parts, and decoding undoes that, so a path "a b" comes back as "a
         * b" rather than "a%20b". A failed decode gives "".
         */
        fun build(): String = UrlDecoder.decodeValue(builder.build().toString()).orEmpty()

        fun addPath(path: String) = apply { builder.appendPath(path) }

        fun addQueryParam(key: String, value: String) = apply { builder.appendQueryParameter(key, value) }
    }

    private fun decodeValue(value: String?): String? = try {
        URLDecoder.decode(value, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        null
    }
}
