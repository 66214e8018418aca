package com.melvorix.onexsupport.privelio.data

import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.melvorix.onexsupport.privelio.ui.holders.TextMessageViewHolder

/**
 * A text row of the support chat: a message from the support library or one typed on the device
 * ([SMessage]). Its date is the message's date in seconds, 0 without a message.
 */
class TextMessage(
    sMessage: SingleMessage? = null
) : BasePrivelioMessage(message = sMessage) {
    override val viewType: Int
        get() = TextMessageViewHolder.layoutRes

    override val date: Int
        get() = message?.date ?: 0
}
