package com.drarorix.gamesmodel.daily.model

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The winners of past days, one entry a day.
 */
class DailyWinnerResponse : GamesBaseResponse<List<DailyWinnerResponse.Value>>() {

    data class Value(
        @SerializedName("DT") val date: String? = null,
        @SerializedName("WN") val winners: List<Winner>? = null
    )

    data class Winner(
        @SerializedName("PL") val place: Int = 0,
        @SerializedName("UN") val userName: String? = null,
        @SerializedName("PT") val points: Int = 0,
        @SerializedName("PR") val prize: String? = null
    )
}
