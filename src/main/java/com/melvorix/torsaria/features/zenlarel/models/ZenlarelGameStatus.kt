/*
 * Outcome of a play as Gson reads it from the codes "1" to "5", with "999" mapped to UNKNOWN.
 */
package com.melvorix.torsaria.features.zenlarel.models

import com.google.gson.annotations.SerializedName

enum class ZenlarelGameStatus {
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
