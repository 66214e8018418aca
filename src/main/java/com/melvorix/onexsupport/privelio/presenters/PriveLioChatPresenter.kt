package com.melvorix.onexsupport.privelio.presenters

import android.text.format.DateUtils
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import com.melvorix.onexsupport.privelio.data.TextMessage

// Messages whose chat id is "2" are left out of both checks below.
private fun containsIncomingUserText(list: List<BasePrivelioMessage>): Boolean = list.filterIsInstance<TextMessage>()
    .any { it.c()?.isIncoming == true && it.c()?.chatId != "2" }

/**
 * Non-text messages always pass the chat-id check because the safe cast yields null. After the
 * descending sort, findLast returns the earliest of today's matches.
 */
private fun findLatestTodaySupportMessage(list: List<BasePrivelioMessage>): BasePrivelioMessage? {
    return list
        .sortedByDescending { it.d() }
        .findLast {
            // d() is in seconds and is scaled to milliseconds for isToday.
            DateUtils.isToday(it.d() * DateUtils.SECOND_IN_MILLIS) &&
                (it as? TextMessage)?.c()?.chatId != "2"
        }
}
