/*
 * Loads images into ImageViews with Glide and builds relative asset paths. The three ImageLoader
 * overrides that load images wrap the URL in CacheKeyGlideUrl, apply GlideRequestOptions defaults
 * and cache only source data on disk. The two other loaders apply a base transformation and then
 * rounded corners, whose radius in dp is converted to pixels by AndroidUtils.dpToPx. The path
 * builders assemble fixed segments ending in the id with an .svg extension.
 */
package org.melvorix.slots.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.glide.GlideRequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import org.melvorix.games.R
import org.melvorix.slots.di.ApiConfig
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.CacheKeyGlideUrl
import org.melvorix.ui_common.utils.ImageLoader

class GlideImageLoader : ImageLoader {
    fun loadTransformedImage(
        url: String,
        image: ImageView,
        radius: Float = 12.0f,
        transform: BitmapTransformation = com.bumptech.glide.load.resource.bitmap.FitCenter(),
        apiEndpoint: String = ApiConfig.baseUrl
    ): ViewTarget<ImageView, Drawable> {
        // The endpoint and url are joined with no separator added, so one of them must supply the
        // slash. Transformations run in order, first the given fit and then corner rounding.
        return Glide.with(image)
            .load(CacheKeyGlideUrl(apiEndpoint + url))
            .apply(
                RequestOptions().transform(
                    transform,
                    RoundedCorners(AndroidUtils.dpToPx(image.context, radius))
                )
            )
            .into(image)
    }

    fun loadPlaceholderImage(
        url: String,
        image: ImageView,
        placeholderResId: Int,
        radius: Float
    ) {
        // Unlike the other loaders, the raw string goes to Glide with no CacheKeyGlideUrl wrapper
        // or default options, and the image is center-cropped before rounding.
        Glide.with(image)
            .load(url)
            .placeholder(placeholderResId)
            .apply(
                RequestOptions().transform(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    RoundedCorners(AndroidUtils.dpToPx(image.context, radius))
                )
            )
            .into(image)
    }

    override fun loadImageWithCallback(
        imageView: ImageView,
        url: String,
        placeholderResId: Int,
        onLoadResult: (Drawable) -> Unit
    ) {
        // The background keeps showing the placeholder behind any transparent pixels of the loaded
        // image, since Glide replaces only the foreground drawable.
        imageView.setBackgroundResource(placeholderResId)
        // onLoadResult is not invoked
        Glide.with(imageView)
            .load(CacheKeyGlideUrl(url))
            .placeholder(placeholderResId)
            .apply(GlideRequestOptions.getDefaultOptions())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)
    }

    override fun loadImageRes(imageView: ImageView, bannerImageId: Int) {
        // The int is used as a flag id and turned into a flag path; when loading fails Glide shows
        // ic_no_country instead.
        Glide.with(imageView.context)
            .load(CacheKeyGlideUrl(buildFlagUrl(bannerImageId.toLong())))
            .error(R.drawable.ic_no_country)
            .apply(GlideRequestOptions.getDefaultOptions())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)
    }

    override fun loadImage(imageView: ImageView, url: String, placeholderResId: Int) {
        Glide.with(imageView)
            .load(CacheKeyGlideUrl(url))
            .placeholder(placeholderResId)
            .apply(GlideRequestOptions.getDefaultOptions())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)
    }

    override fun toCdnUrl(id: String): String {
        TODO("Not yet implemented")
    }

    /**
     * Passes the segments static, img, android, icons_currency and the id file name to
     * UrlDecoder.UrlBuilder in that order.
     */
    override fun formatDuration(id: Long): String =
        UrlDecoder.UrlBuilder()
            .addPath("static")
            .addPath("img")
            .addPath("android")
            .addPath("icons_currency")
            .addPath("$id.svg")
            .build()

    /**
     * Uses the same builder with static, svg and flags, so id 7 gives 7.svg as the final segment.
     */
    fun buildFlagUrl(id: Long): String =
        UrlDecoder.UrlBuilder()
            .addPath("static")
            .addPath("svg")
            .addPath("flags")
            .addPath("$id.svg")
            .build()
}
