/*
 * Lists selectable chips from (id, label) pairs and keeps one chip checked, reporting the clicked
 * chip's id to the caller.
 */
package org.melvorix.slots.games.promo.dailytournament.winner.adapters

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.slots.games.promo.dailytournament.winner.holders.ChipViewHolder

class ChipAdapter(private val clickListener: (String) -> Unit) :
    BaseSingleItemRecyclerAdapter<Pair<String, String>>() {

    /**
     * Starts at 0, so the first chip is checked before any click.
     */
    private var selectedIndex = 0

    override fun createItemViewHolder(view: View): BaseViewHolder<Pair<String, String>> =
        ChipViewHolder(view, { selectedIndex }, { id, index ->
            selectedIndex = index
            // Rebinding every row makes each holder recheck its index against the new selection,
            // which unchecks the chip selected before.
            notifyDataSetChanged()
            clickListener(id)
        })

    override fun getItemLayoutRes(position: Int): Int = ChipViewHolder.getLayoutRes()
}
