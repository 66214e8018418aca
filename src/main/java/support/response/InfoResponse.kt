package support.response

import com.google.gson.annotations.SerializedName
import faq.FaqItem

/** One FAQ search result with its nested entries. */
class InfoResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("subs") val subs: List<FaqItem>? = null,
    val id: String? = null,
)
