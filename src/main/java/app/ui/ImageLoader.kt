package app.ui

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.i_2
import com.bumptech.glide.load.resource.bitmap.x_2
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.CacheKeyGlideUrl

object ImageLoader {
    /**
     * cornerRadius is in dp and converted to pixels for the view's density, so the default 4f
     * means 4 dp.
     */
    fun loadImage(url: String, image: ImageView, placeholderId: Int, cornerRadius: Float = 4f) {
        Glide.with(image)
            .w(CacheKeyGlideUrl(url))
            .g0(placeholderId)
            .s0(i_2())
            .s0(x_2(AndroidUtils.dpToPx(image.context, cornerRadius)))
            .into(image)
    }
}
