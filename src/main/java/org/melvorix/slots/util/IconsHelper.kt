/*
 * Builds icon URLs from path segments and loads images into ImageViews with Glide, mostly cropping
 * or fitting the bitmap and then rounding its corners. Corner radii are given in dp and converted
 * with AndroidUtils.dpToPx using the target view's context. Each request is bound to that view
 * through Glide.with(image).
 */
package org.melvorix.slots.util

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.GlideCutUrl
import org.melvorix.slots.common.module.ServiceModule

object IconsHelper {

    private val GLIDE_RADIUS = 12f

    /**
     * Segments are appended in this order, so currencyId 7 ends the path with icons_currency and
     * then 7.svg. The rest of the URL comes from LinkUtils.Builder.
     */
    fun getCurrencyIconUrl(currencyId: Long): String {
        return LinkUtils.Builder()
                .appendPath("static")
                .appendPath("img")
                .appendPath("android")
                .appendPath("icons_currency")
                .appendPath("$currencyId.svg")
                .buildUrl()
    }

    fun getFlagIconUrl(flagId: Long): String {
        return LinkUtils.Builder()
                .appendPath("static")
                .appendPath("svg")
                .appendPath("flags")
                .appendPath("$flagId.svg")
                .buildUrl()
    }

    /**
     * The endpoint and url are joined with no separator, so the url must supply any slash the
     * endpoint lacks. The given transform runs first and RoundedCorners second, so corners are cut
     * on the already fitted bitmap. The radius defaults to 12 dp.
     */
    fun loadWithEndpoint(url: String, image: ImageView, radius: Float = GLIDE_RADIUS, transform: BitmapTransformation = FitCenter(), apiEndpoint: String = ServiceModule.API_ENDPOINT) =
            Glide
                    .with(image)
                    .load(GlideCutUrl(apiEndpoint + url))
                    .apply(RequestOptions().transforms(transform, RoundedCorners(AndroidUtils.dpToPx(image.context, radius))))
                    .into(image)

    /**
     * The url is loaded as given, and the placeholder resource is shown until the centre-cropped,
     * rounded result arrives.
     */
    fun loadWithPlaceholder(url: String, image: ImageView, placeholderRedId: Int, radius: Float) {
        Glide.with(image)
                .load(url)
                .placeholder(placeholderRedId)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(AndroidUtils.dpToPx(image.context, radius))))
                .into(image)
    }

    /**
     * Keeps the memory cache on and stores both the source data and the decoded result on disk, so
     * a repeat load of the same url can skip the network.
     */
    fun loadCachedWithPlaceholder(imageView: ImageView, url: String, placeholderResId: Int) {
        Glide
                .with(imageView)
                .load(GlideCutUrl(url))
                .placeholder(placeholderResId)
                .apply(RequestOptions.skipMemoryCacheOf(false))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    }

    fun loadUrl(url: String, image: ImageView, radius: Float) =
        Glide
            .with(image)
            .load(url)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(AndroidUtils.dpToPx(image.context, radius))
                )
            )
            .into(image)

    fun loadUri(uri: Uri, image: ImageView, radius: Float) =
        Glide
            .with(image)
            .load(uri)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(AndroidUtils.dpToPx(image.context, radius))
                )
            )
            .into(image)
}
