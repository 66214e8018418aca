/*
 * Gson request body that holds partner, guid and language under the annotated JSON keys.
 */
package app.coupon.request

import com.google.gson.annotations.SerializedName

class GuidPartnerRequest {
    @SerializedName("partner")
    private var partner: Int = 0
    @SerializedName("Guid")
    private var guid: String? = null
    @SerializedName("Lng")
    private var lng: String? = null
}
