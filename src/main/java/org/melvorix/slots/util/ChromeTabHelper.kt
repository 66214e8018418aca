/*
 * Opens web pages in Chrome Custom Tabs. openUrl gets a builder from createTabsBuilder, which
 * hides the URL bar on scroll, hides the title and uses the transparent color for both toolbars,
 * and passes it to launchTab. openWalletTab renders a drawable into a bitmap and adds it as an
 * action button whose PendingIntent starts WalletAddGetMoneyActivity with the balance and product
 * ids.
 */
package org.melvorix.slots.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.browser.customtabs.CustomTabsIntent

import org.melvorix.games.R
import org.melvorix.slots.casino.casinowallet.WalletAddGetMoneyActivity

object ChromeTabHelper {

    /**
     * With a null themeRes the drawable is resolved with no theme; otherwise a new theme with the
     * style applied (force = true) lets themed attributes in the drawable resolve.
     */
    private fun loadThemedBitmap(context: Context, @DrawableRes drawableRes: Int, @StyleRes themeRes: Int? = null): Bitmap {
        val theme: Resources.Theme? = themeRes?.let { resId ->
            context.resources.newTheme().apply { applyStyle(resId, true) }
        }
        return context.resources.getDrawable(drawableRes, theme).drawableToBitmap()
    }

    private fun Drawable.drawableToBitmap(): Bitmap {
        // The drawable needs a positive intrinsic width and height, because createBitmap rejects
        // sizes of zero or less.
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds must cover the whole canvas, or draw paints nothing into the bitmap.
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }

    private fun createWalletPendingIntent(context: Context, balanceId: Long, productId: Long): PendingIntent {
        // Every call uses request code 100 with FLAG_UPDATE_CURRENT, so the latest call's balance
        // and product ids replace those of any earlier pending intent.
        return PendingIntent.getActivity(
            context, 100,
            Intent(context, WalletAddGetMoneyActivity::class.java)
                    .putExtra("balance_id", balanceId)
                    .putExtra("product_id", productId),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun createTabsBuilder() = CustomTabsIntent.Builder().apply {
        enableUrlBarHiding()
        setShowTitle(false)
        setSecondaryToolbarColor(ColorUtils.getAppColor(R.color.transparent))
        setToolbarColor(ColorUtils.getAppColor(R.color.transparent))
    }

    fun openWalletTab(context: Context, url: String, balanceId: Long, productId: Long) {
        val iconBitmap = loadThemedBitmap(
            context,
            R.drawable.ic_monetization_on_black_24dp
        )

        // The builder and the launch come from com.melvorix.ChromeTabHelper, not from
        // createTabsBuilder or launchTab in this object.
        val builder = com.melvorix.ChromeTabHelper.createBuilder(context)
        // The final true asks the tab to tint the icon to match its toolbar.
        builder.setActionButton(
                iconBitmap,
                StringUtils.getStringOrEmpty(R.string.balance),
                createWalletPendingIntent(context, balanceId, productId),
                true
        )
        com.melvorix.ChromeTabHelper.launchUrl(context, builder, url)
    }

    fun launchTab(context: Context, builder: CustomTabsIntent.Builder, url: String) {
        // If the launch fails, for example because no activity can handle the URI, the stack trace
        // is printed and nothing opens.
        try {
            builder.build().launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openUrl(context: Context, url: String) {
        launchTab(context, createTabsBuilder(), url)
    }
}
