package com.drarorix.gamesmodel.cashback.models

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse

/**
 * A response may carry no Value at all; extractValue then throws, so what it returns is never null.
 */
class CashBackInfoResponse : BaseResponse<CashBackInfoResponse.Value, ServerError>() {

    /**
     * Fields map to server keys through SerializedName. CB_GM may be absent, which gives a null
     * list.
     */
    data class Value(
        @SerializedName("UI")
        private val ui: Long,
        @SerializedName("CB_GM")
        val cbGm: List<Int>?,
        @SerializedName("CB_GMD")
        val cbGmd: Int,
        @SerializedName("CB_SUM")
        val cbSum: Double,
        @SerializedName("CB_SUMBETMONTH")
        val cbSumBetMonth: Double,
        @SerializedName("CB_SUMLIMIT")
        val cbSumLimit: Double,
        @SerializedName("DTN")
        val dtn: Long,
        @SerializedName("DT")
        val dt: Long
    )

}
