/*
 * Opens web URLs in a Custom Tab: createBuilder styles a builder with transparent toolbars and no
 * title, launchUrl builds the intent and launches it, and openUrl chains the two for a default
 * launch.
 */
package com.melvorix

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.melvorix.viewcomponents.R

object ChromeTabHelper {

    fun createBuilder(context: Context): CustomTabsIntent.Builder {
        val intentBuilder = CustomTabsIntent.Builder()
        intentBuilder.enableUrlBarHiding()
        intentBuilder.setShowTitle(false)
        intentBuilder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.transparent))
        intentBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.transparent))
        return intentBuilder
    }

    fun launchUrl(context: Context, builder: CustomTabsIntent.Builder, url: String) {
        // Any exception thrown while building or launching is caught and only printed, so the
        // caller gets no signal that the page did not open.
        try {
            val customTabsintent = builder.build()
            customTabsintent.launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openUrl(context: Context, url: String) {
        launchUrl(context, createBuilder(context), url)
    }


}
