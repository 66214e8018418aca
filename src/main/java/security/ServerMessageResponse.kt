/*
 * Server reply whose value carries a private message id and optional message text, which is the
 * only field readable from outside.
 */
package security

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError
import app.tablemeta.DataTable
import app.response.BaseResponse

@DataTable
class ServerMessageResponse : BaseResponse<ServerMessageResponse.Value, ServerError>() {
    data class Value(
        @SerializedName("MessageId")
        private val messageId: Int,
        @SerializedName("Message")
        val message: String?
    )
}
