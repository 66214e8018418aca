/*
 * Binds one gallery thumbnail with a pick toggle; a click flips the item's picked flag and lets
 * the caller's listener decide what is shown.
 */
package org.melvorix.slots.account.support.chat.privelio.ui.holders

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.view_holder_gallery_image.view.*
import org.melvorix.games.R
import org.melvorix.slots.account.support.chat.privelio.data.GalleryImage

class GalleryImageViewHolder(
    val clickListener: (GalleryImage) -> Boolean,
    itemView: View
) : BaseViewHolder<GalleryImage>(itemView) {

    companion object {
        val layoutId: Int = R.layout.view_holder_gallery_image
    }

    override fun bindData(item: GalleryImage) = with(itemView) {
        choose_support_view.setSelectedState(item.isPicked)
        setOnClickListener {
            item.isPicked = !item.isPicked
            // isPicked is flipped before the listener runs, and the listener's returned Boolean,
            // not isPicked, sets the shown selection.
            choose_support_view.setSelectedState(clickListener.invoke(item))
        }

        choose_support_view.loadImage(
            uri = item.imageUri
        )
    }
}
