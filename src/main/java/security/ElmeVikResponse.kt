/*
 * Gson model of a server reply whose value holds two optional lists of entries, Active and
 * History. Each entry carries city, country, IP, OS, a session id, a numeric date-time and a
 * Current flag, while the IP, whence and authenticator fields stay private.
 */
package security

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError
import app.response.BaseResponse

class ElmeVikResponse : BaseResponse<ElmeVikResponse.Value, ServerError>() {
    data class Value(
        @SerializedName("Active")
        val activeList: List<ElmeVikResponseItem>?,
        @SerializedName("History")
        val historyList: List<ElmeVikResponseItem>?
    )

    /**
     * date, osId and whence are primitives, so Gson leaves them at zero when the JSON omits them.
     */
    data class ElmeVikResponseItem(
        @SerializedName("City")
        val city: String?,
        @SerializedName("Country")
        val country: String?,
        @SerializedName("DateTime")
        val date: Long,
        @SerializedName("IP")
        private val ip: String?,
        @SerializedName("OS")
        val os: String?,
        @SerializedName("IdOs")
        val osId: Int,
        @SerializedName("NameWhence")
        private val nameWhence: String?,
        @SerializedName("SessionId")
        val sessionId: String?,
        @SerializedName("Whence")
        private val whence: Int,
        @SerializedName("Current")
        val current: Boolean?,
        @SerializedName("HasAuthenticator")
        private val hasAuthenticator: Boolean?
    )
}
