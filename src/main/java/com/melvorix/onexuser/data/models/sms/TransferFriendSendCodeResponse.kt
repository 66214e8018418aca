/*
 * Response whose Value holds an optional Int "res" result, which is null when that key is absent
 * from the payload.
 */
package com.melvorix.onexuser.data.models.sms

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexservice.data.models.XsonResponse

@XsonTable
class TransferFriendSendCodeResponse : XsonResponse<TransferFriendSendCodeResponse.Value>() {

    class Value(
        @SerializedName("res")
        val res: Int? = null
    )
}
