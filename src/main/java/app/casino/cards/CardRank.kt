package app.casino.cards

import com.google.gson.annotations.SerializedName

/**
 * Each constant deserializes from its own value written as a string.
 */
enum class CardRank(val value: Int) {
    @SerializedName("2") JACK(2),
    @SerializedName("3") QUEEN(3),
    @SerializedName("4") KING(4),
    @SerializedName("6") SIX(6),
    @SerializedName("7") SEVEN(7),
    @SerializedName("8") EIGHT(8),
    @SerializedName("9") NINE(9),
    @SerializedName("10") TEN(10),
    @SerializedName("11") ACE(11),
    @SerializedName("12") IPHONE_VALUE(12);

    // Picture cards map to 11..13 and the ace to 14, so ranks compare in playing order.
    fun getOrder(): Int {
        var value = value
        return when {
            // For example 2 becomes 11 and 4 becomes 13, while the ace's 11 becomes 14.
            value in JACK.value..KING.value -> value + 9
            value == ACE.value -> 14
            else -> value
        }
    }
}
