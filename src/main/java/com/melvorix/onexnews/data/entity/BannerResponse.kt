/*
 * Gson model of a banner response: XsonResponse is parameterized with Value, whose fields map
 * short JSON keys to readable properties, and TabTypeResponse describes each tab entry in the SC
 * list.
 */
package com.melvorix.onexnews.data.entity

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexservice.data.models.XsonResponse

@XsonTable
class BannerResponse : XsonResponse<BannerResponse.Value>() {
    /**
     * Every property has an initializer, so the class has a no-argument constructor and a key
     * missing from the JSON leaves its field at false, 0 or null.
     */
    class Value {
        @SerializedName("L")
        val action: Boolean = false

        @SerializedName("AT")
        val actionType: Int = 0

        @SerializedName("RD")
        val bannerDescription: String? = null

        @SerializedName("I")
        val bannerId: Int = 0

        @SerializedName("RT")
        val bannerTitle: String? = null

        @SerializedName("IM")
        val imageUrl: String? = null

        @SerializedName("LI")
        val lotteryId: Int = 0

        @SerializedName("IS")
        val previewUrl: String? = null

        @SerializedName("PI")
        val prizeFlag: Int = 0

        @SerializedName("PL")
        val prizeId: String? = null

        @SerializedName("R")
        val ref: List<Int>? = null

        @SerializedName("SC")
        val tabs: List<TabTypeResponse>? = null

        @SerializedName("TI")
        val translateId: String? = null

        @SerializedName("TP")
        val types: List<Int>? = null
    }

    /**
     * Because every parameter has a default, Kotlin also emits a no-argument constructor; a
     * missing T key leaves tabName as an empty string rather than null.
     */
    data class TabTypeResponse(@SerializedName("I") val tabId: Int = 0,
                               @SerializedName("T") val tabName: String? = "")
}
