package org.melvorix.slots.account.gifts.models.response.bonus

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import org.melvorix.slots.account.cashback.slots.models.response.BaseResponse

@XsonTable
class BonusesResponse : BaseResponse() {
    @SerializedName("bonuses")
    var bonuses: List<BonusResponse>? = null
        private set
}
