package twofa

import com.google.gson.annotations.SerializedName

/**
 * The body of a request to switch two-factor authentication off: the code that confirms it.
 */
class TwoFaDeleteRequest(
    @SerializedName("Code") val code: String
)
