/*
 * Request body for a coupon call whose private fields Gson writes under the JSON keys named in
 * each annotation. Numbers default to zero and the other fields to null.
 */
package app.coupon.request

import com.google.gson.annotations.SerializedName
import coupon.CouponType

class AppCouponRequest {
    @SerializedName("Source")
    private var source: Int = 0
    @SerializedName("partner")
    private var partner: Int = 0
    @SerializedName("Vid")
    private var couponType: CouponType? = null
    @SerializedName("Events")
    private var events: List<Any>? = null
    @SerializedName("Lng")
    private var lng: String? = null
    @SerializedName("expressNum")
    private var expressNum: Long = 0
    @SerializedName("AppGuid")
    private var appGuid: String? = null
}
