/*
 * Opens URLs in a Custom Tab and turns drawable resources into bitmaps. openUrl builds the default
 * builder and hands it to launchUrl. Callers that need extra settings can take createBuilder,
 * adjust the builder and call launchUrl themselves.
 */
package org.melvorix.ui_common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import org.melvorix.ui_common.R

object CustomTabsLauncher {

    fun createBuilder(context: Context): CustomTabsIntent.Builder =
        CustomTabsIntent.Builder()
            .enableUrlBarHiding()
            .setShowTitle(false)
            .setToolbarColor(ContextCompat.getColor(context, R.color.transparent))
            .setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.transparent))

    fun loadDrawableBitmap(context: Context, @DrawableRes id: Int, @StyleRes themeResId: Int? = null): Bitmap {
        // A fresh theme with the given style lets the drawable resolve theme attributes; with
        // null, the drawable loads without a theme.
        val currentTheme = if (themeResId != null) {
            val theme = context.resources.newTheme()
            theme.applyStyle(themeResId, true)
            theme
        } else null
        return context.resources.getDrawable(id, currentTheme).toBitmap()
    }

    fun openUrl(context: Context, url: String) {
        val builder = createBuilder(context)
        launchUrl(context, builder, url)
    }

    fun launchUrl(
        context: Context,
        builder: CustomTabsIntent.Builder,
        url: String,
    ) {
        // Build or launch failures, such as having no app to handle the intent, are printed and
        // dropped.
        try {
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun Drawable.toBitmap(): Bitmap {
        val width = intrinsicWidth
        val height = intrinsicHeight
        // A drawable without an intrinsic size reports -1, and createBitmap throws for sizes of
        // zero or less.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            val canvas = Canvas(it)
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
        }
    }
}
