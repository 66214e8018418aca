/*
 * Request body wrapping one session id under Data, built directly from the id string.
 */
package security

import com.google.gson.annotations.SerializedName

class SessionIdRequest(@SerializedName("Data") private val data: Data) {
    constructor(sessionId: String) : this(
        Data(sessionId)
    )

    data class Data(
        @SerializedName("SessionId")
        private val sessionId: String
    )
}
