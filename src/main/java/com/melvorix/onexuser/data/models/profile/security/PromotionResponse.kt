/*
 * Models a response whose Value pairs a private MessageId with nullable Message text, wrapped by
 * BaseResponse with ServerError. The class carries the DataTable annotation imported as XsonTable.
 */
package com.melvorix.onexuser.data.models.profile.security

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse

@XsonTable
class PromotionResponse : BaseResponse<PromotionResponse.Value, ServerError>() {

    data class Value(
            @SerializedName("MessageId")
            private val messageId: Int,
            @SerializedName("Message")
            val message: String?
    )

}
