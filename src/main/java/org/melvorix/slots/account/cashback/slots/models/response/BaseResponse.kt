/*
 * Shared base for cashback responses that reads error and message under any of the listed keys.
 * throwIfError raises a ServerException built from a non-empty message.
 */
package org.melvorix.slots.account.cashback.slots.models.response

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexcore.data.model.ServerException

@XsonTable
open class BaseResponse(
    @SerializedName("ErrorId", alternate = ["errorCode"]) val error: Int? = 0,
    @SerializedName("Message", alternate = ["Msg", "msg"]) val message: String? = ""
) {

    @Throws(ServerException::class, BadDataResponseException::class)
    open fun throwIfError() {
        // Only the message decides here, so a non-zero error with an empty message does not throw.
        if (!message.isNullOrEmpty()) {
            throw ServerException(message)
        }
    }
}
