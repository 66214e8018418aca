/*
 * Lists card ranks, each with a stored value; getPoints gives the score for a rank and
 * getHighValue remaps the stored value.
 */
package app.twentyone.model

enum class CardValue(private val value: Int) {
    JACK(2),
    QUEEN(3),
    KING(4),
    SIX(6),
    SEVEN(7),
    EIGHT(8),
    NINE(9),
    TEN(10),
    ACE(11),
    IPHONE_VALUE(12);

    fun getValue(): Int {
        return value
    }

    /**
     * Equals the stored value for every rank except IPHONE_VALUE, which scores 0.
     */
    fun getPoints(): Int {
        return when (this) {
            ACE -> 11
            TEN -> 10
            JACK -> 2
            QUEEN -> 3
            KING -> 4
            NINE -> 9
            EIGHT -> 8
            SEVEN -> 7
            SIX -> 6
            else -> 0
        }
    }

    /**
     * For example, JACK 2 becomes 11, KING 4 becomes 13 and ACE 11 becomes 14.
     */
    fun getHighValue(): Int {
        return when (value) {
            in 2..4 -> {
                value + 9
            }
            11 -> {
                14
            }
            else -> value
        }
    }
}
