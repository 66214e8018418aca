/*
 * Gson model of one round: the user's action code and a nullable action list.
 */
package island.game.data

import com.google.gson.annotations.SerializedName

data class IslandRoundDescriptionResponse(
    @SerializedName("UA")
    val userAction: Int,
    @SerializedName("ACT")
    val actions: List<Int>?
)
