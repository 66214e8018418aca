/*
 * Gson model pairing the RL rate list with the UR rate entry.
 */
package santa.model

import com.google.gson.annotations.SerializedName

class RateInfoResponse {
    @SerializedName("RL")
    private var globalRateInfo: List<RateInfo>? = null

    @SerializedName("UR")
    private var userRateInfo: RateInfo? = null
}
