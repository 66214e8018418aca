/*
 * An enum of quest statuses, decoded from integer codes by fromValue.
 */
package app.dailyquest

enum class DailyQuestStatus {
    ACTIVE,
    LOSE,
    COMPLETE,
    UNKNOWN;

    companion object {
        /**
         * Codes outside 0 to 2, such as 3 or -1, yield UNKNOWN rather than throwing.
         */
        fun fromValue(value: Int): DailyQuestStatus {
            return when (value) {
                0 -> ACTIVE
                1 -> LOSE
                2 -> COMPLETE
                else -> UNKNOWN
            }
        }
    }
}
