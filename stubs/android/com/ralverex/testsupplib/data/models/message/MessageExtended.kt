// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.message

/** An operator's message: supportUserId names the consultant who wrote it. */
class MessageExtended(
    text: String = "",
    chatId: String? = null,
    date: Int = 0,
    media: MessageMedia? = null,
    messageId: Long = 0L,
    val supportUserId: String = "",
) : SingleMessage(text, chatId, date, true, null, false, media, messageId)
