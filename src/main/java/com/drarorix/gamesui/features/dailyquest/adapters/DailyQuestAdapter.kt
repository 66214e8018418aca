/*
 * Feeds a RecyclerView with daily quest rows of four kinds: quest, bonus, complete and title.
 * setItems copies the caller's list, inserts title rows for the bonus and quest sections, replaces
 * the stored list and redraws everything. getItemViewType reports each row's type value,
 * onCreateViewHolder maps that value back to pick a layout and holder, and onBindViewHolder
 * converts the row together with its position through DailyQuestUtils before binding. The click
 * callback and image base URL are passed through to the quest, bonus and complete holders.
 */
package com.drarorix.gamesui.features.dailyquest.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItemWithGameNumber
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestResult
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.dailyquest.adapters.viewholders.BonusViewHolder
import com.drarorix.gamesui.features.dailyquest.adapters.viewholders.CompleteViewHolder
import com.drarorix.gamesui.features.dailyquest.adapters.viewholders.QuestViewHolder
import com.drarorix.gamesui.features.dailyquest.util.DailyQuestUtils
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class DailyQuestAdapter(
        private val context: Context,
        private val imageBaseUrl: String,
        private val itemClick: (TorsaRiaTypeCommon, String, LuckyWheelBonus?, Int) -> Unit,
        private val gamesStringsManager: GamesStringsManager
) : RecyclerView.Adapter<BaseViewHolder<DailyQuestAdapterItemWithGameNumber>>() {

    /**
     * Display list owned by the adapter, made up of the caller's items plus the inserted title
     * rows. Only setItems changes it.
     */
    private val items = arrayListOf<DailyQuestAdapterItem>()

    /**
     * Builds the list on a copy, so the caller's list is left untouched. For example, [BONUS,
     * QUEST, COMPLETE] first gets the bonus title at index 0, giving [TITLE, BONUS, QUEST,
     * COMPLETE]. The first quest or complete row is then at index 2, so the quest title goes
     * there, giving [TITLE, BONUS, TITLE, QUEST, COMPLETE]. An empty input gets no titles.
     */
    fun setItems(items: List<DailyQuestAdapterItem>) {
        val newItems = arrayListOf<DailyQuestAdapterItem>().apply {
            addAll(items)
        }
        //bonus title goes on top when there is any bonus
        if (newItems.indexOfFirst { it.type == DailyQuestResult.DailyQuestAdapterItemType.BONUS } != -1) {
            val bonusTitle = DailyQuestAdapterItem(
                    type = DailyQuestResult.DailyQuestAdapterItemType.TITLE,
                    title = gamesStringsManager.getString(R.string.daily_quest_your_bonus)
            )

            newItems.add(0, bonusTitle)
        }
        //find place for quest title
        val firstIndex = newItems.indexOfFirst {
            it.type == DailyQuestResult.DailyQuestAdapterItemType.QUEST ||
                    it.type == DailyQuestResult.DailyQuestAdapterItemType.COMPLETE
        }
        if (firstIndex != -1) {
            val questTitle = DailyQuestAdapterItem(
                    type = DailyQuestResult.DailyQuestAdapterItemType.TITLE,
                    title = gamesStringsManager.getString(R.string.daily_quest_title)
            )
            newItems.add(firstIndex, questTitle)
        }

        // Clearing and refilling keeps the same list instance, and notifyDataSetChanged then
        // rebinds every row because no diff is computed.
        this.items.clear()
        this.items.addAll(newItems)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<DailyQuestAdapterItemWithGameNumber>, position: Int) {
        // position is the row index in items, so it counts the inserted title rows as well.
        holder.bindData(with(DailyQuestUtils) { items[position].toDailyQuestAdapterItemWithGameNumber(position) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DailyQuestAdapterItemWithGameNumber> {
        val inflater = LayoutInflater.from(context)
        // viewType is the value returned by getItemViewType, mapped back to its enum. The when has
        // a branch for each of the four types and no else, so a new type needs its own branch
        // here.
        return when (DailyQuestResult.DailyQuestAdapterItemType.fromValue(viewType)) {
            DailyQuestResult.DailyQuestAdapterItemType.QUEST -> {
                val itemView = inflater.inflate(R.layout.torsaria_daily_quest_item_fg, parent, false)
                QuestViewHolder(imageBaseUrl, itemClick, itemView)
            }
            // BONUS and COMPLETE rows inflate the same layout but bind through different holders,
            // and only CompleteViewHolder receives the strings manager.
            DailyQuestResult.DailyQuestAdapterItemType.BONUS -> {
                val itemView = inflater.inflate(R.layout.torsaria_daily_quest_complete_item_fg, parent, false)
                BonusViewHolder(imageBaseUrl, itemClick, itemView)
            }
            DailyQuestResult.DailyQuestAdapterItemType.COMPLETE -> {
                val itemView = inflater.inflate(R.layout.torsaria_daily_quest_complete_item_fg, parent, false)
                CompleteViewHolder(
                        imageBaseUrl,
                        itemClick,
                        gamesStringsManager,
                        itemView
                )
            }
            DailyQuestResult.DailyQuestAdapterItemType.TITLE -> {
                val itemView = inflater.inflate(R.layout.torsaria_daily_quest_item_title_fg, parent, false)
                TitleViewHolder(itemView)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.value
    }

    /**
     * Title rows show the text set in setItems and get no click callback.
     */
    inner class TitleViewHolder(itemView: View) : BaseViewHolder<DailyQuestAdapterItemWithGameNumber>(itemView) {

        override fun bindData(item: DailyQuestAdapterItemWithGameNumber) {
            itemView.findViewById<TextView>(R.id.title).text = item.title
        }
    }
}
