/*
 * Fills one bonus card with a Play or Activate button, a title, a game background image and an
 * available-count line. Card clicks forward the item's game type, game name and bonus model to the
 * adapter's callback. A bonus whose id equals LuckyWheelBonus.default's id is treated as the empty
 * placeholder entry.
 */
package org.melvorix.slots.feature.promoGames.presentation.bonus

import android.view.View
import app.brilarel.ScreenFactory
import app.luckywheel.model.LuckyWheelZenviTraNameModel
import app.luckywheel.model.LuckyWheelBonusModel
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import kotlinx.android.synthetic.main.bonus_card_view.*
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class BonusItemViewHolder(
    itemView: View,
    private val imageBaseUrl: String,
    private val itemClick: (GameType, String, LuckyWheelBonusModel) -> Unit
) : BaseViewHolder<LuckyWheelZenviTraNameModel>(itemView) {

    override fun bind(item: LuckyWheelZenviTraNameModel) {
        // The listener is reassigned on every bind, so a recycled holder always reports the item
        // it currently shows.
        content_card.setOnClickListener { onItemClick(item, it) }
        val luckyWheelBonusModel = item.luckyWheelBonusModel
        bonus_activate.setVisibleOrGone(true)
        bonus_activate.setText(
            if (item.luckyWheelBonusModel.bonusId == LuckyWheelBonus.default.bonusId) {
                R.string.play
            } else {
                R.string.activate
            }
        )
        // This uses the same default-id test as the button label, so the placeholder gets both
        // Play and the empty-stub title.
        val isEmptyBonus = luckyWheelBonusModel.bonusId == LuckyWheelBonus.default.bonusId
        stock_game_title.text = when {
            isEmptyBonus -> itemView.context.getString(R.string.bonuses_empty_stub)
            else -> luckyWheelBonusModel.bonusDescription
        }
        // The full URL is the base URL followed by the background path of the game type resolved
        // from gameTypeId.
        val imageUrl = imageBaseUrl + GameType.fromGameId(luckyWheelBonusModel.gameTypeId).getBackgroundUrl()
        ScreenFactory.loadImage(
            imageUrl,
            bonus_game_image,
            R.drawable.placeholder,
            12f
        )
        val bonusCount = item.luckyWheelBonusModel.count
        // The count line shows only for a positive count. Zero or a negative count hides it, but
        // its text is still set.
        bonus_count.setVisibleOrGone(bonusCount > 0L)
        // The text is the localized label, a space, then the number; for example, a count of 3
        // gives "<label> 3".
        bonus_count.text = "${itemView.context.getString(R.string.bonus_available_count)} $bonusCount"
    }

    private fun onItemClick(item: LuckyWheelZenviTraNameModel, view: View) {
        itemClick.invoke(item.type, item.gameName, item.luckyWheelBonusModel)
    }
}
