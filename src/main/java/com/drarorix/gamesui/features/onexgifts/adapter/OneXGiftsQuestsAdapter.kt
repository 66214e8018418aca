/*
 * Shows QuestFull items in a list. The one click callback given to the constructor is passed
 * unchanged to every OneXGiftsQuestsHolder it creates, and all positions share the holder's single
 * layout.
 */
package com.drarorix.gamesui.features.onexgifts.adapter

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.melvorix.torsaria.features.santa.models.one_x_gifts.QuestFull
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class OneXGiftsQuestsAdapter(
    private val listener: (TorsaRiaTypeCommon) -> Unit
) : BaseSingleItemRecyclerAdapter<QuestFull>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<QuestFull> =
        OneXGiftsQuestsHolder(view, listener)

    override fun getItemLayoutRes(position: Int): Int = OneXGiftsQuestsHolder.layoutRes
}
