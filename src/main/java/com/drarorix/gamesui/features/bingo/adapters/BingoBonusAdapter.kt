/*
 * Shows lucky wheel bonuses as bingo bonus rows, all built from one layout.
 */
package com.drarorix.gamesui.features.bingo.adapters

import android.view.View

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter

class BingoBonusAdapter(
        private val imageBaseUrl: String,
        private val itemClick: (TorsaRiaTypeCommon, String, LuckyWheelBonus) -> Unit
) : BaseSingleItemRecyclerAdapter<LuckyWheelZenviTraName>() {

    /**
     * Every holder gets the same image base url and click callback. A tapped available row passes
     * its game type, game name and bonus to that callback.
     */
    override fun createItemViewHolder(view: View) = BingoBonusViewHolder(view, imageBaseUrl, itemClick)

    override fun getItemLayoutRes(position: Int) = BingoBonusViewHolder.layoutId

}
