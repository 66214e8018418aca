/*
 * Gson model of a daily-info payload: ResponseExtractor wraps a nullable Value, whose list of
 * DayInfo entries gives each day's number, status, seconds count and current-day flag.
 */
package calendar

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class DailyInfoResponse : ResponseExtractor<DailyInfoResponse.Value?>() {
    data class Value(
        @SerializedName("CD")
        val daysInfo: List<DayInfo?>?
    )

    data class DayInfo(
        @SerializedName("NO")
        val number: Int?,
        @SerializedName("ST")
        val status: DayStatus?,
        @SerializedName("TL")
        val seconds: Long?,
        @SerializedName("CR")
        val currentDay: Boolean?
    )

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
