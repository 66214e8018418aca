/*
 * Binds a daily-quest row that shows progress toward a target. It sets the background image and
 * title from the item, and a seek bar takes finishPoint as its max and currentPoint as both its
 * progress and its text. A click opens the quest's game with an empty bonus model until the points
 * match.
 */
package quest.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dailyquest.DailyQuestAdapterItem
import app.brilarel.ScreenFactory
import app.luckywheel.model.LuckyWheelBonusModel
import app.ui.ids.ViewIds
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import org.melvorix.games.R
import org.melvorix.slots.feature.promoGames.presentation.bingo.adapter.SeekBarWithText
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ProgressQuestViewHolder(
    private val imageBaseUrl: String,
    private val itemClick: (GameType2, String, LuckyWheelBonusModel) -> Unit,
    itemView: View,
) : BaseViewHolder<DailyQuestAdapterItem>(itemView) {

    override fun bind(item: DailyQuestAdapterItem) {
        val url = imageBaseUrl + item.gameType.getBackgroundUrl()
        ScreenFactory.loadImage(
            url,
            itemView.findViewById<ImageView>(ViewIds.quest_image),
            R.drawable.placeholder,
            12f
        )
        itemView.findViewById<TextView>(ViewIds.quest_text).text = item.title

        // The progress group is made visible on every bind, and this holder never hides it.
        itemView.findViewById<View>(ViewIds.quest_progress_group).visibility = View.VISIBLE
        // Both points pass through toInt before they reach the bar, and the same currentPoint
        // value feeds both progress and the text label.
        itemView.findViewById<SeekBarWithText>(ViewIds.quest_seek_bar).max = item.finishPoint.toInt()
        itemView.findViewById<SeekBarWithText>(ViewIds.quest_seek_bar).progress = item.currentPoint.toInt()
        itemView.findViewById<SeekBarWithText>(ViewIds.quest_seek_bar).setTextProgress(item.currentPoint.toInt())

        itemView.setGlobalThrottledClick(Timeout.TIMEOUT_1000) {
            // The test compares the raw points, not the toInt values. Once currentPoint equals
            // finishPoint the click does nothing, while a current value above finish still
            // triggers it.
            if (item.currentPoint != item.finishPoint)
                itemClick.invoke(item.gameType, item.gameName, LuckyWheelBonusModel.empty())
        }
    }

}
