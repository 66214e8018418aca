/*
 * Declares the list response of the profit request. Gson fills its ProfitValue items, which carry
 * the user's profit and several flags, through their serialized names.
 */
package app.profit

import app.response.ListResponse
import app.tablemeta.DataTable
import com.google.gson.annotations.SerializedName

@DataTable
class ProfitResponse : ListResponse<ProfitResponse.ProfitValue>() {
    /**
     * Every field has a private writer, so values arrive only through Gson reflection. Only
     * userProfit can be read from outside.
     */
    class ProfitValue {
        @SerializedName("UserProfit")
        var userProfit = 0.0
            private set

        @SerializedName("activate")
        private var activate = 0

        @SerializedName("CouponSize")
        private var couponSize = 0

        @SerializedName("show_video")
        private var showVideo = 0

        @SerializedName("someInfo")
        private var someInfo: String? = null

        @SerializedName("MultiCurrency")
        private var isMulticurrencyAvailable = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfitValue) return false

            if (isMulticurrencyAvailable != other.isMulticurrencyAvailable) return false
            // Uses compareTo rather than == so that NaN matches NaN and 0.0 differs from -0.0.
            // This agrees with the Double.hashCode used in hashCode.
            if (userProfit.compareTo(other.userProfit) != 0) return false
            if (activate != other.activate) return false
            if (couponSize != other.couponSize) return false
            if (showVideo != other.showVideo) return false
            if (someInfo != other.someInfo) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the same six fields that equals compares, so equal values produce equal
            // hashes.
            var result = if (isMulticurrencyAvailable) 1 else 0
            result = 31 * result + userProfit.hashCode()
            result = 31 * result + activate
            result = 31 * result + couponSize
            result = 31 * result + showVideo
            result = 31 * result + (someInfo?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Value(isMulticurrencyAvailable=$isMulticurrencyAvailable, userProfit=$userProfit, activate=$activate, couponSize=$couponSize, showVideo=$showVideo, someInfo=$someInfo)"
        }
    }
}
