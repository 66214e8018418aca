/*
 * Gson serialises this request body, writing each private field under the JSON key in its
 * SerializedName annotation.
 */
package request.model

import request.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * The protected constructor passes zeros and nulls to BaseRequest, and no shown code assigns these
 * fields. They keep their defaults: 0 for numbers and null for strings and lists.
 */
class GroupedEventsRequest protected constructor() : BaseRequest(0L, 0L, null, null, null) {
    @SerializedName("Sport")
    private var sport: Long = 0

    @SerializedName("Vid")
    private var vid: String? = null

    @SerializedName("Lng")
    private var lng: String? = null

    @SerializedName("promo")
    private var promo: String? = null

    @SerializedName("Summ")
    private var sum = 0.0

    @SerializedName("partner")
    private var partner = 0

    @SerializedName("Source")
    private var source = 0

    @SerializedName("CheckCf")
    private var checkCf = 0

    @SerializedName("Groups")
    private var groups: List<Any>? = null

    @SerializedName("Events")
    private var events: List<Any>? = null
}
