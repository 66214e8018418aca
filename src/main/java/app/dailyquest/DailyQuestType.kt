/*
 * An enum of quest row kinds, each tagged with an integer that fromValue looks up.
 */
package app.dailyquest

enum class DailyQuestType(private val value: Int) {
    BONUS(0),
    QUEST(1),
    TITLE(2),
    COMPLETE(3);

    fun getValue(): Int {
        return value
    }

    companion object {
        /**
         * Cached once, so lookups do not allocate a fresh array by calling values() each time.
         */
        val values = values()

        /**
         * An unmatched value such as 7 falls back to BONUS, not to an error.
         */
        fun fromValue(value: Int): DailyQuestType {
            return values.firstOrNull {
                it.getValue() == value
            } ?: BONUS
        }
    }
}
