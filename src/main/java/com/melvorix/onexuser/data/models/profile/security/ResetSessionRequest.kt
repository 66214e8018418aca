/*
 * Builds a body shaped as {"Data": {"SessionId": id}}. The secondary constructor wraps a bare
 * session id string in Data.
 */
package com.melvorix.onexuser.data.models.profile.security

import com.google.gson.annotations.SerializedName

class ResetSessionRequest(@SerializedName("Data") private val data: Data) {
    constructor(sessionId: String) : this(Data(sessionId))

    data class Data(
            @SerializedName("SessionId")
            private val sessionId: String
    )
}
