package app.dictionary.model

import com.google.gson.annotations.SerializedName

/**
 * One page of app strings (translate/v1/mobile/GetTranslates): the strings changed since the
 * caller's lastUpdate, and the time to ask from next.
 */
class AppStringsResponse(
    @SerializedName("lastUpdate")
    val lastUpdate: Long? = null,
    @SerializedName("items")
    val items: List<Item>? = null
) {
    /** One string key with its text per language. */
    class Item(
        @SerializedName("K")
        val key: String? = null,
        @SerializedName("LT")
        val texts: List<Text>? = null
    )

    class Text(
        @SerializedName("L")
        val lang: String? = null,
        @SerializedName("T")
        val text: String? = null
    )
}
