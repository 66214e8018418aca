/*
 * Immutable request body for generating a coupon. Gson serializes each constructor value under its
 * annotated key, so the JSON names, not the Kotlin names, set the wire format. The three list
 * filters may be null, and by default Gson leaves null fields out of the output rather than
 * sending an empty list.
 */
package app.coupon.request

import com.google.gson.annotations.SerializedName

data class GenerateCouponRequest(
    /**
     * Coupon amount
     * */
    @SerializedName("BetSize") private val betSize : Double,
    @SerializedName("CfView") private val cfView : Int,
    /**
     * CouponTypes
     * */
    @SerializedName("CouponTypes") private val couponTypes : ArrayList<Int>?,
    /**
     * Event types
     * */
    @SerializedName("EventTypes") private val eventTypes : ArrayList<Int>?,
    /**
     * Sports
     * */
    @SerializedName("Sports") private val sports : ArrayList<Int>?,
    /**
     * Language
     * */
    @SerializedName("Lng") private val lng : String?,
    @SerializedName("Partner") private val partner : Int,
    /**
     * Payout
     * */
    @SerializedName("Payout") private val payout : Double,
    @SerializedName("TimeFilter") private val timeFilter : Int,
    @SerializedName("UserId") private val userId : Long,
    /**
     * CountryId
     * */
    @SerializedName("Country") private val countryId : Int
)
