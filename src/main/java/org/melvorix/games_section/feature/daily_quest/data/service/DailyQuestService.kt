package org.melvorix.games_section.feature.daily_quest.data.service

import im0.a_2
import im0.i_2
import im0.o_2
import mu.v_2
import app.quests.model.BalanceQuestRequest
import app.quests.model.DailyQuestsResponse

interface DailyQuestService {

    /**
     * Relative endpoint path; its spelling must match the server route exactly.
     */
    @o_2("1xGamesQuestAuth/Quest/GetUserDaylyQuest")
    fun getDailyQuest(
        @i_2("Authorization") authorization: String,
        @a_2 request: BalanceQuestRequest,
    ): v_2<DailyQuestsResponse>
}
