/*
 * Turns a raw Quest into a display-ready QuestFull. create formats the date, works out status,
 * type and whether it is the current quest from actualQuestId, and builds the image URL. Quest
 * index N is current when actualQuestId equals N - 1.
 */
package com.melvorix.torsaria.features.santa.models.one_x_gifts

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.melvorix.torsaria.features.santa.models.Quest
import com.melvorix.torsaria.features.santa.models.SantaRules
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class QuestFull(
    val dataTime: String,
    val gameType: TorsaRiaTypeCommon,
    val questIsCompleted: Boolean,
    val actionCount: Int,
    val questIndex: Int,
    val userActionCount: Int,
    val questRule: String,
    val questStatus: QuestStatus,
    val questType: QuestType,
    val actualQuestId: Int,
    val todayQuest: Boolean,
    val image: String
) {
    companion object {
        /**
         * time is in epoch seconds; one day (86400 s) is added before converting to milliseconds,
         * so time 0 shows as "02.01 00:00" in UTC, in the device's default time zone.
         */
        private fun formatDate(time: Long): String {
            val format = SimpleDateFormat("dd.MM HH:mm", Locale.getDefault())
            return format.format(Date((time + 24 * 60 * 60) * 1000))
        }

        /**
         * Completed wins over everything; otherwise only the current quest is IN_PROGRESS. With
         * actualQuestId 2, an unfinished quest 3 is IN_PROGRESS and an unfinished quest 2 is
         * FAILED.
         */
        private fun resolveStatus(actualQuestId: Int, questIndex: Int, completed: Boolean): QuestStatus {
            return if (actualQuestId == questIndex - 1 || completed) {
                if (completed) QuestStatus.COMPLETE else QuestStatus.IN_PROGRESS
            } else {
                QuestStatus.FAILED
            }
        }

        /**
         * BET is checked first, so an index listed in both rule lists becomes BET.
         */
        private fun resolveType(questIndex: Int, rules: SantaRules): QuestType {
            return when {
                rules.imgTypeBet.contains(questIndex) -> QuestType.BET
                rules.imgTypeRefill.contains(questIndex) -> QuestType.REFILL
                else -> QuestType.GAMES
            }
        }

        /**
         * BET and REFILL give fixed relative paths; only GAMES uses casinoUrl, prefixed to the
         * game's background path.
         */
        fun buildImageUrl(questType: QuestType, gameType: TorsaRiaTypeCommon, casinoUrl: String): String {
            return when (questType) {
                QuestType.BET -> "/static/img/android/dummy/quest_bet.webp"
                QuestType.REFILL -> "/static/img/android/dummy/quest_refill.webp"
                QuestType.GAMES -> {
                    casinoUrl + gameType.getBackgroundUrl()
                }
            }
        }

        /**
         * todayQuest uses the same N - 1 test as resolveStatus, and url is prefixed to every image
         * path, including the casino one.
         */
        fun create(quest: Quest, actualQuestId: Int, rules: SantaRules, url: String, casinoUrl: String): QuestFull {
            return QuestFull(
                formatDate(quest.dataTime),
                TorsaRiaTypeCommon.fromGameId(quest.gameTypeId),
                quest.questIsCompleted,
                quest.actionCount,
                quest.questIndex,
                quest.userActionCount,
                quest.questRule.orEmpty(),
                resolveStatus(actualQuestId, quest.questIndex, quest.questIsCompleted),
                resolveType(quest.questIndex, rules),
                actualQuestId,
                (actualQuestId == quest.questIndex - 1),
                url + buildImageUrl(
                    resolveType(quest.questIndex, rules),
                    TorsaRiaTypeCommon.fromGameId(quest.gameTypeId),
                    casinoUrl
                )
            )
        }
    }
}
