/*
 * Shows lucky wheel bonuses as mini cards in a single-type recycler list. The adapter passes its
 * image base URL to each holder it creates. Each holder fills the card's activate button,
 * description, available count and game image from the bonus. Item clicks go to the callback
 * handed to the base adapter.
 */
package com.drarorix.gamesui.features.bonuses.adapters

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.setVisibleOrInvisible
import kotlinx.android.synthetic.main.casino_mini_card_view_fg.*

class TorsaRiaBonusesAdapter(
    itemClick: Function1<LuckyWheelZenviTraName, Unit>, private val imageBaseUrl: String
) : BaseSingleItemRecyclerAdapter<LuckyWheelZenviTraName>(itemClick = itemClick) {

    override fun createItemViewHolder(view: View): BaseViewHolder<LuckyWheelZenviTraName> {
        return ViewHolder(view, imageBaseUrl)
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.casino_mini_card_view_fg
    }

    // Views are reached through synthetic accessors for the mini card layout, so this holder only
    // fits the layout returned by getItemLayoutRes.
    class ViewHolder(itemView: View, private val imageBaseUrl: String) :
        BaseViewHolder<LuckyWheelZenviTraName>(itemView) {
        override fun bindData(item: LuckyWheelZenviTraName) {
            val bonus = item.luckyWheelBonus
            activate.setVisibleOrGone(true)
            activate.setText(R.string.activate)
            game_descr.text = bonus.bonusDescription
            // The count view is made visible only when the bonus count is above zero, but its text
            // is set either way.
            count.setVisibleOrInvisible(item.luckyWheelBonus.count > 0)
            count_text.text = containerView.context.getString(R.string.available_with_value, bonus.count.toString())
            // A gameTypeId of 0 means no game type, so the generic games icon is set directly.
            // Otherwise the image URL is imageBaseUrl followed by the path that getBackgroundUrl
            // gives for the resolved game type, and the square games icon is passed along with it.
            if (bonus.gameTypeId != 0) {
                val gameType = TorsaRiaTypeCommon.fromGameId(bonus.gameTypeId)
                val backUrl = imageBaseUrl + gameType.getBackgroundUrl()
                TorsaRiaUtils.loadImage(backUrl, this.game_image, R.drawable.ic_games_square)
            } else {
                game_image.setImageResource(R.drawable.ic_games)
            }
        }
    }

}
