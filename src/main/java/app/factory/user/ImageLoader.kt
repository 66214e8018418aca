/*
 * Contract for loading an image URL into an ImageView, applying any Glide bitmap transformations
 * given.
 */
package app.factory.user

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.Transformation

interface ImageLoader {

    fun loadImage(url: String, view: ImageView, vararg transformations: Transformation<Bitmap>)

}
