/*
 * Holds the bonus list decoded from the bonuses key; it stays null, not empty, when that key is
 * missing, so callers must handle null.
 */
package org.melvorix.slots.account.gifts.models.response.bonus

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import org.melvorix.slots.account.cashback.slots.models.response.BaseResponse
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse

@XsonTable
class BonusesResponse : BaseResponse() {
    @SerializedName("bonuses")
    var bonuses: List<BonusResponse>? = null
        private set
}
