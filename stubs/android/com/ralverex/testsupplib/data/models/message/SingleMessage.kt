// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.message

/**
 * One support-chat message. date is in seconds; username is filled in by the app for operator
 * messages; tmp marks an outgoing message that failed to send (isSended is its opposite).
 */
open class SingleMessage(
    val text: String = "",
    val chatId: String? = null,
    val date: Int = 0,
    val isIncoming: Boolean = false,
    var username: String? = null,
    var tmp: Boolean = false,
    val media: MessageMedia? = null,
    private val messageId: Long = 0L,
) {
    val isSended: Boolean
        get() = !tmp

    fun getMessageId(): Long = messageId
}
