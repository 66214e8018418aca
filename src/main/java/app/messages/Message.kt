/*
 * Immutable message model built from a validated MessagesResponse entry.
 */
package app.messages

import com.melvorix.onexcore.BadDataResponseException
import org.melvorix.slots.feature.account.messages.data.responses.MessagesResponse

data class Message(
        val isRead: Boolean,
        val id: String,
        val title: String,
        val text: String,
        val date: Int,
        val isMatchOfDays: Boolean
) {
    /**
     * Throws BadDataResponseException if reads is null or empty or if id, title or text is null;
     * isRead comes from the first reads entry only, while date and isMatchOfDays are copied
     * unchecked.
     */
    constructor(response: MessagesResponse.Value) : this(
            isRead = response.reads?.firstOrNull()?.isRead ?: throw BadDataResponseException(),
            id = response.id ?: throw BadDataResponseException(),
            title = response.title ?: throw BadDataResponseException(),
            text = response.text ?: throw BadDataResponseException(),
            date = response.date,
            isMatchOfDays = response.isMatchOfDays
    )
}
