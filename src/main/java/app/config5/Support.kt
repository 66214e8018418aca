package app.config5

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys Supports and SupportPort onto these fields.
 */
data class SupportInfo(
    @SerializedName("Supports")
    val supports: List<Int>,
    @SerializedName("SupportPort")
    private val supportPort: String,
    /** The support chat address; the config gives no key for it, so Gson reads the property name. */
    private val chatUrl: String? = null,
    /** The support socket address; no key in the config either. */
    private val socketUrl: String? = null
) {
    /** The accessors app.mapper3.SupportMapper reads (remote.SupportSettings). */
    fun supportTypeIds(): List<Int> = supports

    fun supportPort(): String = supportPort

    /** Empty when the config has none. */
    fun chatUrl(): String = chatUrl.orEmpty()

    fun socketUrl(): String = socketUrl.orEmpty()
}
