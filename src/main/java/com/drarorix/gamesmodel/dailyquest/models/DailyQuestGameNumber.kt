/*
 * Names a quest's position in the day's list.
 */
package com.drarorix.gamesmodel.dailyquest.models

enum class DailyQuestGameNumber {
    FIRST_GAME,
    SECOND_GAME,
    THIRD_GAME,
    UNKNOWN;

    companion object {
        /**
         * Only 1, 2 and 3 map to named slots; 0, 4 or any other number gives UNKNOWN.
         */
        fun fromNumber(number: Int) = when (number) {
            1 -> FIRST_GAME
            2 -> SECOND_GAME
            3 -> THIRD_GAME
            else -> UNKNOWN
        }
    }
}
