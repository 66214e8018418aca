/*
 * Binds a gallery image to a selectable choose_support_view. On bind, the view shows the item's
 * picked state and loads its image. A tap on the row flips item.isPicked and then applies whatever
 * selection state clickListener returns.
 */
package chat

import android.view.View

import app.gallery.GalleryImage

import kotlinx.android.synthetic.main.view_holder_gallery_image.*

import org.melvorix.games.R
import org.melvorix.slots.feature.support.chat.privelio.presentation.ChooseSupportView
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

/**
 * @param clickListener returns the new selected state of the clicked item
 */
class ChooseSupportViewHolder(
    private val clickListener: (GalleryImage) -> Boolean,
    itemView: View
) : BaseViewHolder<GalleryImage>(itemView) {

    override fun bind(item: GalleryImage) {
        choose_support_view.setSelectedState(item.isPicked)
        itemView.setOnClickListener { onSupportChooseClick(item, this, it) }
        choose_support_view.loadImage(item.imageUri)
    }

    private fun onSupportChooseClick(
        item: GalleryImage,
        holder: ChooseSupportViewHolder,
        view: View
    ) {
        // The flag is toggled before the callback runs, so clickListener sees the new value and
        // may override it. The view shows the callback's return value, not isPicked.
        item.isPicked = !item.isPicked
        holder.choose_support_view.setSelectedState(clickListener.invoke(item))
    }

    companion object {
        val layoutRes = R.layout.view_holder_gallery_image
    }
}
