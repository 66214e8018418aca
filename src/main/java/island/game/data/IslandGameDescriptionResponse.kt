/*
 * Gson model of one game description, holding nullable coefficient, win-sum and round lists.
 */
package island.game.data

import com.google.gson.annotations.SerializedName

data class IslandGameDescriptionResponse(
    @SerializedName("LVL")
    val coefs: List<Double>?,
    @SerializedName("WS")
    val winSums: List<Double>?,
    @SerializedName("RND")
    val rounds: List<IslandRoundDescriptionResponse>?
)
