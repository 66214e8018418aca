/*
 * Implements several image-loader interfaces on top of Glide, wrapping URLs in CacheKeyGlideUrl.
 * Most methods start a Glide request straight into a view; loadBitmapSingle instead downloads the
 * file on the io scheduler and emits the path, and loadBackground chains that download with a
 * second, view-bound load chosen by file extension. The cropped and SVG loads attach a listener
 * that rescales the drawable to the screen width through the view's image matrix.
 */
package org.melvorix.slots.domain

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import casino.CasinoUrlDataSource
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.melvorix.torsaria.features.galrorel.views.GalroRelWidget
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.melvorix.slots.di.ApiConfig
import org.melvorix.ui_common.utils.CacheKeyGlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class GlideImageLoader(
    private val casinoUrlDataSource: CasinoUrlDataSource
) : imageloader.ImageLoader, app.images.ImageLoader, app.image.ImageLoader,
    app.factory.user.ImageLoader {

    /**
     * Scales both axes by screen width over the drawable's intrinsic width: a 540 px wide image on
     * a 1080 px wide screen gets factor 2.
     */
    private fun scaleToWidth(drawable: Drawable, imageView: ImageView) {
        val m = Matrix()
        val width = drawable.intrinsicWidth.toFloat()
        val scaleFactor = imageView.resources.displayMetrics.widthPixels / width
        m.postScale(scaleFactor, scaleFactor)
        imageView.imageMatrix = m
    }

    override fun getBaseUrl(): String = ApiConfig.baseUrl

    /**
     * Paths starting with http pass through; others get the base URL plus a slash when the path
     * lacks one, so "img/a.png" and "/img/a.png" both become baseUrl + "/img/a.png".
     * loadImageWithCallback, loadCircleImage, loadSvgImage and fetchFile do not call this and use
     * the path as given.
     */
    private fun resolveUrl(url: String): String =
        if (url.startsWith("http")) url else getBaseUrl() + if (url.startsWith("/")) url else "/$url"

    override fun loadImage(path: String, imageView: ImageView) {
        Glide.with(imageView).load(CacheKeyGlideUrl(resolveUrl(path))).into(imageView)
    }

    override fun loadImageWithPlaceholder(path: String, resId: Int, imageView: ImageView) {
        // An empty path loads the placeholder resource itself instead of a URL, so the view still
        // ends up showing resId.
        Glide.with(imageView.context)
            .load(if (path.isEmpty()) resId else CacheKeyGlideUrl(resolveUrl(path)))
            .placeholder(resId)
            .dontAnimate()
            .into(imageView)
    }

    override fun loadResourceImage(context: Context, resId: Int, imageView: ImageView) {
        Glide.with(context).load(resId).dontAnimate().into(imageView)
    }

    override fun loadImageWithCallback(context: Context, path: String, action: ((Drawable) -> Unit)) {
        Glide.with(context)
            .load(CacheKeyGlideUrl(path))
            .into(DrawableCallbackTarget(action))
    }

    override fun loadImageWithFallback(path: String, imageView: ImageView) = loadImage(path, imageView)

    override fun loadCircleImage(context: Context, path: String, imageView: ImageView) {
        Glide.with(context).load(CacheKeyGlideUrl(path)).dontAnimate().into(imageView)
    }

    private class DrawableCallbackTarget(
        private val action: ((Drawable) -> Unit)
    ) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            action.invoke(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            //nothing do
        }

        /**
         * A non-null placeholder is handed to action as if it were the result, so action can run
         * twice: once with the placeholder and once with the loaded drawable.
         */
        override fun onLoadStarted(placeholder: Drawable?) {
            placeholder ?: return
            onResourceReady(placeholder, null)
        }
    }

    /**
     * Emits the original path once Glide has the file; subscribeOn moves the blocking download in
     * fetchFile onto the io scheduler.
     */
    override fun loadBitmapSingle(context: Context, path: String): Observable<String> {
        return Observable.fromCallable { fetchFile(context, path) }
                .map { pathFromFile(path, it) }
                .subscribeOn(Schedulers.io())
    }

    override fun loadImage(
        path: String, imageView: ImageView, vararg transformations: Transformation<Bitmap>
    ) {
        val w = Glide.with(imageView.context)
            .load(CacheKeyGlideUrl(resolveUrl(path)))
        w
            .transform(*transformations)
            .into(imageView)
    }

    override fun setWidgetBackground(view: GalroRelWidget, background: Drawable?) {
        // Cross-fades over 850 ms from the widget's current drawable, used as placeholder, to the
        // new background.
        Glide.with(view.context)
            .load(background)
            .transition(withCrossFade(850))
            .placeholder(view.drawable)
            .into(view)
    }

    override fun loadImageCropped(path: String, imageView: ImageView) {
        // optionalTransform applies the center crop only when the result is a WebpDrawable;
        // RESOURCE caching stores the decoded, transformed result rather than the source data.
        Glide.with(imageView)
            .load(CacheKeyGlideUrl(resolveUrl(path)))
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
            .listener(createRequestListener(imageView))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    /**
     * Drops the emitted path on the main thread, so the Completable completes when the download
     * finishes and errors if it fails.
     */
    override fun loadBitmapAsync(context: Context, path: String): Completable {
        return loadBitmapSingle(context, path)
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElements()
    }

    override fun loadSvgImage(path: String, imageView: ImageView) {
        Glide.with(imageView)
            .load(CacheKeyGlideUrl(path))
            .listener(createRequestListener(imageView))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    /**
     * Returning false from both callbacks lets Glide go on to set the drawable or the error on the
     * target itself.
     */
    private fun createRequestListener(view: ImageView): RequestListener<Drawable> {
        return object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                scaleToWidth(resource, view)
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean = false
        }
    }

    override fun loadUri(imageView: ImageView, uri: Uri) {
        Glide.with(imageView.context).load(uri).into(imageView)
    }

    override fun loadFile(imageView: ImageView, file: File) {
        Glide.with(imageView.context)
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)
    }

    override fun loadImageDisposable(path: String, view: ImageView): Completable {
        val observable = loadBackground(path, view)
        return observable.ignoreElements()
    }

    /**
     * Downloads baseUrl + path, then on the main thread passes the emitted full URL to
     * onPathLoaded, which picks the follow-up load from the extension of the raw path.
     */
    fun loadBackground(path: String, view: ImageView): Observable<String> {
        return loadBitmapSingle(view.context, getBaseUrl() + path)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { pathLoaded ->
                    onPathLoaded(path, this, view, pathLoaded)
                }
    }

    companion object {
        /**
         * submit().get() blocks the calling thread until the download completes; it is reached
         * only from the callable in loadBitmapSingle, which runs on the io scheduler.
         */
        private fun fetchFile(context: Context, path: String): File {
            return Glide.with(context)
                .downloadOnly()
                .load(CacheKeyGlideUrl(path))
                .submit()
                .get()
        }

        private fun pathFromFile(path: String, file: File): String {
            return path
        }

        /**
         * A path ending in .webp goes to loadImageCropped, anything else, such as a.png, to
         * loadSvgImage; both attach the listener that rescales to screen width.
         */
        private fun onPathLoaded(
            path: String,
            loader: GlideImageLoader,
            view: ImageView,
            pathLoaded: String
        ) {
            if (path.endsWith(".webp")) {
                loader.loadImageCropped(pathLoaded, view)
            } else {
                loader.loadSvgImage(pathLoaded, view)
            }
        }
    }
}
