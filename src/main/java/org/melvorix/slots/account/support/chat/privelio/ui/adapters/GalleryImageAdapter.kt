/*
 * Shows gallery images in a list, giving each row a GalleryImageViewHolder that uses one layout
 * for every position and shares the click callback, whose Boolean result says whether a pick was
 * accepted.
 */
package org.melvorix.slots.account.support.chat.privelio.ui.adapters

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.slots.account.support.chat.privelio.data.GalleryImage
import org.melvorix.slots.account.support.chat.privelio.ui.holders.GalleryImageViewHolder

class GalleryImageAdapter(
    private val clickListener: (imageUri: GalleryImage) -> Boolean,
    imageUris: List<GalleryImage>
) : BaseSingleItemRecyclerAdapter<GalleryImage>(imageUris) {
    override fun createItemViewHolder(view: View): BaseViewHolder<GalleryImage> {
        return GalleryImageViewHolder(
            clickListener,
            view
        )
    }

    override fun getItemLayoutRes(position: Int): Int {
        return GalleryImageViewHolder.layoutId
    }
}
