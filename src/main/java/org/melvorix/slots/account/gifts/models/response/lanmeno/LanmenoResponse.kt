package org.melvorix.slots.account.gifts.models.response.lanmeno

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import org.melvorix.slots.account.cashback.slots.models.response.BaseResponse
import org.melvorix.slots.feature.gifts.data.models.response.lanmeno.Freespin

@XsonTable
class LanmenoResponse : BaseResponse() {
    /**
     * Stays null when the payload has no "Lanmeno" key, so readers must handle null.
     */
    @SerializedName("Lanmeno")
    val lanmeno: List<Freespin>? = null
}
