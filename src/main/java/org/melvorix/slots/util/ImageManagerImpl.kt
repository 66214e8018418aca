/*
 * Loads remote images into views with Glide, resolving relative paths against
 * ServiceModule.API_ENDPOINT. loadImagePath downloads a file into Glide's disk cache on the io
 * scheduler and emits the path it was given. loadBackgroundPath and loadImageRx build on it and
 * then display the image on the main thread. Loads that attach createRequestListener rescale the
 * result to the screen width through the view's image matrix.
 */
package org.melvorix.slots.util

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.UnitTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.melvorix.torsaria.domain.managers.GamesImageManager
import images.ImageManager
import com.melvorix.torsaria.features.galrorel.views.GalroRelWidget
import com.melvorix.onexnews.RulesImageManager
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.GlideCutUrl
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.melvorix.slots.common.module.ServiceModule

class ImageManagerImpl(private val casinoUrlDataSource: CasinoUrlDataSource) : GamesImageManager, RulesImageManager, ImageManager {

    override fun getBaseImageUrl(): String = ServiceModule.API_ENDPOINT

    /**
     * Any path starting with http, which includes https, is used as given. Otherwise "/a.png"
     * becomes the endpoint followed directly by "/a.png".
     */
    override fun loadImage(path: String, imageView: ImageView) {
        val url = if (!path.startsWith("http")) getBaseImageUrl() + path else path
        GlideApp.with(imageView)
            .load(GlideCutUrl(url))
            .into(imageView)
    }

    /**
     * Completes once the download has finished and the display request has been started. The
     * display itself is not awaited, while download errors reach the subscriber.
     */
    override fun loadImageRx(path: String, view: ImageView): Completable {
        return loadBackgroundPath(path, view)
            .ignoreElement()
    }

    /**
     * The path is used as given, with no endpoint prefix. A failed load hands the error drawable
     * to action as if it had succeeded; when there is no error drawable, action is never called,
     * so the caller gets no failure signal.
     */
    override fun loadAndGetImageDrawable(context: Context, path: String, action: (Drawable) -> Unit) {
        GlideApp.with(context)
            .load(GlideCutUrl(path))
            .into(
                object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) = action(resource)

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onResourceReady(errorDrawable ?: return, null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                }
            )
    }

    /**
     * Concatenates the endpoint, the data source's square preview path and the type's background
     * path with no separators. It then applies 4 dp rounded corners after the centre crop.
     */
    override fun loadBackground(image: ImageView, type: TorsaRiaTypeCommon) {
        val url =
            getBaseImageUrl() + casinoUrlDataSource.getSquarePreviewUrl() + type.getBackgroundUrl()
        GlideApp.with(image.context)
            .load(GlideCutUrl(url))
            .transform(CenterCrop(), RoundedCorners(AndroidUtils.dpToPx(image.context, 4f)))
            .into(image)
    }

    /**
     * Scales both axes by the screen width divided by the drawable's intrinsic width, so 1080 px
     * over 540 px gives 2.0. The view's own width is not used, and the matrix shows only when the
     * view's scale type is MATRIX.
     */
    private fun fitDrawableToWidth(drawable: Drawable, view: ImageView) {
        val matrix = Matrix()
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val scale = view.resources.displayMetrics.widthPixels / drawableWidth
        matrix.postScale(scale, scale)
        view.imageMatrix = matrix
    }

    /**
     * Both callbacks return false, so Glide still handles errors and still sets the drawable on
     * the target after the matrix is applied.
     */
    private fun createRequestListener(view: ImageView) =
        object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                fitDrawableToWidth(resource, view)
                return false
            }
        }

    /**
     * WebpDrawableTransformation with a unit transform passes animated WebP frames through
     * unchanged. DiskCacheStrategy.ALL covers the source data written by the download in
     * loadImagePath.
     */
    override fun loadSquareImage(path: String, imageView: ImageView) {
        val url = if (!path.startsWith("http")) getBaseImageUrl() + path else path
        GlideApp.with(imageView)
                .load(GlideCutUrl(url))
                .transform(WebpDrawable::class.java, WebpDrawableTransformation(UnitTransformation.get()))
                .listener(createRequestListener(imageView))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    }

    /**
     * Unlike loadSquareImage, this does not prefix the endpoint, so the path must already be a
     * full URL.
     */
    override fun loadPreviewImage(path: String, imageView: ImageView) {
        GlideApp.with(imageView)
            .load(GlideCutUrl(path))
            .listener(createRequestListener(imageView))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)

    }

    /**
     * The view's current drawable serves as the placeholder, so the old image stays visible while
     * the new one fades in over 850 ms.
     */
    override fun setWidgetDrawable(view: GalroRelWidget, drawable: Drawable) {
        Glide.with(view.context)
                .load(drawable)
                .transition(DrawableTransitionOptions.withCrossFade(850))
                .placeholder(view.drawable)
                .into(view)
    }

    /**
     * The download receives the prefixed string and emits it back, but the .webp check uses the
     * original path. For example, "/x/1.webp" goes to loadSquareImage and "/x/1.png" goes to
     * loadPreviewImage, both on the main thread.
     */
    fun loadBackgroundPath(path: String, view: ImageView): Single<String> {
        val context = view.context
        return loadImagePath(context, getBaseImageUrl() + path)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                if (path.endsWith(".webp")) {
                    loadSquareImage(it, view)
                } else {
                    loadPreviewImage(it, view)
                }
            }
    }

    override fun loadImageFromUrl(context: Context, path: String, imageView: ImageView) {
        GlideApp.with(context)
            .load(GlideCutUrl(path))
            .circleCrop()
            .into(imageView)
    }

    /**
     * Always prefixes the endpoint, even for paths that start with http, and crops the result to a
     * circle.
     */
    override fun loadImageWithPlaceholder(path: String, placeholder: Int, imageView: ImageView) {
        GlideApp.with(imageView.context)
            .load(GlideCutUrl(getBaseImageUrl() + path))
            .placeholder(placeholder)
            .circleCrop()
            .into(imageView)
    }

    override fun loadImage(url: String, imagePlaceHolder: Int, imageView: ImageView) =
        loadImageWithPlaceholder(url, imagePlaceHolder, imageView)

    override fun loadImageRes(context: Context, resId: Int, view: ImageView) {
        GlideApp.with(context)
            .load(resId)
            .circleCrop()
            .into(view)
    }

    override fun loadImagePath(context: Context, path: String): Single<String> {
        // path - can be real url or part of it like "/1x/high/missions/general/1.png"
        // method cache the picture by specified path to make available to use this image in other components

        val url = if (!path.startsWith("http")) getBaseImageUrl() + path else path
        // submit().get() blocks until the download ends, so subscribeOn(Schedulers.io()) keeps it
        // off the main thread. The downloaded file is discarded, and the argument path, not the
        // prefixed url, is emitted. A failed download makes get() throw, which puts the Single
        // into an error state.
        return Single.fromCallable {
            GlideApp.with(context)
                .downloadOnly()
                .load(GlideCutUrl(url))
                .submit()
                .get()
        }.map { path }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Switches to the main thread before completion so that subscriber callbacks run there.
     */
    override fun preloadImage(context: Context, path: String): Completable {
        // path - can be real url or part of it like "/1x/high/missions/general/1.png"
        // method cache the picture by specified path to make available to use this image in other components

        return loadImagePath(context, path)
            .observeOn(AndroidSchedulers.mainThread())
            .ignoreElement()
    }
}
