package imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.melvorix.torsaria.features.galrorel.views.GalroRelWidget
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Image loading entry points. Results arrive into a view, into a callback, or as a returned Completable or
 * Observable value.
 */
interface ImageLoader {
    fun loadImage(url: String, imageView: ImageView)

    /**
     * placeholder must be a drawable resource id.
     */
    fun loadImageWithPlaceholder(url: String, @DrawableRes placeholder: Int, imageView: ImageView)

    fun loadResourceImage(context: Context, @DrawableRes image: Int, view: ImageView)

    /**
     * The drawable is delivered to the callback rather than put into a view.
     */
    fun loadImageWithCallback(context: Context, url: String, callback: (Drawable) -> Unit)

    /**
     * Returns a Completable for this load instead of only writing into the view.
     */
    fun loadImageDisposable(url: String, imageView: ImageView): Completable

    fun loadCircleImage(context: Context, url: String, imageView: ImageView)

    fun getBaseUrl(): String

    /**
     * Emits a String through Observable, not a bitmap object.
     */
    fun loadBitmapSingle(context: Context, url: String): Observable<String>

    /**
     * Sets a Drawable already in hand as the widget background, with no URL load.
     */
    fun setWidgetBackground(widget: GalroRelWidget, background: Drawable?)

    fun loadImageCropped(url: String, imageView: ImageView)

    fun loadBitmapAsync(context: Context, url: String): Completable

    fun loadSvgImage(url: String, imageView: ImageView)
}
