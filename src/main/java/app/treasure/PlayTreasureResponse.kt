/*
 * Gson model of the play-treasure response; Value holds the payload under short JSON keys, and
 * because every field has a default, missing keys leave zero.
 */
package app.treasure

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class PlayTreasureResponse : ResponseExtractor<PlayTreasureResponse.Value>() {
    data class Value(
            @SerializedName("UI")
            var userId: Long = 0,
            @SerializedName("PT")
            var bonusBalance: Int = 0,
            @SerializedName("RT")
            var rotationCount: Int = 0,
            @SerializedName("SW")
            var winPoints: Int = 0)
}
