/*
 * Retrofit declaration of one POST call that sends an Authorization header and a
 * BalanceQuestRequest body, and emits the daily quests as a single RxJava response or an error.
 */
package org.melvorix.games_section.feature.daily_quest.data.service

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single
import app.quests.model.BalanceQuestRequest
import app.quests.model.DailyQuestsResponse

interface DailyQuestService {

    @POST("1xGamesQuestAuth/Quest/GetUserDaylyQuest")
    fun getDailyQuest(
        @Header("Authorization") authorization: String,
        @Body request: BalanceQuestRequest,
    ): Single<DailyQuestsResponse>
}
