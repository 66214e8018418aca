/*
 * Binds a daily-quest row for a finished quest and shows the lucky-wheel bonus it earned. The game
 * type and image come from the bonus's game type id, the text comes from the bonus description,
 * and a coloured badge shows whether the bonus can still be claimed or is already used. Rows
 * without zenviTraName are blanked and made untappable. Otherwise one flag sets the text colour,
 * the badge text and colour, image desaturation and click handling.
 */
package com.drarorix.gamesui.features.dailyquest.adapters.viewholders

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItemWithGameNumber
import com.drarorix.gamesmodel.luckywheel.models.BonusEnabledType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.utils.ColorAssistant
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.view.RoundRectangleTextView

class CompleteViewHolder(
    private val imageBaseUrl: String,
    private val itemClick: (TorsaRiaTypeCommon, String, LuckyWheelBonus?, Int) -> Unit,
    private val gamesStringsManager: GamesStringsManager,
    itemView: View
) : BaseViewHolder<DailyQuestAdapterItemWithGameNumber>(itemView) {

    override fun bindData(item: DailyQuestAdapterItemWithGameNumber) {

        // Items without zenviTraName get emptied views and no click listener.
        val zenviTraName = item.zenviTraName ?: run {
            // Clearing the listener matters because views are reused; otherwise a listener from an
            // earlier bind would still fire on this blank row.
            itemView.setOnClickListener(null)
            containerView.findViewById<TextView>(R.id.quest_text).text = null
            containerView.findViewById<RoundRectangleTextView>(R.id.quest_status).text = null
            containerView.findViewById<ImageView>(R.id.quest_image).setImageResource(R.drawable.ic_games_square)
            return
        }
        val bonus = zenviTraName.luckyWheelBonus
        // A null bonusEnabled is replaced with NOTHING, so it counts as used; only BONUS_ENABLED
        // gives false and leaves the row active.
        val bonusEnabled = (bonus.bonusEnabled ?: BonusEnabledType.NOTHING) !=
                BonusEnabledType.BONUS_ENABLED
        // The game type comes from the bonus, not from item.gameType, so the image and the click
        // target follow the bonus's game.
        val type = TorsaRiaTypeCommon.fromGameId(bonus.gameTypeId)

        TorsaRiaUtils.loadImage(
            url = "$imageBaseUrl${type.getBackgroundUrl()}",
            image = containerView.findViewById<ImageView>(R.id.quest_image),
            placeholder = R.drawable.ic_games_square
        )

        with(containerView.findViewById<TextView>(R.id.quest_text)) {
            text = bonus.bonusDescription
            setTextColor(
                ColorAssistant.resolveColor(
                    itemView.context,
                    if (bonusEnabled) R.attr.text_color_primary else R.attr.text_color_highlight_white
                )
            )
        }

        with(containerView.findViewById<RoundRectangleTextView>(R.id.quest_status)) {
            text = gamesStringsManager.getString(
                if (bonusEnabled) R.string.bingo_bonus_used
                else R.string.daily_quest_completed
            )

            // Example: BONUS_ENABLED gives "completed" on green; any other value, or none, gives
            // "used" on red_soft.
            setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (bonusEnabled) R.color.red_soft
                    else R.color.green
                )
            )
        }

        containerView.findViewById<ImageView>(R.id.quest_image).colorFilter = if (bonusEnabled) {
            ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0.0f) })
        } else null

        itemView.setOnClickListener {
            // Taps are ignored once the bonus is used. Otherwise itemClick gets the type derived
            // from the bonus, gameName from zenviTraName and the item's game number.
            if (!bonusEnabled) {
                itemClick(type, zenviTraName.gameName, bonus, item.gameNumber)
            }
        }
    }
}
