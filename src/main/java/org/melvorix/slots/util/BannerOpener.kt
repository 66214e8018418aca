package org.melvorix.slots.util

import android.content.Context
import app.content.Banner

/**
 * Opens a tapped promo banner (stocks and lottery screens) the way the news banners open: by its
 * action, through [NewsUtils.openBanner].
 */
object BannerOpener {

    fun open(banner: Banner, context: Context, gameName: String = "") =
        NewsUtils.openBanner(banner, context, gameName)

    fun openLink(banner: Banner, context: Context, gameName: String = "") =
        NewsUtils.openBanner(banner, context, gameName)
}
