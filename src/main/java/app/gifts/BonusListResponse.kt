/*
 * Gson model of a bonus list page; bonuses stays null when the JSON has no items field.
 */
package app.gifts

import app.tablemeta.DataTable
import com.google.gson.annotations.SerializedName
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse

@DataTable
class BonusListResponse {
    @SerializedName("items")
    val bonuses: List<BonusResponse>? = null

    @SerializedName("totalCount")
    private val totalCount = 0
}
