package com.drarorix.gamesmodel.daily.model

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The prizes of the daily tournament and the index of the user's prize among them.
 */
class DailyPrizeResponse : GamesBaseResponse<DailyPrizeResponse.Value>() {

    data class Value(
        @SerializedName("PL") val place: Int? = null,
        @SerializedName("PR") val prizes: List<Prize>? = null
    )

    data class Prize(
        @SerializedName("NM") val name: String? = null,
        @SerializedName("IMG") val imageUrl: String? = null
    )
}
