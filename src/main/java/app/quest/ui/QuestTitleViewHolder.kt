/*
 * Binds a text-only daily-quest row: the item's title goes straight into a single text view, and
 * no click handling is attached.
 */
package app.quest.ui

import android.view.View
import app.dailyquest.DailyQuestAdapterItem
import app.ui.binding3.SimpleTextBinding
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class QuestTitleViewHolder(itemView: View) : BaseViewHolder<DailyQuestAdapterItem>(itemView) {

    private val viewBinding = SimpleTextBinding.bind(itemView)

    override fun bind(item: DailyQuestAdapterItem) {
        viewBinding.text.text = item.title
    }
}
