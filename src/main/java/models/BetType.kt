package models

/**
 * A bet field of the African roulette table: the numbers 0 to 12 and the outside bets. The server
 * names winning fields by these ids; EMPTY means no field is chosen.
 */
enum class BetType(val id: Int) {
    ZERO(0),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7),
    EIGHT(8),
    NINE(9),
    TEN(10),
    ELEVEN(11),
    TWELVE(12),
    LOW(13),
    MIDDLE(14),
    HIGH(15),
    FIRST_HALF(16),
    LAST_HALF(17),
    RED(18),
    BLACK(19),
    EMPTY(-1);

    /**
     * The label a cell and a placed bet show: the number, or the outside bet's short name (the
     * labels of TeldeRioBetType).
     */
    val title: String
        get() = when (this) {
            LOW -> "LO"
            MIDDLE -> "MID"
            HIGH -> "HI"
            FIRST_HALF -> "1-6"
            LAST_HALF -> "7-12"
            RED -> "RED"
            BLACK -> "BLACK"
            EMPTY -> ""
            else -> id.toString()
        }

    companion object {
        /**
         * Null for an id with no field.
         */
        fun fromId(id: Int): BetType? = values().firstOrNull { it.id == id }
    }
}
