/*
 * Binds one lucky-wheel bonus to a card: the action button label, title, game background and
 * remaining count. The label and title depend on whether the bonus id matches the EMPTY bonus id.
 */
package org.melvorix.slots.games.promo.bonus

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.bonus_card_view.*
import org.melvorix.games.R
import org.melvorix.slots.util.IconsHelper

class BonusesHolder(
    itemView: View,
    private val imageBaseUrl: String
) : BaseViewHolder<LuckyWheelZenviTraName>(itemView) {

    override fun bindData(item: LuckyWheelZenviTraName) = with(itemView) {

        val bonus = item.luckyWheelBonus
        bonus_activate.setVisibleOrGone(true)
        // A bonus whose id equals EMPTY's reads as play; any other id reads as activate.
        bonus_activate.setText(
            when (item.luckyWheelBonus.bonusId) {
                LuckyWheelBonus.EMPTY.bonusId -> R.string.play
                else -> R.string.activate
            }
        )

        val empty = (bonus.bonusId == LuckyWheelBonus.EMPTY.bonusId)
        stock_game_title.text =
            if (empty)
                context.getString(R.string.bonuses_empty_stub)
            else
                bonus.bonusDescription

        // The background comes from the game type resolved from the bonus's gameTypeId, appended
        // to the base URL.
        val gameType = TorsaRiaTypeCommon.fromGameId(bonus.gameTypeId)
        val url = imageBaseUrl + gameType.getBackgroundUrl()
        IconsHelper.loadUrl(url, bonus_game_image, 12f)

        // The count row is hidden when the count is zero or less, but its text is still set; e.g.
        // 3 gives the available-count label followed by " 3".
        bonus.count.let {
            bonus_count.setVisibleOrGone(it > 0)
            bonus_count.text = context.getString(R.string.bonus_available_count) + " $it"
        }
    }
}
