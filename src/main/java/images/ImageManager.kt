package images

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Loads a server image path into a view, showing the placeholder drawable until it arrives (the
 * bonus list holders of bonuses3). The app's implementation is
 * org.melvorix.slots.util.ImageManagerImpl.
 */
interface ImageManager {
    fun loadImage(url: String, @DrawableRes imagePlaceHolder: Int, imageView: ImageView)
}
