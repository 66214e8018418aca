/*
 * Shows the daily quest list in a RecyclerView, mixing title rows with bonus, quest and complete
 * rows. setItems copies the given items, adds a title row above the bonuses and another above the
 * first quest or complete row, swaps the copy into the backing list and redraws everything.
 * getItemViewType hands out each item's type value and onCreateViewHolder maps it back to a
 * holder, so the two must agree. Title rows read the adapter-wide bonusTitleShown flag at bind
 * time, so every title row in one list is laid out the same way.
 */
package org.melvorix.slots.games.promo.dailyquest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestResult.DailyQuestAdapterItemType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.daily_quest_item_title.view.*
import org.melvorix.games.R
import org.melvorix.slots.games.promo.dailyquest.viewholders.BonusViewHolder
import org.melvorix.slots.games.promo.dailyquest.viewholders.CompleteViewHolder
import org.melvorix.slots.games.promo.dailyquest.viewholders.QuestViewHolder
import org.melvorix.slots.util.StringUtils

/**
 * imageBaseUrl and itemClick go only to the bonus, quest and complete holders; title rows get
 * neither.
 */
class DailyQuestAdapter(private val imageBaseUrl: String, private val itemClick: (TorsaRiaTypeCommon, String, LuckyWheelBonus?) -> Unit) :
    RecyclerView.Adapter<BaseViewHolder<DailyQuestAdapterItem>>() {
    private val items = arrayListOf<DailyQuestAdapterItem>()

    // Set once a bonus header has been added; changes how title rows are shown.
    private var bonusTitleShown = false

    override fun onBindViewHolder(holder: BaseViewHolder<DailyQuestAdapterItem>, position: Int) {
        holder.bindData(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<DailyQuestAdapterItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Bonus and complete rows inflate the same layout but bind through different holders.
        return when (DailyQuestAdapterItemType.fromValue(viewType)) {
            DailyQuestAdapterItemType.TITLE -> {
                TitleViewHolder(inflater.inflate(R.layout.daily_quest_item_title, parent, false))
            }
            DailyQuestAdapterItemType.BONUS -> {
                BonusViewHolder(
                    imageBaseUrl,
                    itemClick,
                    inflater.inflate(R.layout.daily_quest_complete_item, parent, false)
                )
            }
            DailyQuestAdapterItemType.QUEST -> {
                QuestViewHolder(
                    imageBaseUrl,
                    itemClick,
                    inflater.inflate(R.layout.daily_quest_item, parent, false)
                )
            }
            DailyQuestAdapterItemType.COMPLETE -> {
                CompleteViewHolder(
                    imageBaseUrl,
                    itemClick,
                    inflater.inflate(R.layout.daily_quest_complete_item, parent, false)
                )
            }
        }
    }

    fun setItems(items: List<DailyQuestAdapterItem>) {
        val tempList = arrayListOf<DailyQuestAdapterItem>()
        tempList.addAll(items)
        // Header at the top when there are bonuses, and another before the first quest.
        val bonusIndex = tempList.indexOfFirst { item ->
            item.type == DailyQuestAdapterItemType.BONUS
        }
        // Reset on every call so a list without bonuses does not inherit the flag from an earlier
        // call.
        bonusTitleShown = false
        if (bonusIndex != -1) {
            tempList.add(
                0, DailyQuestAdapterItem(
                    type = DailyQuestAdapterItemType.TITLE,
                    title = StringUtils.getStringOrEmpty(R.string.daily_quest_your_bonus)
                )
            )
            bonusTitleShown = true
        }
        // Searched after the bonus title is inserted, so the index already counts it: [BONUS,
        // QUEST] becomes [TITLE, BONUS, QUEST], questIndex is 2, and the result is [TITLE, BONUS,
        // TITLE, QUEST]; with no bonus, [QUEST] becomes [TITLE, QUEST].
        val questIndex = tempList.indexOfFirst { item ->
            item.type == DailyQuestAdapterItemType.QUEST || item.type == DailyQuestAdapterItemType.COMPLETE
        }
        if (questIndex != -1) {
            tempList.add(
                questIndex, DailyQuestAdapterItem(
                    type = DailyQuestAdapterItemType.TITLE,
                    title = StringUtils.getStringOrEmpty(R.string.daily_quest_title)
                )
            )
        }
        this.items.clear()
        this.items.addAll(tempList)
        // Full redraw rather than per-item notifications, which also rebinds title rows whose look
        // depends on the flag just set.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type.value

    inner class TitleViewHolder(itemView: View) :
        BaseViewHolder<DailyQuestAdapterItem>(itemView) {

        override fun bindData(item: DailyQuestAdapterItem) {
            // With a bonus header present, sub_title is hidden and the text goes into title;
            // otherwise sub_title is shown and gets the text, and title is not touched.
            itemView.sub_title.setVisibleOrGone(!bonusTitleShown)
            if (bonusTitleShown) {
                itemView.title.text = item.title
            } else {
                itemView.sub_title.text = item.title
            }
        }
    }
}
