package com.melvorix.image

import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class IconManager(private val baseUrl: String) {

    fun buildCurrencyIconUrl(currencyId: Long): String {
        return LinkBuilder(baseUrl).also {
            it.appendPath("static")
            it.appendPath("img")
            it.appendPath("android")
            it.appendPath("icons_currency")
            it.appendPath("$currencyId.svg")
        }.build()
    }

    class LinkBuilder(endpoint: String) {

        private val uriBuilder = Uri.parse(endpoint).buildUpon()

        /**
         * Undoes the percent-encoding that appendPath adds, and also turns "+" into a space. A
         * failure yields an empty string.
         */
        private fun decodeUrl(url: String): String {
            return try {
                URLDecoder.decode(url, Charsets.UTF_8.toString())
            } catch (exception: UnsupportedEncodingException) {
                exception.printStackTrace()
                null
            }.orEmpty()
        }

        fun build(): String {
            val uri = uriBuilder.build().toString()
            return decodeUrl(uri)
        }

        /**
         * Segments are added in call order, and returning this lets the calls chain.
         */
        fun appendPath(path: String): LinkBuilder {
            uriBuilder.appendPath(path)
            return this
        }
    }
}
