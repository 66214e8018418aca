/*
 * Plain model for one daily quest entry before display. Its defaults form a title row, and
 * DailyQuestAdapterItem copies it, turning the bonus into a name.
 */
package com.drarorix.gamesmodel.dailyquest.models

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus

class DailyQuestResult(
    val type: DailyQuestAdapterItemType = DailyQuestAdapterItemType.TITLE,
    val title: String = "",
    val gameType: TorsaRiaTypeCommon = TorsaRiaTypeCommon.TorsaRiaTypeWeb(0),
    val currentPoints: Double = 0.0,
    val finishPoints: Double = 0.0,
    val bonus: LuckyWheelBonus? = null
) {
    enum class DailyQuestAdapterItemType(val value: Int) {
        BONUS(0),
        QUEST(1),
        TITLE(2),
        COMPLETE(3);

        companion object {
            // Cached copy of all types for lookups by value
            private val values = values()

            /**
             * A value with no match, such as 5 or -1, falls back to BONUS, not TITLE.
             */
            fun fromValue(value: Int) =
                values.firstOrNull { it.value == value } ?: BONUS
        }
    }
}
