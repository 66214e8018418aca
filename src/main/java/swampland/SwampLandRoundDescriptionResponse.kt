/*
 * Gson model of one round: the user's action code and a nullable list of nullable action codes.
 */
package swampland

import com.google.gson.annotations.SerializedName

data class SwampLandRoundDescriptionResponse(
    @SerializedName("UA")
    val userAction: Int,
    @SerializedName("ACT")
    val actions: List<Int?>?
)
