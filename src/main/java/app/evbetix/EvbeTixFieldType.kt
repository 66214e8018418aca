/*
 * Gson maps the JSON codes "100" to "106" onto these cell kinds through @SerializedName, so "103"
 * reads as DOUBLE_BET_OF_WINNING.
 */
package app.evbetix

import com.google.gson.annotations.SerializedName

enum class EvbeTixFieldType {
    @SerializedName("100")
    EMPTY_FIELD,
    @SerializedName("101")
    EXTRA_THROW,
    @SerializedName("102")
    BONUS_LUCKY_WHEEL,
    @SerializedName("103")
    DOUBLE_BET_OF_WINNING,
    @SerializedName("104")
    RETURN_HALF_BET_OF_LOSE,
    @SerializedName("105")
    FREE_BET_ONE_EURO,
    @SerializedName("106")
    PUZZLE_PIECE;

    companion object {
        /**
         * Gives the matching code as an Int, so PUZZLE_PIECE gives 106; the exhaustive when stops
         * compiling if a new constant lacks a code.
         */
        fun getCode(evbeTixFieldType: EvbeTixFieldType) = when (evbeTixFieldType) {
            EvbeTixFieldType.EMPTY_FIELD -> 100
            EvbeTixFieldType.EXTRA_THROW -> 101
            EvbeTixFieldType.BONUS_LUCKY_WHEEL -> 102
            EvbeTixFieldType.DOUBLE_BET_OF_WINNING -> 103
            EvbeTixFieldType.RETURN_HALF_BET_OF_LOSE -> 104
            EvbeTixFieldType.FREE_BET_ONE_EURO -> 105
            EvbeTixFieldType.PUZZLE_PIECE -> 106
        }
    }
}
