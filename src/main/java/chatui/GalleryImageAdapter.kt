/*
 * A grid adapter for gallery images that uses one layout for every position and passes the click
 * callback to each holder; the callback's Boolean result is decided by the caller.
 */
package chatui

import android.view.View
import app.gallery.GalleryImage
import chat.ChooseSupportViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter

class GalleryImageAdapter(
        private val clickListener: (GalleryImage) -> Boolean,
    imageUris: List<GalleryImage>
) : BaseListAdapter<GalleryImage>(imageUris) {

    override fun getItemLayoutId(position: Int): Int = ChooseSupportViewHolder.layoutRes

    override fun createViewHolder(view: View) = ChooseSupportViewHolder(clickListener, view)
}
