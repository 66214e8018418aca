/*
 * Models a response whose value is a list of questions. Each question has a numeric Id and
 * nullable Name text, which Gson fills despite the private setters.
 */
package com.melvorix.onexuser.data.models.profile.security

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse

@XsonTable
class SecretQuestionGetResponse : BaseResponse<List<SecretQuestionGetResponse.Value>, ServerError>() {
    class Value {
        /**
         * Stays 0 when Id is absent from the JSON.
         */
        @SerializedName("Id")
        var questionId: Int = 0
            private set

        @SerializedName("Name")
        var questionText: String? = null
            private set
    }

}
