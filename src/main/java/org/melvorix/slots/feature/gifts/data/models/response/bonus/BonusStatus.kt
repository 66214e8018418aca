package org.melvorix.slots.feature.gifts.data.models.response.bonus

import app.bonus.BonusStatusType
import com.google.gson.annotations.SerializedName

/**
 * The state of a bonus, with the server's text for it.
 */
class BonusStatus(
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: BonusStatusType = BonusStatusType.UNKNOWN
)
