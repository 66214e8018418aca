/*
 * Feeds a RecyclerView with daily quest rows, each tagged with a DailyQuestType whose integer
 * value doubles as the view type. setItems replaces the whole backing list and redraws.
 * getItemViewType reports the type of a row, onCreateViewHolder turns that number back into a type
 * to pick a holder and layout, and onBindViewHolder hands the row at that position to the holder.
 * The image base URL, click callback and string resources are only passed on to the holders that
 * need them.
 */
package app.dailyquests.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dailyquest.DailyQuestAdapterItem
import app.dailyquest.DailyQuestType
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.quest.ui.BingoBonusViewHolder
import app.quest.ui.BonusQuestViewHolder
import app.quest.ui.QuestProgressViewHolder
import app.quest.ui.QuestTitleViewHolder
import app.resources.animation.R
import app.ui.StringResources
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import app.luckywheel.model.LuckyWheelBonusModel

class DailyQuestAdapter(
    private val imageBaseUrl: String,
    private val itemClick: (GameType, String, LuckyWheelBonusModel, Int) -> Unit,
    private val gamesStringsManager: StringResources
) : RecyclerView.Adapter<BaseViewHolder<DailyQuestAdapterItem>>() {

    /**
     * Only setItems changes this list, and it copies the caller's elements in, so later changes to
     * the caller's list do not reach the adapter.
     */
    private val items = arrayListOf<DailyQuestAdapterItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DailyQuestAdapterItem> {
        val inflater = LayoutInflater.from(parent.context)

        // The when has no else branch, so all four types must be covered. BONUS and COMPLETE share
        // one layout but get different holders.
        return when(DailyQuestType.fromValue(viewType)) {
            DailyQuestType.TITLE ->
                QuestTitleViewHolder(inflater.inflate(R.layout.daily_quest_item_title, parent, false))
            DailyQuestType.BONUS ->
                BingoBonusViewHolder(imageBaseUrl, itemClick, inflater.inflate(R.layout.daily_quest_complete_item, parent, false))
            DailyQuestType.QUEST ->
                QuestProgressViewHolder(imageBaseUrl, itemClick, inflater.inflate(R.layout.daily_quest_item, parent, false))
            DailyQuestType.COMPLETE ->
                BonusQuestViewHolder(imageBaseUrl, itemClick, gamesStringsManager, inflater.inflate(R.layout.daily_quest_complete_item, parent, false))
        }
    }

    fun setItems(items: List<DailyQuestAdapterItem>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<DailyQuestAdapterItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type.value

}
