package app.telderio.model

/**
 * The number the African roulette wheel stopped on, as the spin response's "RS" list gives it
 * (0..12, the numbers features RouletteNumberType reads from "0".."12").
 */
enum class RouletteSpinType(val id: Int) {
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
    TWELVE(12);

    companion object {
        /** null for an id outside 0..12 (TeldeRioSpinMapper then rejects the response). */
        fun fromId(id: Int): RouletteSpinType? = values().firstOrNull { it.id == id }
    }
}
