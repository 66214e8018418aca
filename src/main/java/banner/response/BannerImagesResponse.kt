/*
 * Gson target for one banner type entry, mapping JSON keys onto differently named nullable
 * properties that stay null when a key is absent.
 */
package banner.response

import com.google.gson.annotations.SerializedName

class BannerImagesResponse {
    @SerializedName("id")
    val typeId: Int? = null
    @SerializedName("name")
    val typeName: String? = null
    @SerializedName("imageMiddle")
    val imageMiddle: String? = null
    @SerializedName("imageFront")
    val imageFront: String? = null
    /**
     * The JSON key imageBackground fills imageBack.
     */
    @SerializedName("imageBackground")
    val imageBack: String? = null
    @SerializedName("isPopular")
    val popular: Boolean? = null
}
