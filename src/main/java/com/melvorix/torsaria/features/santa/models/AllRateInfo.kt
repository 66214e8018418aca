/*
 * Gson holder for the RL rating list and the user's own UR rating entry.
 */
package com.melvorix.torsaria.features.santa.models

import com.google.gson.annotations.SerializedName

class AllRateInfo {
    @SerializedName("RL")
    var globalRateInfo: List<RateInfo>? = null
    @SerializedName("UR")
    var userRateInfo: RateInfo? = null
}
