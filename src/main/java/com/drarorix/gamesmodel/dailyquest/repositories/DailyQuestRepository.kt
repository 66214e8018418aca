/*
 * Fetches a user's daily quests from the promo service and flattens them into one list of display
 * rows. getDailyQuest builds the request from the user id plus the user agent and server type from
 * the settings manager, sends it with the token, and maps each emitted response through
 * response2result. Nothing is cached, so each call triggers a new request.
 */
package com.drarorix.gamesmodel.dailyquest.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.services.TorsaRiaPromoService
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestRequest
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestResponse
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestResult
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestStatus
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import rx.Observable

class DailyQuestRepository(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * The lambda defers getService until a request is made, and every getDailyQuest call asks the
     * generator again rather than holding one service instance.
     */
    private val serviceProvider: () -> TorsaRiaPromoService = { serviceGenerator.getService(TorsaRiaPromoService::class) }

    // A completed quest set puts its bonus first, then one item per quest follows.
    private fun response2result(response: DailyQuestResponse): List<DailyQuestResult> {
        val results = mutableListOf<DailyQuestResult>()
        // A null value produces an empty list instead of an error.
        response.value?.let { valueResponse ->
            if (valueResponse.st == DailyQuestStatus.COMPLETE) {
                // With status COMPLETE but a null bonus, no bonus row is added and only quest rows
                // follow.
                valueResponse.bonus?.let { bonus ->
                    results.add(
                        DailyQuestResult(
                            DailyQuestResult.DailyQuestAdapterItemType.BONUS,
                            bonus.bonusDescription ?: "",
                            TorsaRiaTypeCommon.fromGameId(bonus.gameTypeId),
                            bonus = bonus
                        )
                    )
                }
            }
            // A null quest list adds nothing, so a completed set can yield just its bonus row.
            valueResponse.quests?.let {
                for (quest in it) {
                    // A quest that carries a questBonus becomes a COMPLETE row, otherwise a QUEST
                    // row; null quest text becomes an empty string.
                    results.add(DailyQuestResult(
                        if (quest.questBonus == null) DailyQuestResult.DailyQuestAdapterItemType.QUEST
                        else DailyQuestResult.DailyQuestAdapterItemType.COMPLETE,
                        quest.textOfQuest ?: "",
                        TorsaRiaTypeCommon.fromGameId(quest.gameType),
                        quest.currentPoints,
                        quest.finishPoints,
                        quest.questBonus
                    ))
                }
            }

        }
        return results
    }



    fun getDailyQuest(token: String, userId: Long): Observable<List<DailyQuestResult>> = serviceProvider.invoke().getDailyQuest(token, DailyQuestRequest(userId, appSettingsManager.getUserAgent(), appSettingsManager.getServerType())).map(this::response2result)
}
