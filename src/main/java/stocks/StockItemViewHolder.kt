/*
 * Binds one Banner into a stock card. Placeholder banners show a shimmer, while real ones hide it,
 * load the image through Glide and fill in the title, description and click listener. Views are
 * looked up by id on every bind, and each branch resets what the other branch sets, so a recycled
 * holder can switch between the two states.
 */
package stocks

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.content.Banner
import app.ui.ids.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import org.melvorix.slots.feature.ui.view.shimmer.ShimmerFrameLayout
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.CacheKeyGlideUrl
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class StockItemViewHolder(
    itemView: View,
    private val onItemClick: (Banner) -> Unit
) : BaseViewHolder<Banner>(itemView) {
    override fun bind(item: Banner) {
        super.bind(item)

        // An id of 0 marks a placeholder: only the shimmer is shown, with no texts and no click
        // listener; the image keeps what was last bound.
        if (item.id == 0) {
            itemView.findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view).showShimmer(true)
            itemView.findViewById<TextView>(ViewIds.title).text = ""
            itemView.findViewById<TextView>(ViewIds.description).text = ""
            itemView.setOnClickListener(null)
        } else {
            // This clears a shimmer left over from a placeholder that this holder showed earlier.
            itemView.findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view).hideShimmer()
            // Glide.with(itemView) ties the load to the view. CenterCrop runs before
            // RoundedCorners, so the 12 dp radius, converted to pixels for this display, rounds
            // the corners of the cropped image.
            Glide.with(itemView)
                .load(CacheKeyGlideUrl(item.url))
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCorners(AndroidUtils.dpToPx(itemView.context, 12f))
                        )
                ).into(itemView.findViewById<ImageView>(ViewIds.backgroundImage))

            itemView.findViewById<TextView>(ViewIds.title).text = item.title
            itemView.findViewById<TextView>(ViewIds.description).text = item.description
            // The listener captures this item, so each bind replaces the previous one.
            itemView.setOnClickListener { onItemClick(item) }
        }
    }
}
