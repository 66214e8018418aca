/*
 * Contract for loading an image from a URL into an ImageView.
 */
package app.images

import android.widget.ImageView

interface ImageLoader {

    fun loadImage(url: String, imageView: ImageView)

    fun loadImageWithFallback(url: String, imageView: ImageView)
}
