/*
 * Nests a password, a Long timestamp and a nullable user id under "Data". The time field is
 * serialized as "Date".
 */
package app.account3

import com.google.gson.annotations.SerializedName

class PasswordChangeBody(
    @SerializedName("Data")
    private val data: Data
) {

    data class Data(
        @SerializedName("Password")
        private val password: String,
        @SerializedName("Date")
        private val time: Long,
        @SerializedName("UserId")
        private val userId: Long?
    )
}
