/*
 * Response model for email activation whose value carries a server message and a message id.
 */
package com.melvorix.onexuser.data.models.profile

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse

@XsonTable
class EmailActivationResponse : BaseResponse<EmailActivationResponse.Value, ServerError>() {
    class Value {
        @SerializedName("MessageId")
        private var messageId: Long? = 0L
        @SerializedName("Message")
        var message: String = ""
            private set
    }
}
