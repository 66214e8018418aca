/*
 * Displays the daily quest list in a RecyclerView, with header rows added above the bonus and
 * quest blocks. A caller passes raw items to submitItems, which inserts the header rows, replaces
 * the stored list and triggers a full rebind. getItemViewType turns each item's DailyQuestType
 * into an int, and onCreateViewHolder turns it back to pick a holder. The header holders read the
 * adapter's bonusHeaderShown flag, so all header rows bind in the same style for a given list.
 */
package org.melvorix.slots.feature.promoGames.presentation.dailyquest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import kotlinx.android.synthetic.main.daily_quest_item_title.view.sub_title
import kotlinx.android.synthetic.main.daily_quest_item_title.view.title
import app.luckywheel.model.LuckyWheelBonusModel
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import quest.adapters.AvailableQuestViewHolder
import quest.adapters.BonusQuestViewHolder
import quest.adapters.ProgressQuestViewHolder
import app.dailyquest.DailyQuestAdapterItem
import app.dailyquest.DailyQuestType

/**
 * context is used only to resolve the header strings; imageBaseUrl and itemClick are passed
 * unchanged to every non-title holder.
 */
class DailyQuestAdapter(
    private val imageBaseUrl: String,
    private val itemClick: (GameType2, String, LuckyWheelBonusModel) -> Unit,
    private val context: Context,
) : RecyclerView.Adapter<BaseViewHolder<DailyQuestAdapterItem>>() {

    /**
     * Set anew by each submitItems. While the list contains a BONUS item, every title row binds as
     * a main title.
     */
    private var bonusHeaderShown = false

    /**
     * Holds the rows as shown, headers included; every position passed to getItemViewType and
     * onBindViewHolder indexes this list, and only submitItems replaces it.
     */
    private val items: ArrayList<DailyQuestAdapterItem> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<DailyQuestAdapterItem> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the int from getItemViewType, decoded back here. BONUS and COMPLETE inflate
        // the same layout and differ only in holder class.
        return when (DailyQuestType.fromValue(viewType)) {
            DailyQuestType.TITLE -> TitleViewHolder(
                inflater.inflate(
                    R.layout.daily_quest_item_title,
                    parent,
                    false
                )
            )
            DailyQuestType.BONUS -> AvailableQuestViewHolder(
                imageBaseUrl = imageBaseUrl,
                itemClick = itemClick,
                itemView = inflater.inflate(R.layout.daily_quest_complete_item, parent, false)
            )
            DailyQuestType.QUEST -> ProgressQuestViewHolder(
                imageBaseUrl = imageBaseUrl,
                itemClick = itemClick,
                itemView = inflater.inflate(R.layout.daily_quest_item, parent, false)
            )
            DailyQuestType.COMPLETE -> BonusQuestViewHolder(
                imageBaseUrl = imageBaseUrl,
                itemClick = itemClick,
                itemView = inflater.inflate(R.layout.daily_quest_complete_item, parent, false)
            )
        }
    }

    // Inserts a header before the bonus block and another before the first quest
    fun submitItems(items: List<DailyQuestAdapterItem>) {
        // Works on a copy so the header insertions never change the caller's list.
        val result = items.toMutableList()

        bonusHeaderShown = false
        // The bonus header always goes to index 0, wherever the BONUS items sit in the input.
        if (result.indexOfFirst { type -> type.type == DailyQuestType.BONUS } != -1) {
            result.add(
                0,
                DailyQuestAdapterItem(
                    type = DailyQuestType.TITLE,
                    title = context.getString(R.string.daily_quest_your_bonus)
                )
            )
            bonusHeaderShown = true
        }

        // The search runs after the bonus header has been added, so the index already accounts for
        // it. Example: [BONUS, QUEST] becomes [TITLE, BONUS, QUEST], the first quest is found at
        // 2, and the result is [TITLE, BONUS, TITLE, QUEST]. Empty input gets no headers.
        val indexOfFirstQuest = result.indexOfFirst {
            it.type == DailyQuestType.QUEST || it.type == DailyQuestType.COMPLETE
        }
        if (indexOfFirstQuest != -1) {
            result.add(
                indexOfFirstQuest,
                DailyQuestAdapterItem(
                    type = DailyQuestType.TITLE,
                    title = context.getString(R.string.daily_quest_title)
                )
            )
        }

        this.items.run {
            clear()
            addAll(result)
        }

        // Refreshes everything, because the inserted headers shift positions and no diff is
        // computed.
        notifyDataSetChanged()
    }

    /**
     * Declared inner so that bind can read the adapter's bonusHeaderShown flag.
     */
    inner class TitleViewHolder(
        itemView: View,
    ) : BaseViewHolder<DailyQuestAdapterItem>(itemView) {

        override fun bind(item: DailyQuestAdapterItem) {
            // When the flag is set, the text goes into title and sub_title is hidden. Otherwise
            // the text goes into sub_title, and title keeps whatever text it already had.
            itemView.sub_title.setVisibleOrGone(!bonusHeaderShown)
            if (bonusHeaderShown) {
                itemView.title.text = item.title
            } else {
                itemView.sub_title.text = item.title
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<DailyQuestAdapterItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.getValue()
    }
}
