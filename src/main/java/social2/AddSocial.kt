/*
 * Holds the message and id from a MessageResponse, substituting empty text and -1 for nulls.
 */
package social2

import response.message.MessageResponse

data class AddSocial(
    val message: String,
    val messageId: Long
) {
    constructor(
        data: MessageResponse
    ) : this(
        message = data.message ?: "",
        messageId = data.messageId ?: -1L
    )

    companion object
}
