/*
 * Fills one daily-quest row from the item's bonus model. The game type is resolved from
 * gameTypeId, and that type's background is loaded from the base URL. The bonus description
 * becomes the row text. Rows whose bonus is not BONUS_ENABLED show a status view and use smaller,
 * shorter text. Only enabled rows pass their game and bonus to the click callback.
 */
package app.promo2

import android.view.View
import app.brilarel.ScreenFactory
import app.luckywheel.model.BonusEnabled
import app.luckywheel.model.LuckyWheelZenviTraNameModel
import app.luckywheel.model.LuckyWheelBonusModel
import kotlinx.android.synthetic.main.daily_quest_complete_item.view.*
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
class DailyQuestViewHolder(
    itemView: View,
    private val imageBaseUrl: String,
    private val itemClick: (GameType2, String, LuckyWheelBonusModel) -> Unit
) : BaseViewHolder<LuckyWheelZenviTraNameModel>(itemView) {
    override fun bind(item: LuckyWheelZenviTraNameModel) = with(itemView) {
        val gamesType = GameType2.fromGameId(item.luckyWheelBonusModel.gameTypeId)
        val imagePath = imageBaseUrl + gamesType.getBackgroundUrl()
        ScreenFactory.loadImage(imagePath, quest_image, R.drawable.placeholder, 12f)
        quest_text.text = item.luckyWheelBonusModel.bonusDescription
        // Quests whose bonus is not enabled show their status and ignore clicks
        val isDailyQuestState = item.luckyWheelBonusModel.bonusEnabled != BonusEnabled.BONUS_ENABLED
        quest_status.setVisibleOrGone(isDailyQuestState)
        // Status rows use 14 with at most 2 lines; enabled rows use 16 with 3 lines.
        quest_text.setTextSize(if (isDailyQuestState) 14f else 16f)
        quest_text.setMaxLines(if (isDailyQuestState) 2 else 3)

        if (isDailyQuestState) {
            // The empty listener replaces any earlier one on a reused holder. Without it, a row
            // recycled from an enabled quest would still open that quest's game.
            setOnClickListener { }
        } else {
            setOnClickListener {
                // The whole bonus model is handed over with the resolved type and the item's game
                // name.
                itemClick(gamesType, item.gameName, item.luckyWheelBonusModel)
            }
        }
    }

    companion object
}
