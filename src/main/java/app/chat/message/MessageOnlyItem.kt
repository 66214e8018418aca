/*
 * Chat row for a message alone, drawn with ChatMessageViewHolder's layout.
 */
package app.chat.message

import app.chat.holders.ChatMessageViewHolder
import com.ralverex.testsupplib.data.models.message.SingleMessage

class MessageOnlyItem(message: SingleMessage? = null) : ChatMessageItem(message = message) {
    override val viewType: Int
        get() = ChatMessageViewHolder.getLayoutRes()
    /**
     * Position is taken from the message date, and a null message gives 0.
     */
    override val position: Int
        get() = message?.date ?: 0
}
