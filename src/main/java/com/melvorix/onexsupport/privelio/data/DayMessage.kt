package com.melvorix.onexsupport.privelio.data

import com.melvorix.onexsupport.privelio.ui.holders.DayMessageViewHolder

/**
 * A day header ("Today", "Yesterday") in the support chat. [date] in seconds places it among the
 * messages of the list sorted by date; 0 puts it before all of them.
 */
class DayMessage(
    val text: String,
    override val date: Int = 0
) : BasePrivelioMessage() {
    override val viewType: Int
        get() = DayMessageViewHolder.layoutId
}
