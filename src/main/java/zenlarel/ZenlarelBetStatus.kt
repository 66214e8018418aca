/*
 * Gson maps numeric strings to bet statuses, from ACTIVE through the refunds, with 999 mapping to
 * UNKNOWN.
 */
package zenlarel

import com.google.gson.annotations.SerializedName

enum class ZenlarelBetStatus {
    @SerializedName("1")
    ACTIVE,
    @SerializedName("2")
    WIN,
    @SerializedName("3")
    LOSS,
    @SerializedName("4")
    REFUND,
    @SerializedName("5")
    REFUND_HALF,
    @SerializedName("999")
    UNKNOWN
}
