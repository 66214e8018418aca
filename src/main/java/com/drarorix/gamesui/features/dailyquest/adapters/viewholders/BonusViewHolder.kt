/*
 * Binds one daily-quest row that offers a lucky-wheel bonus for a game. It loads the game's
 * background image and shows the quest title. The row is greyed out when the bonus is no longer
 * available or the game is not supported. One flag sets the text colour, the status badge, image
 * desaturation and whether taps reach itemClick, so all four agree on each bind.
 */
package com.drarorix.gamesui.features.dailyquest.adapters.viewholders

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.common.configs.isValidGameId
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItemWithGameNumber
import com.drarorix.gamesmodel.luckywheel.models.BonusEnabledType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.melvorix.utils.ColorAssistant
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.view.RoundRectangleTextView
import org.melvorix.ui_common.utils.setVisibleOrGone

class BonusViewHolder(
    private val imageBaseUrl: String,
    private val itemClick: (TorsaRiaTypeCommon, String, LuckyWheelBonus?, Int) -> Unit,
    itemView: View
) : BaseViewHolder<DailyQuestAdapterItemWithGameNumber>(itemView) {
    override fun bindData(item: DailyQuestAdapterItemWithGameNumber) {

        val bonus = item.zenviTraName?.luckyWheelBonus
        // A missing bonus, or a bonus with no bonusEnabled value, counts as used and greys the
        // row; only BONUS_ENABLED leaves this false.
        val bonusUsed = bonus?.bonusEnabled?.let {
            it != BonusEnabledType.BONUS_ENABLED
        } ?: true

        // True when the item is greyed out: bonus already used or game not supported
        var bonusEnabled = bonusUsed
        // Example: an enabled bonus on a game whose id is not valid gives bonusUsed false but
        // still greys the row, and the badge then reads "not supported".
        if (!bonusEnabled) bonusEnabled = !item.gameType.isValidGameId

        TorsaRiaUtils.loadImage(
            url = "$imageBaseUrl${item.gameType.getBackgroundUrl()}",
            image = containerView.findViewById<ImageView>(R.id.quest_image),
            placeholder = R.drawable.ic_games_square
        )

        with(containerView.findViewById<TextView>(R.id.quest_text)) {
            text = item.title
            setTextColor(
                ColorAssistant.resolveColor(
                    containerView.context,
                    if (bonusEnabled) R.attr.text_color_primary else R.attr.text_color_highlight_white
                )
            )
        }

        with(containerView.findViewById<RoundRectangleTextView>(R.id.quest_status)) {
            setVisibleOrGone(bonusEnabled)
            setText(
                if (bonusUsed) R.string.bingo_bonus_used else R.string.bingo_bonus_not_supported
            )
        }

        // A null filter restores full colour, which clears any desaturation left from an earlier
        // bind of this reused view.
        containerView.findViewById<ImageView>(R.id.quest_image).colorFilter = if (bonusEnabled) {
            ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0.0f) })
        } else null

        itemView.setOnClickListener {
            // The flag is captured at bind time; greyed rows ignore taps, and active rows pass the
            // bonus and game number to itemClick.
            if (!bonusEnabled) {
                itemClick(item.gameType, item.gameName, bonus, item.gameNumber)
            }
        }
    }
}
