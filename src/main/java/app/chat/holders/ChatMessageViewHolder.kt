/*
 * Binds a text-only chat message into a recycled row. It tags the row with its item, fills in the
 * text and time, then styles the bubble by direction. Incoming rows hide the error icon and show
 * the sender name only when one is present. Outgoing rows show the error icon until the message is
 * marked sent, and tapping it hands the item to openRepeatDialog. Items of another type, or with a
 * null message, return before any view is touched.
 */
package app.chat.holders

import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import chat.R
import app.chat.MessagesAdapter
import app.chat.message.ChatMessageItem
import app.chat.message.MessageOnlyItem
import com.melvorix.onexcore.utils.DateFormatter
import com.melvorix.utils.ColorAssistant
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ChatMessageViewHolder(
    itemView: View,
    private val openRepeatDialog: (ChatMessageItem) -> Unit,
    private val dateFormatter: DateFormatter
) : BaseViewHolder<ChatMessageItem>(itemView) {


    override fun bind(item: ChatMessageItem) {
        if (item !is MessageOnlyItem) {
            return
        }
        val message = item.message ?: return
        // Stores the item on the row view under the item_model id (MessagesAdapter.getViewType()), so code that holds only the
        // view can read it back.
        itemView.setTag(MessagesAdapter.getViewType(), item)

        val tvMessage = containerView.findViewById<TextView>(R.id.text)
        // An empty text hides the view but is still assigned, so a recycled row does not keep old
        // text.
        val textL = message.text.length
        tvMessage.visibility = if (textL > 0) View.VISIBLE else View.GONE
        tvMessage.text = message.text

        // date is in seconds and is multiplied by a Long to get the milliseconds Date expects. For
        // example, 120 becomes 120000.
        containerView.findViewById<TextView>(R.id.time).text = dateFormatter.formatDateTimeOrEmpty(
            DateFormat.is24HourFormat(itemView.context),
            java.util.Date(message.date * 1000L)
        )
        val glp = containerView.findViewById<LinearLayout>(R.id.llMessage).layoutParams as ConstraintLayout.LayoutParams
        val smallSpace = itemView.resources.getDimensionPixelSize(R.dimen.space_8)

        if (message.isIncoming) {
            itemView.setPadding(smallSpace * 2, smallSpace / 2, smallSpace * 5, smallSpace / 2)
            containerView.findViewById<LinearLayout>(R.id.llMessage)
                .setBackgroundResource(R.drawable.message_incoming_bg)
            glp.goneLeftMargin = ConstraintLayout.LayoutParams.PARENT_ID
            glp.goneRightMargin = 8
            // Only incoming rows set this padding: half a space on each side and a full space on
            // top.
            containerView.findViewById<TextView>(R.id.time).setPadding(smallSpace/2, smallSpace,smallSpace/2,0)
            containerView.findViewById<ImageView>(R.id.ivError).visibility = View.GONE

            // The label is written only for named senders. The primary colour is resolved from the
            // theme on every bind.
            containerView.findViewById<TextView>(R.id.tvOperatorName).also {
                // A null name hides the label and returns from bind. Nothing follows in this branch, so only the
                // label setup is skipped.
                if (message.username == null) {
                    it.visibility = View.GONE
                    return@bind
                }
                it.text = message.username
                it.visibility = View.VISIBLE
                it.setTextColor(ColorAssistant.resolveColor(itemView.context, R.attr.primaryColorNew))
            }
        } else {
            itemView.setPadding(smallSpace * 5, smallSpace / 4, smallSpace * 2, smallSpace / 4)
            containerView.findViewById<LinearLayout>(R.id.llMessage)
                .setBackgroundResource(R.drawable.message_outcoming_bg)
            glp.goneRightMargin = ConstraintLayout.LayoutParams.PARENT_ID
            glp.goneLeftMargin = 8
            // Outgoing rows never show a sender name.
            containerView.findViewById<TextView>(R.id.tvOperatorName).visibility = View.GONE
            containerView.findViewById<ImageView>(R.id.ivError).also {
                // The icon stays visible until isSended becomes true. The click listener below is
                // attached either way.
                it.visibility = if (message.isSended) View.GONE else View.VISIBLE
            }.setThrottledClick {
                openRepeatDialog(item)
            }
        }
    }

    companion object {
        /**
         * The adapter inflates this layout for text-only rows.
         */
        fun getLayoutRes() = R.layout.view_holder_chat_message
    }
}
