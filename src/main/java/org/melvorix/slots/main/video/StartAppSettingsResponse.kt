/*
 * Models a server reply whose payload, wrapped by XsonResponse, is one Value holding the user's
 * profit, currency and display settings.
 */
package org.melvorix.slots.main.video

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexservice.data.models.XsonResponse

@XsonTable
class StartAppSettingsResponse : XsonResponse<StartAppSettingsResponse.Value>() {

    /**
     * Gson fills each property from the JSON key named in its SerializedName annotation, not from
     * the property name; someInfo is the only nullable field.
     */
    data class Value(

            @SerializedName("MultiCurrency")
            val isMulticurrencyAvailable: Boolean,

            @SerializedName("UserProfit")
            val userProfit: Double,

            @SerializedName("activate")
            val activate: Int,

            @SerializedName("CouponSize")
            val couponSize: Int,

            @SerializedName("show_video")
            val showVideo: Int,

            @SerializedName("someInfo")
            val someInfo: String?
    )
}
