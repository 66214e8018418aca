/*
 * A logout reply read from the JSON fields "Guid" and "Success". empty() builds a reply marked as
 * successful.
 */
package user.logout

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("Guid") private val guid: String,
    @SerializedName("Success") private val success: Boolean
) {
    companion object {
        fun empty(): LogoutResponse {
            return LogoutResponse("", true)
        }
    }
}
