package dto

import com.google.gson.annotations.SerializedName

/**
 * Wire forms of the daily tournament that app.prize.mapper turns into the models of package model.
 * Every field may be missing; the mappers give the fallbacks. The prize keys are those of the
 * games daily tournament (com.drarorix.gamesmodel.daily.model.DailyPrizeResponse).
 */
class DailyPrizeDto {

    /** The prizes of the day and the user's place among them. */
    data class Response(
        @SerializedName("PL") val place: Int? = null,
        @SerializedName("PR") val prizes: List<Prize>? = null
    )

    data class Prize(
        @SerializedName("NM") val name: String? = null,
        @SerializedName("IMG") val image: String? = null
    )
}

class UserPlaceDto {

    /** The user's points, the prize of that place and the place. */
    open class Response(
        val amount: Float? = null,
        val name: String? = null,
        val id: Long? = null
    )
}

class DailyWinnerDto {

    /** The winners of one day. */
    data class Response(
        val date: Date? = null,
        val winners: List<Winner>? = null
    )

    /** The day as text parts: day, month and year. */
    data class Date(
        val day: String? = null,
        val month: String? = null,
        val year: String? = null
    )

    data class Winner(
        val amount: Float? = null,
        val name: String? = null,
        val surname: String? = null,
        val id: Long? = null
    )
}
