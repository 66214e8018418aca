package app.config5

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys Supports and SupportPort onto these fields.
 */
data class SupportInfo(
    @SerializedName("Supports")
    val supports: List<Int>,
    @SerializedName("SupportPort")
    private val supportPort: String
)
