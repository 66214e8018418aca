/*
 * A Gson model for an error body, with a numeric "Code" and a "Language" string.
 */
package gamechoice

import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @SerializedName("Code")
    private var errorCode: Int = 0

    @SerializedName("Language")
    private var language: String? = null
}
