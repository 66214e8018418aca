/*
 * Base Gson model for cashback replies, reading an error code and a message under several
 * alternate JSON keys. checkMessage turns any message into a failure.
 */
package cashback3

import app.tablemeta.DataTable
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.model.ServerException

@DataTable
open class CashbackResponse(
        @SerializedName(value = "ErrorId", alternate = ["errorCode"]) val error: Int? = 0,
        @SerializedName(value = "Message", alternate = ["Msg", "msg", "title"]) val message: String? = ""
) {

    @Throws(ServerException::class, BadDataResponseException::class)
    open fun checkMessage() {
        // Only the message decides: a non-zero error with a null or empty message passes.
        if (!message.isNullOrEmpty()) {
            throw ServerException(message)
        }
    }
}
