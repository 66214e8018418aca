package app.roulette.model

import com.google.gson.annotations.SerializedName

/**
 * The field a roulette bet request names under "NM", in the wire form the features TeldeRioBet
 * sends under the same key (TeldeRioBetType): the numbers as "0".."12", then LOW, MIDDLE, HIGH,
 * FIRST_HALF, LAST_HALF, RED, BLACK by name. It has no EMPTY, so TeldeRioBetMapper's valueOf
 * rejects an empty cell.
 */
enum class RouletteBetKind {
    @SerializedName("0") ZERO,
    @SerializedName("1") ONE,
    @SerializedName("2") TWO,
    @SerializedName("3") THREE,
    @SerializedName("4") FOUR,
    @SerializedName("5") FIVE,
    @SerializedName("6") SIX,
    @SerializedName("7") SEVEN,
    @SerializedName("8") EIGHT,
    @SerializedName("9") NINE,
    @SerializedName("10") TEN,
    @SerializedName("11") ELEVEN,
    @SerializedName("12") TWELVE,
    LOW,
    MIDDLE,
    HIGH,
    FIRST_HALF,
    LAST_HALF,
    RED,
    BLACK
}
