/*
 * Gson-mapped message payload whose text can be read but not set from outside.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

open class MessageResponse {

    @SerializedName("MessageId")
    private var messageId: Long? = null

    @SerializedName("Message")
    var message: String? = null
        private set
}
