/*
 * Builds URL strings through a chainable wrapper over Android's Uri.Builder, starting from the
 * given endpoint or, when it is empty, ServiceModule.TOKENLESS_SERVER_URL.
 */
package org.melvorix.slots.util

import android.net.Uri
import org.melvorix.slots.common.module.ServiceModule

object LinkUtils {
    class Builder(
        endpoint: String = ""
    ) {
        /**
         * Parsed once, so every appendPath and appendQueryParam call adds to this one builder in
         * call order.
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
            // The URL is returned as built, so query values stay percent-encoded: "a b"
            // becomes "a%20b".
            return uriBuilder.build().toString()
        }
    }
}
