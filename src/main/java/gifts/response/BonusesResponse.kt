/*
 * Carries the bonus list parsed from the JSON bonuses key. It stays null when that key is absent.
 */
package gifts.response

import app.tablemeta.DataTable
import cashback3.CashbackResponse
import com.google.gson.annotations.SerializedName
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse

@DataTable
class BonusesResponse : CashbackResponse() {
    @SerializedName("bonuses")
    var bonuses: List<BonusResponse>? = null
}
