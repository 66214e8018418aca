package com.drarorix.gamesmodel.common.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of the mini-games catalogue (/XGamesPreview/GetGamesPreview and its bonus and cash-back
 * forms): the games and the categories they belong to, in the games API envelope.
 */
class TorsaRiaPreviewResponse : GamesBaseResponse<TorsaRiaPreviewResponse.Value>() {

    class Value(
        @SerializedName("Games")
        val games: List<Game>? = null,
        @SerializedName("Categories")
        val categories: List<Category>? = null
    )

    class Game(
        @SerializedName("Id")
        val id: Int = 0,
        @SerializedName("Name")
        val name: String? = null,
        @SerializedName("Categories")
        val categories: List<Int>? = null,
        @SerializedName("Flag")
        val flag: Int = 0,
        @SerializedName("MaxCoef")
        val maxCoef: String? = null,
        @SerializedName("CashBack")
        val hasCashBack: Boolean = false
    )

    class Category(
        @SerializedName("Id")
        val id: Int = 0,
        @SerializedName("Name")
        val name: String? = null
    )

    /** The ribbon a game card shows; the server sends it as the number in Flag. */
    enum class GameFlag(val value: Int) {
        NONE(0), NEW(1), BEST(2), FREE(3), LIVE(4);

        companion object {
            fun fromValue(value: Int): GameFlag = values().firstOrNull { it.value == value } ?: NONE
        }
    }
}
