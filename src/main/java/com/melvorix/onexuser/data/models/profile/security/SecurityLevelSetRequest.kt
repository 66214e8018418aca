/*
 * Builds a body with a Language string beside a Data object of Id, OtherQuestion and Answer, which
 * the four-argument constructor assembles.
 */
package com.melvorix.onexuser.data.models.profile.security

import com.google.gson.annotations.SerializedName

class SecurityLevelSetRequest(@SerializedName("Language") private val lng: String, @SerializedName("Data") private val data: Data) {
    constructor(lng: String, id: Int, questionText: String, answer: String) : this(lng, Data(id, questionText, answer))

    data class Data(
            @SerializedName("Id")
            private val Id: Int,
            @SerializedName("OtherQuestion")
            private val otherQuestion: String,
            @SerializedName("Answer")
            private val answer: String
    )
}
