package com.melvorix.torsaria.features.thimbles.services

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse
import com.melvorix.torsaria.features.thimbles.models.GameResponse
import com.melvorix.torsaria.features.thimbles.models.NewGameRequest
import com.melvorix.torsaria.features.thimbles.models.NewGameResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Thimbles endpoints; the token goes into the Authorization header.
 */
interface ThimblesApiService {

    /**
     * The active game, if any, with the factors the player can bet on.
     */
    @POST("/x1GamesAuth/Thimbles/GetActiveGame")
    fun getGame(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Single<BaseResponse<GameResponse, ServerError>>

    @POST("/x1GamesAuth/Thimbles/MakeBetGame")
    fun postNewGame(
        @Header("Authorization") token: String,
        @Body request: NewGameRequest
    ): Observable<BaseResponse<NewGameResponse, ServerError>>

    @POST("/x1GamesAuth/Thimbles/CompleteGame")
    fun postCompleteGame(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<BaseResponse<NewGameResponse, ServerError>>
}
