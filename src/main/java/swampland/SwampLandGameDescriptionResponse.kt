/*
 * Gson model of a game description, holding nullable lists of level coefficients, win sums and
 * round descriptions, where single rounds may also be null.
 */
package swampland

import com.google.gson.annotations.SerializedName

data class SwampLandGameDescriptionResponse(
    @SerializedName("LVL")
    val coefs: List<Double>?,
    @SerializedName("WS")
    val winSums: List<Double>?,
    @SerializedName("RND")
    val rounds: List<SwampLandRoundDescriptionResponse?>?
)
