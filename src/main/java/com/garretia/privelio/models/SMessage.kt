package com.garretia.privelio.models

import com.ralverex.testsupplib.data.models.message.SingleMessage

/**
 * A chat message the app builds itself (the user's own text, the greeting): a SingleMessage with
 * its date given in seconds.
 */
class SMessage(
    text: String = "",
    chatId: String? = null,
    date: Long = 0L,
) : SingleMessage(text, chatId, date.toInt())
