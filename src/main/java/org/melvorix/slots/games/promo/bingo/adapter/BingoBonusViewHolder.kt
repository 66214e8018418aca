/*
 * Binds one LuckyWheelZenviTraName row: it resolves the game from the bonus's gameTypeId, loads
 * that game's background under imageBaseUrl and shows the bonus description. Depending on the
 * bonus state it then switches the status badge, text size, line limit and click behaviour.
 */
package org.melvorix.slots.games.promo.bingo.adapter

import android.view.View
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.luckywheel.models.BonusEnabledType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.R
import org.melvorix.ui_common.viewcomponents.views.RoundRectangleTextView
import org.melvorix.slots.util.IconsHelper

class BingoBonusViewHolder(
    itemView: View,
    private val imageBaseUrl: String,
    private val itemClick: (TorsaRiaTypeCommon, String, LuckyWheelBonus) -> Unit
) : BaseViewHolder<LuckyWheelZenviTraName>(itemView) {
    override fun bindData(item: LuckyWheelZenviTraName) {
        val game: TorsaRiaTypeCommon = TorsaRiaTypeCommon.fromGameId(item.luckyWheelBonus.gameTypeId)
        val imageUrl: String = imageBaseUrl + game.getBackgroundUrl()
        IconsHelper.loadUrl(imageUrl, itemView.findViewById(R.id.quest_image), 12f)
        itemView.findViewById<TextView>(R.id.quest_text).text = item.luckyWheelBonus.bonusDescription
        // Elvis binds tighter than !=, so a null bonusEnabled counts as NOTHING; isBonus is true
        // for every state except BONUS_ENABLED, e.g. null gives true and BONUS_ENABLED gives
        // false.
        val isBonus: Boolean = item.luckyWheelBonus.bonusEnabled ?: BonusEnabledType.NOTHING != BonusEnabledType.BONUS_ENABLED
        itemView.findViewById<RoundRectangleTextView>(R.id.quest_status).setVisibleOrGone(isBonus)
        itemView.findViewById<TextView>(R.id.quest_text).setTextSize(if (isBonus) 14f else 16f)
        itemView.findViewById<TextView>(R.id.quest_text).maxLines = if (isBonus) 2 else 3

        if (isBonus) {
            // An empty listener replaces any click handler left from an earlier bind of this
            // recycled holder, so only BONUS_ENABLED rows call itemClick.
            itemView.setOnClickListener {}
        } else {
            itemView.setOnClickListener {
                itemClick(
                    game, item.gameName, item.luckyWheelBonus
                )
            }
        }
    }

    companion object
}
