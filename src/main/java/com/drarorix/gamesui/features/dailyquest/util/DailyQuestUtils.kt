/*
 * Copies a quest adapter item's fields, plus a caller-supplied position, into the
 * item-with-game-number model.
 */
package com.drarorix.gamesui.features.dailyquest.util

import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItemWithGameNumber

object DailyQuestUtils {
    /**
     * Arguments are positional, so they must follow the target constructor's parameter order.
     */
    fun DailyQuestAdapterItem.toDailyQuestAdapterItemWithGameNumber(position: Int) =
            DailyQuestAdapterItemWithGameNumber(
                    type, title, gameType, currentPoints, finishPoints, zenviTraName, gameName, position
            )
}
