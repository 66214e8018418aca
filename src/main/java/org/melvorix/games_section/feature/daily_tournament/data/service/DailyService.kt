package org.melvorix.games_section.feature.daily_tournament.data.service

import app.bonus5.ActionRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import daily.tournament.model.UserPlaceResponse
import daily.tournament.model.WinnersRequest
import dto.DailyPrizeDto
import dto.DailyWinnerDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The daily tournament calls as daily.tournament.data.DailyTournamentRepository makes them; the
 * paths are those of the games daily tournament (com.drarorix.gamesmodel.daily.services.DailyService).
 * Every call needs the user's token.
 */
interface DailyService {

    @POST("/1xGamesQuestAuth/DailyTournament/GetDayPrizes")
    fun loadDayPrizes(
        @Header("Authorization") token: String,
        @Body request: ActionRequest
    ): Single<GamesBaseResponse<DailyPrizeDto.Response>>

    @POST("/1xGamesQuestAuth/DailyTournament/GetUserPlace")
    fun loadUserPlace(
        @Header("Authorization") token: String,
        @Body request: ActionRequest
    ): Single<UserPlaceResponse>

    @POST("/1xGamesQuestAuth/DailyTournament/GetWinners")
    fun getWinners(
        @Header("Authorization") token: String,
        @Body request: WinnersRequest
    ): Single<GamesBaseResponse<List<DailyWinnerDto.Response>>>
}
