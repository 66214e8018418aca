/*
 * Gson-bound payload of a wheel-rotation reply, carried as the Value type of the base games
 * response.
 */
package com.melvorix.torsaria.features.promo.fendadex.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse

class RotateWheelResponse : GamesBaseResponse<RotateWheelResponse.Value>() {
    /**
     * Every field is nullable with a null default, so a key missing from the JSON leaves it null;
     * RotateWheelResult decides which gaps are fatal.
     */
    class Value(
        @SerializedName("UI") val userId: Long? = null,
        @SerializedName("PT") val bonusBalance: Int? = null,
        @SerializedName("RT") val rotationCount: Int? = null,
        @SerializedName("EP") val extraPoints: Int? = null,
        @SerializedName("ER") val extraRotations: Int? = null,
        @SerializedName("SW") val winPoints: Int? = null
    )
}
