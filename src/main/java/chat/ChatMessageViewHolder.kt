/*
 * Binds one chat message into a recycler row and styles it as incoming or outgoing. bind skips
 * items that are not a MessageOnlyItem with a message, then fills the text and time and sets the
 * layout. A recycled row may have shown the other kind of message, so each branch sets its own
 * padding, background, text colours, gone margins and the visibility of the error icon and
 * operator name. On an outgoing message that has not been sent, tapping the error icon hands the
 * item to openRepeatDialog.
 */
package chat

import android.text.format.DateFormat
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.chat.message.ChatMessageItem
import app.chat.message.MessageOnlyItem
import chatui.ChatMessagesAdapter
import com.melvorix.onexcore.utils.DateFormatter
import kotlinx.android.synthetic.main.view_holder_chat_message.*
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ChatMessageViewHolder(
    itemView: View,
    private val openRepeatDialog: (ChatMessageItem) -> Unit
) : BaseViewHolder<ChatMessageItem>(itemView) {

    override fun bind(item: ChatMessageItem) {
        // Any other item type, or a null message, leaves the row untouched.
        val messageItem = (item as? MessageOnlyItem) ?: return
        val message = messageItem.message ?: return

        with(itemView) {
            // Stores the bound message on the row under ChatMessagesAdapter.item_model_id, where the
            // chat screens read it to mark it read once shown.
            setTag(ChatMessagesAdapter.item_model_id, message)

            text.run {
                // An empty text hides the view with gone, so it takes no space.
                setVisibleOrGone(message.text.isNotEmpty())
                text = message.text
            }

            // message.date is in Unix seconds.
            time.text = DateFormatter().formatTimeDateOrEmpty(DateFormat.is24HourFormat(context), message.date.toLong())

            // The gone margins set below are in raw pixels, so 8 means 8 px, not 8 dp.
            val params =
                llMessage.layoutParams as ConstraintLayout.LayoutParams
            // All paddings are derived from this value. With 8 px, an incoming row gets 16 left, 4
            // top and bottom, and 40 right.
            val padding = resources.getDimensionPixelSize(org.melvorix.games.R.dimen.padding_8)

            if (message.isIncoming) {
                setPadding(padding * 2, padding / 2, padding * 5, padding / 2)
                llMessage.setBackgroundResource(org.melvorix.games.R.drawable.brand_1_corner_8)
                text.setTextColor(ContextCompat.getColor(context, org.melvorix.games.R.color.diff_text_color))
                time.setTextColor(ContextCompat.getColor(context, org.melvorix.games.R.color.diff_text_color))
                params.goneLeftMargin = 0
                params.goneRightMargin = 8
                time.setPadding(padding / 2, padding, padding / 2, 0)
                ivError.isGone = true
                // A null userName hides the operator name.
                tvOperatorName.text = message.username
                tvOperatorName.isVisible = message.username != null
            } else {
                // Outgoing rows mirror incoming ones. With 8 px this gives 40 left, 2 top and
                // bottom, and 16 right, which shifts the bubble toward the right.
                setPadding(padding * 5, padding / 4, padding * 2, padding / 4)
                llMessage.setBackgroundResource(org.melvorix.games.R.drawable.shape_base_700_corner_8)
                params.goneLeftMargin = 8
                params.goneRightMargin = 0
                text.setTextColor(ContextCompat.getColor(context, org.melvorix.games.R.color.white))
                time.setTextColor(ContextCompat.getColor(context, org.melvorix.games.R.color.white))
                tvOperatorName.isGone = true
                // The error icon shows only while message.isSended is false.
                ivError.setVisibleOrGone(!message.isSended)
                // Passes the whole item, not just its message, to openRepeatDialog.
                ivError.setThrottledClick { openRepeatDialog(item) }
            }
        }
    }

    companion object {
        /**
         * Row layout whose views bind reaches through the synthetic accessors.
         */
        val layoutRes: Int = org.melvorix.games.R.layout.view_holder_chat_message
    }
}
