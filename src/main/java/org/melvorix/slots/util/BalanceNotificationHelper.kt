/*
 * Opens a web page in a Custom Tab with a hidden URL bar, no title and transparent toolbars. Each
 * public entry point builds the tab through createNotificationBuilder and launches it through
 * launchUrlFromNotification. showBalanceNotification also renders a vector icon to a bitmap and
 * attaches it as a tinted action button. That button's PendingIntent starts
 * WalletAddGetMoneyActivity carrying the balance and product ids.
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
import androidx.core.content.ContextCompat
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.casinowallet.presentation.WalletAddGetMoneyActivity

object BalanceNotificationHelper {

    private fun loadThemedBitmap(
        context: Context,
        @DrawableRes id: Int,
        @StyleRes theme: Int?
    ): Bitmap {
        // With a null theme the drawable resolves its attributes against no theme; otherwise a
        // fresh Theme gets the style applied with force set to true.
        val style: Resources.Theme? =
            theme?.let { context.resources.newTheme().apply { applyStyle(theme, true) } }
        val drawable = context.resources.getDrawable(id, style)
        return drawableToBitmap(drawable)
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // The bitmap takes the drawable's intrinsic pixel size, for example a 24dp vector at
        // density 3 gives 72x72; a drawable with no intrinsic size reports -1 and createBitmap
        // then throws.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun buildBalancePendingIntent(
        context: Context,
        balanceId: Long,
        productId: Long
    ): PendingIntent {
        val intent = Intent(context, WalletAddGetMoneyActivity::class.java).apply {
            putExtra("balance_id", balanceId)
            putExtra("product_id", productId)
        }
        // The request code is fixed and FLAG_UPDATE_CURRENT is set, so each call replaces the
        // extras of any earlier PendingIntent built here; only the latest balance and product ids
        // are delivered.
        return PendingIntent.getActivity(
            context,
            BALANCE_CODE_REQUEST,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun createNotificationBuilder(context: Context) = CustomTabsIntent.Builder()
        .enableUrlBarHiding()
        .setShowTitle(false)
        .setToolbarColor(ContextCompat.getColor(context, R.color.transparent))
        .setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.transparent))

    fun showBalanceNotification(
        context: Context,
        url: String,
        balanceId: Long,
        productId: Long
    ) {
        val icon = loadThemedBitmap(
            context,
            R.drawable.ic_monetization_on_black_24dp,
            null
        )

        val builder = createNotificationBuilder(context)
            .apply {
                setActionButton(
                    icon,
                    context.getString(R.string.balance),
                    buildBalancePendingIntent(context, balanceId, productId),
                    true
                )
            }

        launchUrlFromNotification(context, builder, url)
    }

    fun showUrlNotification(
        context: Context,
        url: String
    ) {
        val builder = createNotificationBuilder(context)
        launchUrlFromNotification(context, builder, url)
    }

    fun launchUrlFromNotification(
        context: Context,
        builder: CustomTabsIntent.Builder,
        url: String
    ) {
        // Any exception from building or launching, such as no activity able to handle the URI, is
        // printed and swallowed, so the caller gets no signal that the page did not open.
        try {
            builder.build().launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private const val BALANCE_CODE_REQUEST: Int = 100
}
