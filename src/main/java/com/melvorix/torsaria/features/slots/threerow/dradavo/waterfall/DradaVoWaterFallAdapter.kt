/*
 * Feeds a RecyclerView an effectively endless list of Int items, all drawn with one layout: the
 * reported count is Int.MAX_VALUE and each bound position is folded back onto the real items.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.waterfall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import res.LayoutIds

class DradaVoWaterFallAdapter : BaseListAdapter<Int>() {

    override fun createViewHolder(view: View): BaseViewHolder<Int> = ItemViewHolder(view)

    override fun getItemLayoutId(position: Int): Int = ItemViewHolder.layoutId

    // Positions wrap around the items, so the list repeats endlessly.
    override fun onBindViewHolder(holder: BaseViewHolder<Int>, position: Int) =
        super.onBindViewHolder(holder, position % getItems().size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Int> {
        // viewType goes to getItemLayoutId, which ignores its argument, so every holder inflates
        // the same item_rain layout.
        val view = LayoutInflater.from(parent.context).inflate(getItemLayoutId(viewType), parent, false)
        return createViewHolder(view)
    }
    /**
     * With 3 items, position 7 binds item 7 % 3 = 1.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE


    class ItemViewHolder(
        itemView: View,
    ) : BaseViewHolder<Int>(itemView) {

        companion object {
            val layoutId = LayoutIds.item_rain
        }


    }


}
