/*
 * Feeds a RecyclerView with banners that repeat without end: the adapter reports Int.MAX_VALUE
 * items and maps each adapter position onto the real list by remainder, both when binding and when
 * reporting clicks. Each holder gets the click callback and a reference to the list's size, so the
 * index it reports stays within the current list. A banner whose id is 0 only shows the shimmer.
 */
package org.melvorix.slots.common.banners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.content.Banner
import com.melvorix.utils.GlideCutUrl
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.item_banner_casino.*
import org.melvorix.games.R

class BannersAdapter(
    private val startAction: (Banner, Int) -> Unit
) : BaseSingleItemRecyclerAdapter<Banner>() {

    class ViewHolder(
        itemView: View,
        private val startAction: (Banner, Int) -> Unit,
        private val itemsCount: () -> Int
    ) : BaseViewHolder<Banner>(itemView) {

        override fun bindData(item: Banner) {
            with(itemView) {
                if (item.id == 0) {
                    shimmer_view.showShimmer(true)
                } else {
                    shimmer_view.hideShimmer()
                    Glide.with(this)
                        .load(GlideCutUrl(item.url))
                        .into(backgroundImage)
                    title.text = item.title
                    description.text = item.description
                    setOnClickListener {
                        // The click reports the list index, not the adapter position: with 3
                        // banners, adapter position 7 reports 7 rem 3 = 1.
                        startAction(
                            item,
                            adapterPosition.rem(itemsCount())
                        )
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Banner>, position: Int) {
        // Wraps the huge adapter position onto the list before the base binds it; with an empty
        // list rem would divide by zero, so items must exist before binding.
        super.onBindViewHolder(holder, position.rem(getItems().size))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Banner> {
        val view = LayoutInflater.from(parent.context).inflate(
            getItemLayoutRes(viewType),
            parent,
            false
        )
        return createItemViewHolder(view)
    }

    override fun getItemLayoutRes(viewType: Int) = R.layout.item_banner_casino
    override fun createItemViewHolder(view: View): BaseViewHolder<Banner> = ViewHolder(view, startAction, getItems()::size)
    override fun getItemCount() = Int.MAX_VALUE
}
