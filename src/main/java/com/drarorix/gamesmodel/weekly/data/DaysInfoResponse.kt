/*
 * Gson model for the weekly days response: a value wrapping a list of day entries keyed by short
 * JSON names.
 */
package com.drarorix.gamesmodel.weekly.data

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse

class DaysInfoResponse: BaseResponse<DaysInfoResponse.Value, ServerError>(){

    data class Value(
        @SerializedName("CD")
        val daysInfo: List<DayInfoModel>?
    )

    /**
     * Every field is nullable because Gson leaves absent keys null, and DayInfoMapper supplies the
     * defaults.
     */
    data class DayInfoModel(
        @SerializedName("NO")
        val number: Int?,
        @SerializedName("ST")
        val status: DayStatus?,
        @SerializedName("TL")
        val seconds: Long?,
        @SerializedName("CR")
        val currentDay: Boolean?
    )

    /**
     * Codes "0" to "4" map to constants through the annotations, and any other code leaves the
     * field null.
     */
    enum class DayStatus {
        @SerializedName("0")
        INTERRUPTED,
        @SerializedName("1")
        COMPLETED,
        @SerializedName("2")
        ACTIVE,
        @SerializedName("3")
        AWAITING,
        @SerializedName("4")
        TAKE_REWARD
    }
}
