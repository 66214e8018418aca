package support.response

import com.google.gson.annotations.SerializedName

/** A titled text of the support service: a top FAQ entry or an operator's answer. */
class TextResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    val id: String? = null,
)
