/*
 * Gson fills these nullable fields from the JSON keys "Message" and "MessageId"; an absent key
 * leaves its field null.
 */
package response.message

import com.google.gson.annotations.SerializedName

open class MessageResponse {

    @SerializedName("Message")
    var message: String? = null
    @SerializedName("MessageId")
    var messageId: Long? = null
}
