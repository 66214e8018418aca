/*
 * Binds one promo Banner into a card. A placeholder banner shows only a shimmer, with blank text
 * and no click. A real banner loads its image through Glide, fills in the text and forwards taps
 * to the callback the adapter supplies.
 */
package org.melvorix.slots.stocks.promo

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.content.Banner
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.GlideCutUrl
import com.melvorix.viewcomponents.recycler.BaseViewHolder

import kotlinx.android.synthetic.main.card_stock_item.*

class StockViewHolder(itemView: View, private val onItemClick: (Banner) -> Unit) : BaseViewHolder<Banner>(itemView) {

    override fun bindData(item: Banner) {
        super.bindData(item)
        // A banner without an id is a placeholder: only the shimmer is shown
        if (item.id == 0) {
            shimmer_view.showShimmer(true)
            title.text = ""
            description.text = ""
            // Clears any listener left from a real banner this recycled holder showed before, so a
            // placeholder can't be tapped.
            itemView.setOnClickListener(null)
        } else {
            shimmer_view.hideShimmer()

            // Crops first, then rounds 12dp corners (converted to pixels for this screen), so the
            // rounding applies to the cropped image.
            Glide.with(itemView)
                .load(GlideCutUrl(item.url))
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(AndroidUtils.dpToPx(itemView.context, 12f))
                    )
                )
                .into(backgroundImage)

            title.text = item.title
            description.text = item.description

            itemView.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }

}
