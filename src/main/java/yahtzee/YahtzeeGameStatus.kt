/*
 * Yahtzee outcome codes. No entry has code 1, so fromValue(1) or any other unlisted code gives
 * UNKNOWN.
 */
package yahtzee

enum class YahtzeeGameStatus(val value: Int) {
    WIN(value = 2),
    LOSE(value = 3),
    UNKNOWN(value = -1);

    companion object {
        private val values = values()
        fun fromValue(value: Int): YahtzeeGameStatus = values.find { it.value == value } ?: UNKNOWN
    }
}
