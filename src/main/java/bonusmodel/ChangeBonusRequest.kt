package bonusmodel

import com.google.gson.annotations.SerializedName

/**
 * The body that turns the user's bonus agreement on (2) or off (0).
 */
class ChangeBonusRequest(
    @SerializedName("State") val state: Int
)
