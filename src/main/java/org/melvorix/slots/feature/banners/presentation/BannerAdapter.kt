/*
 * Feeds banners into a horizontal list that looks endless: the item count is reported as huge, and
 * every adapter position is folded back onto the real list with a modulo. Clicks report the real
 * banner index to the caller's action. Banners with id 0 render as shimmer placeholders.
 */
package org.melvorix.slots.feature.banners.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.content.Banner
import kotlinx.android.synthetic.main.item_banner_casino.*
import org.melvorix.games.R
import org.melvorix.slots.util.extensions.isValidForGlide
import org.melvorix.ui_common.utils.CacheKeyGlideUrl
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class BannerAdapter(private val startAction: (Banner, Int) -> Unit) :
    BaseListAdapter<Banner>() {

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_banner_casino

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder<Banner> {
        val view = LayoutInflater.from(parent.context)
            .inflate(getItemLayoutId(i), parent, false)
        return createViewHolder(view)
    }

    override fun createViewHolder(view: View): BaseViewHolder<Banner> =
        BannerViewHolder(view, startAction) { getItems().size }

    override fun getItemCount(): Int {
        // With no items it reports 0, so onBindViewHolder's modulo never runs against an empty
        // list.
        return if (getItems().isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Banner>, position: Int) {
        // Example: with 3 banners, position 7 binds item 7 % 3 = 1.
        super.onBindViewHolder(holder, position % getItems().size)
    }

    class BannerViewHolder(
        itemView: View,
        private val startAction: (Banner, Int) -> Unit,
        private val itemsCount: () -> Int
    ) :
        BaseViewHolder<Banner>(itemView) {

        override fun bind(item: Banner) {
            // id 0 marks a placeholder: only the shimmer is shown, and no text, image or click
            // listener is set.
            if (item.id == 0) {
                shimmer_view.showShimmer(true)
            } else {
                shimmer_view.hideShimmer()
                if (itemView.context.isValidForGlide()) {
                    Glide.with(itemView.context).load(CacheKeyGlideUrl(item.url)).into(backgroundImage)
                }
                title.text = item.title
                description.text = item.description
                itemView.setOnClickListener { onItemClick(item, it) }
            }
        }

        private fun onItemClick(banner: Banner, v: View) {
            // Same folding as binding, e.g. adapterPosition 10 with 4 banners reports index 2.
            startAction(banner, adapterPosition % itemsCount())
        }

    }
}
