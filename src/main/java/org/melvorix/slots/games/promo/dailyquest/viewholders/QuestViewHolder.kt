/*
 * Binds a daily quest row that is still in progress. It loads the game image, shows the title, and
 * fills a progress bar and its text from the item's current and finish points. A debounced tap
 * passes the game type and name to itemClick, with no bonus.
 */
package org.melvorix.slots.games.promo.dailyquest.viewholders

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.utils.globalDebounceClick
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.item_daily_quest.view.*
import org.melvorix.slots.util.IconsHelper

class QuestViewHolder(
    private val imageBaseUrl: String,
    private val itemClick: (gameType: TorsaRiaTypeCommon, title: String, bonus: LuckyWheelBonus?) -> Unit,
    itemView: View
) : BaseViewHolder<DailyQuestAdapterItem>(itemView) {
    override fun bindData(item: DailyQuestAdapterItem) = with(itemView) {
        val imageSource = imageBaseUrl + item.gameType.getBackgroundUrl()
        IconsHelper.loadUrl(imageSource, quest_image, 12f)
        quest_text.text = item.title
        quest_progress_group.visibility = View.VISIBLE
        // Both point values are converted with toInt. For currentPoints 3 and finishPoints 5, the
        // bar shows 3 of a maximum of 5 and the text shows 3.
        quest_progress.max = item.finishPoints.toInt()
        quest_progress.progress = item.currentPoints.toInt()
        quest_progress.setTextProgress(item.currentPoints.toInt())

        globalDebounceClick(debounceInterval = 1000) {
            // Taps do nothing once currentPoints equals finishPoints exactly. Any other value,
            // including one above finishPoints, still fires the callback.
            if (item.currentPoints != item.finishPoints) {
                itemClick(item.gameType, item.gameName, null)
            }
        }
    }

    companion object
}
