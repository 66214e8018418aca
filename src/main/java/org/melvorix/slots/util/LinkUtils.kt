package org.melvorix.slots.util

import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import org.melvorix.slots.common.module.ServiceModule

object LinkUtils {
    class Builder(
        endpoint: String = ""
    ) {
        /**
         * An empty endpoint makes the tokenless server URL the base.
         */
        private val uriBuilder = Uri.parse(
            if (endpoint.isNotEmpty()) {
                endpoint
            } else {
                ServiceModule.TOKENLESS_SERVER_URL
            }
        ).buildUpon()

        fun appendPath(path: String): Builder {
            uriBuilder.appendPath(path)
            return this
        }

        fun appendQueryParam(key: String, value: String): Builder {
            uriBuilder.appendQueryParameter(key, value)
            return this
        }

        fun buildUrl(): String {
            // The whole URL is percent-decoded, so escaped query values come back raw: "a%20b"
            // becomes "a b". A decoding failure yields "".
            return decodeUtf8(uriBuilder.build().toString()) ?: ""
        }
    }

    private fun decodeUtf8(value: String): String? {
        return try {
            URLDecoder.decode(value, "UTF-8")
        } catch (ex: UnsupportedEncodingException) {
            ex.printStackTrace()
            null
        }
    }
}
