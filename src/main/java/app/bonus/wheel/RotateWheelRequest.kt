/*
 * Models the wheel-rotation reply: the request class extends the base response wrapper typed with
 * its nested body, which Gson fills from short JSON keys.
 */
package app.bonus.wheel

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class RotateWheelRequest: ResponseExtractor<RotateWheelRequest.RotateWheelResponse>() {
    /**
     * Each field is nullable and defaults to null, so a missing key stays null.
     */
    class RotateWheelResponse(
        @SerializedName("UI")
        val userId: Long? = null,

        @SerializedName("PT")
        val bonusBalance: Int? = null,

        @SerializedName("RT")
        val rotationCount: Int? = null,

        @SerializedName("EP")
        val extraPoints: Int? = null,

        @SerializedName("ER")
        val extraRotations: Int? = null,

        @SerializedName("SW")
        val winPoints: Int? = null,
    )
}
