/*
 * Gson model extending CashbackResponse, whose offers list holds Freespin items; the list is null
 * when offers is absent.
 */
package app.lanmeno

import app.tablemeta.DataTable
import cashback3.CashbackResponse
import com.google.gson.annotations.SerializedName
import org.melvorix.slots.feature.gifts.data.models.response.lanmeno.Freespin

@DataTable
class LanmenoResponse : CashbackResponse() {

    @SerializedName("offers")
    val lanmeno: List<Freespin>? = null

}
