/*
 * Plain text chat message for MessageTextViewHolder. Its date is read from the wrapped
 * SingleMessage on each access, or is 0 when there is no message.
 */
package org.melvorix.slots.account.support.chat.privelio.data

import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import org.melvorix.slots.account.support.chat.privelio.ui.holders.MessageTextViewHolder

class PrivelioMessageText(
    message: SingleMessage? = null,
): BasePrivelioMessage(message = message) {
    override val viewType = MessageTextViewHolder.TYPE
    override val date: Int
        get() = message?.date ?: 0
}
