/*
 * Gson response holding a lottery id from JSON key "AI", defaulting to 0.
 */
package app.dto.lottery

import com.google.gson.annotations.SerializedName

class LotteryResponse(
    @SerializedName("AI")
    private val lotteryId: Int = 0
)
