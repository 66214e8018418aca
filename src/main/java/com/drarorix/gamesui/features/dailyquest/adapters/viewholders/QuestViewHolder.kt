/*
 * Binds a daily-quest row that is still in progress. It loads the game's background image and
 * shows the title, the current and target points formatted with MoneyFormatter, and a progress bar
 * between them. The bonus state only chooses the title colour. While the quest is below its
 * target, taps go to itemClick with no bonus.
 */
package com.drarorix.gamesui.features.dailyquest.adapters.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.garretia.utilities.MoneyFormatter
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItemWithGameNumber
import com.drarorix.gamesmodel.luckywheel.models.BonusEnabledType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.melvorix.utils.ColorAssistant
import com.melvorix.utils.setProgressTint
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class QuestViewHolder(
    private val imageBaseUrl: String,
    private val itemClick: (TorsaRiaTypeCommon, String, LuckyWheelBonus?, Int) -> Unit,
    itemView: View
) : BaseViewHolder<DailyQuestAdapterItemWithGameNumber>(itemView) {

    override fun bindData(item: DailyQuestAdapterItemWithGameNumber) {
        val bonus = item.zenviTraName?.luckyWheelBonus
        // A null bonus or null bonusEnabled counts as not enabled, which picks the primary text
        // colour; only BONUS_ENABLED picks highlight white.
        val bonusEnabled = bonus?.bonusEnabled?.let {
            it != BonusEnabledType.BONUS_ENABLED
        } ?: true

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

        val currentPoints = item.currentPoints

        with(containerView.findViewById<TextView>(R.id.quest_current_point)) {
            text = MoneyFormatter.format2(currentPoints)
        }

        val finishPoints = item.finishPoints

        containerView.findViewById<TextView>(R.id.quest_finish_point).text = MoneyFormatter.format2(finishPoints)

        // The group is made visible on every bind, so the progress views show whatever state the
        // reused view held before.
        containerView.findViewById<Group>(R.id.quest_progress_group).visibility = View.VISIBLE

        // Points are scaled so that fractional progress fits the integer progress bar
        with(containerView.findViewById<ProgressBar>(R.id.quest_progress)) {
            // Example: 2.5 of 10 points gives progress 2500 of max 10000, a bar filled to one
            // quarter; toInt drops anything below a thousandth of a point.
            max = ((finishPoints * 1000)).toInt()
            progress = ((item.currentPoints * 1000).toInt())
            setProgressTint(R.attr.primaryColor, R.color.black)
        }

        itemView.setOnClickListener {
            // Taps fire only when current and finish points differ exactly. A row whose points are
            // equal is treated as complete and ignores taps, and the bonus argument passed here is
            // null.
            if (item.currentPoints != item.finishPoints) {
                itemClick(item.gameType, item.gameName, null, item.gameNumber)
            }
        }
    }
}
