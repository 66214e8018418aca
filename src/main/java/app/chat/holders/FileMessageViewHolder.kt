/*
 * Binds a chat row for a file message. It styles the row as incoming or outgoing, shows transfer
 * state, time and the sender name, and routes taps on the error icon and the file image to the
 * given callbacks. The container's layout params are edited in place during binding.
 */
package app.chat.holders

import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.chat.message.ChatMessageItem
import app.chat.message.FileMessageItem
import chat.R
import com.melvorix.onexcore.utils.DateFormatter
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.melvorix.utils.ColorAssistant

class FileMessageViewHolder(
    itemView: View,
    private val openRepeatDialog: (item: ChatMessageItem) -> Unit,
    private val openFile: (item: FileMessageItem) -> Unit,
    private val dateFormatter: DateFormatter,
) : BaseViewHolder<ChatMessageItem>(itemView) {

    override fun bind(item: ChatMessageItem): Unit = with(itemView) {
        // Any other item type returns here without changing a view.
        val fileMessageItem = (item as? FileMessageItem) ?: return
        // The status icon shows only mid-transfer: progress 50 shows it, while 0 or 100 hide it.
        findViewById<ImageView>(R.id.status).isVisible = fileMessageItem.progress != 100 && fileMessageItem.progress != 0
        val container = findViewById<LinearLayout>(R.id.llMessage)
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        val space = resources.getDimensionPixelSize(R.dimen.space_8)
        val message = fileMessageItem.message
        if (message != null && message.isIncoming) {
            // Incoming rows get a wide right inset. With space at 8px, the padding is 16, 4, 40,
            // 4. Outgoing rows swap the side insets and use 2px top and bottom.
            setPadding(space * 2, space / 2, space * 5, space / 2)
            container.setBackgroundResource(R.drawable.message_incoming_bg)
            params.goneLeftMargin = 0
            params.goneRightMargin = 8
            findViewById<TextView>(R.id.tvOperatorName).apply {
                text = message.username
                // The sender name is hidden when the message has no username.
                isVisible = message.username != null
                setTextColor(ColorAssistant.resolveColor(context, R.attr.primaryColorNew))
            }
        } else {
            setPadding(space * 5, space / 4, space * 2, space / 4)
            container.setBackgroundResource(R.drawable.message_outcoming_bg)
            params.goneRightMargin = 0
            params.goneLeftMargin = 8
            findViewById<TextView>(R.id.tvOperatorName).isVisible = false
        }

        val time = findViewById<TextView>(R.id.time)
        // The time comes from the item index converted to Long and follows the device 24-hour
        // setting.
        time.text = dateFormatter.formatTimeOrEmpty(DateFormat.is24HourFormat(context), fileMessageItem.index.toLong())

        findViewById<ImageView>(R.id.ivError).setThrottledClick {
            openRepeatDialog.invoke(item)
        }

        findViewById<ImageView>(R.id.image_gallery).setThrottledClick {
            openFile.invoke(fileMessageItem)
        }
    }


    companion object {
        @LayoutRes
        val layoutRes: Int = R.layout.view_holder_chat_file
    }
}
