/*
 * Activation channel, read by Gson from the strings Email and Sms.
 */
package activation

import com.google.gson.annotations.SerializedName

enum class CodeType {
    @SerializedName("Email")
    EMAIL,

    @SerializedName("Sms")
    SMS
}
