/*
 * Builds a message from a parsed response: missing text throws BadDataResponseException, a missing
 * id becomes -1.
 */
package response.message

import com.melvorix.onexcore.BadDataResponseException

data class Message(
    val message: String,
    val messageId: Long
) {
    constructor(data: MessageResponse) : this(
        data.message ?: throw BadDataResponseException(),
        data.messageId ?: -1L
    )

    companion object
}
