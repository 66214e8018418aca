package com.drarorix.gamesmodel.daily.model

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The user's place and points in today's tournament; the server sends a list with one entry.
 */
class DailyUserPlaceResponse : GamesBaseResponse<List<DailyUserPlaceResponse.Value>>() {

    data class Value(
        @SerializedName("PL") val place: Int = 0,
        @SerializedName("PT") val points: Int = 0,
        @SerializedName("UN") val userName: String? = null
    )
}
