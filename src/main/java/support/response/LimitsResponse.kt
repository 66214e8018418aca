package support.response

import com.google.gson.annotations.SerializedName

/** The FAQ feedback limits of the support service; a missing value takes the default. */
class LimitsResponse(@SerializedName("limits") val limits: Limits? = null) {
    class Limits(
        @SerializedName("maxFeedbackMessages") val maxFeedbackMessages: Int? = null,
        @SerializedName("maxFiles") val maxFiles: Int? = null,
    )
}
