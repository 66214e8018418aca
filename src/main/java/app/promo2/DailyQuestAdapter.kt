/*
 * List adapter that shows each quest item in the daily_quest_complete_item layout through
 * DailyQuestViewHolder. It forwards the image base URL and the callback that receives the game
 * type, the game name and the quest's bonus model.
 */
package app.promo2

import android.view.View
import app.luckywheel.model.LuckyWheelZenviTraNameModel
import app.luckywheel.model.LuckyWheelBonusModel
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2

class DailyQuestAdapter(
    private val imageBaseUrl: String,
    private val itemClick: (GameType2, String, LuckyWheelBonusModel) -> Unit
) : BaseListAdapter<LuckyWheelZenviTraNameModel>() {
    /**
     * The same layout is used for every view type.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.daily_quest_complete_item
    }

    override fun createViewHolder(view: View): BaseViewHolder<LuckyWheelZenviTraNameModel> {
        return DailyQuestViewHolder(view, imageBaseUrl, itemClick)
    }
}
