/*
 * Loads a remote image into an ImageView with Glide, showing a placeholder resource while loading
 * and cropping the result to the view's centre with rounded corners.
 */
package app.ui

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.CacheKeyGlideUrl

object ImageLoader {
    /**
     * cornerRadius is in dp (default 4) and converted to pixels with the view's context;
     * CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bitmap.
     */
    fun loadImage(url: String, image: ImageView, placeholderId: Int, cornerRadius: Float = 4f) {
        Glide.with(image)
            .load(CacheKeyGlideUrl(url))
            .placeholder(placeholderId)
            .transform(CenterCrop(), RoundedCorners(AndroidUtils.dpToPx(image.context, cornerRadius)))
            .into(image)
    }
}
