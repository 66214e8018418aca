/*
 * Binds a chat list row that shows a day label, filling its text view from a text message item and
 * exposing the row layout through the companion.
 */
package app.chat.holders

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.chat.message.ChatMessageItem
import app.chat.message.TextMessageItem
import chat.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class DayViewHolder(itemView: View) : BaseViewHolder<ChatMessageItem>(itemView) {

    override fun bind(item: ChatMessageItem) = with(itemView) {
        // Any item that is not a TextMessageItem gives null here, so the day label is left empty.
        findViewById<TextView>(R.id.tvDay).text = (item as? TextMessageItem)?.text
    }

    companion object {
        @LayoutRes
        val layoutRes: Int = R.layout.view_holder_chat_day_blank
    }
}
