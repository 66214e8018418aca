/*
 * Feeds LuckyWheelZenviTraName items into a single-type list, handing every BingoBonusViewHolder
 * the same image base URL and click callback; the callback receives the game, game name and bonus
 * of the clicked row.
 */
package org.melvorix.slots.games.promo.bingo.adapter

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class BingoBonusAdapter(
    private val imageBaseUrl: String,
    private val itemClick: (TorsaRiaTypeCommon, String, LuckyWheelBonus) -> Unit
) : BaseSingleItemRecyclerAdapter<LuckyWheelZenviTraName>() {

    /**
     * Runs once per created view; all per-item binding happens in the holder.
     */
    override fun createItemViewHolder(view: View): BaseViewHolder<LuckyWheelZenviTraName> =
        BingoBonusViewHolder(view, imageBaseUrl, itemClick)

    /**
     * The layout id comes from org.melvorix.games.R, while the holder finds its child views through
     * org.melvorix.slots.R.
     */
    override fun getItemLayoutRes(viewType: Int): Int = R.layout.daily_quest_complete_item
}
