/*
 * An enum of three game slot positions plus UNKNOWN, decoded from integers by fromValue.
 */
package app.dailyquest

enum class QuestGameSlot {
    FIRST_GAME,
    SECOND_GAME,
    THIRD_GAME,
    UNKNOWN;

    companion object {
        /**
         * Any integer other than 0, 1 or 2, for example 3, maps to UNKNOWN.
         */
        fun fromValue(value: Int): QuestGameSlot {
            return when (value) {
                0 -> FIRST_GAME
                1 -> SECOND_GAME
                2 -> THIRD_GAME
                else -> UNKNOWN
            }
        }
    }
}
