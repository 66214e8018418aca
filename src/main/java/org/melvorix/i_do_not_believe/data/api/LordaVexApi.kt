/*
 * Declares three Retrofit POST endpoints under the same game path: placing a bet, sending an
 * action and fetching a current game. Nothing is sent until a caller subscribes to the returned
 * Single.
 */
package org.melvorix.i_do_not_believe.data.api

import io.reactivex.Single
import game.lordavex.LordaVexResponse
import org.melvorix.core.data.LanguageRequest
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest as ActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest as BetGameRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Each call sends the token in the Authorization header and emits one wrapped
 * LordaVexResponse.
 */
interface LordaVexApi {
    /**
     * The body type is the base bonus request, imported under the BetGameRequest alias.
     */
    @POST("x1GamesAuth/IDoNotBelieve/MakeBetGame")
    fun makeDalvoVex(
        @Header("Authorization") token: String,
        @Body request: BetGameRequest,
    ): Single<ResponseExtractor<LordaVexResponse>>

    @POST("x1GamesAuth/IDoNotBelieve/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: ActionRequest,
    ): Single<ResponseExtractor<LordaVexResponse>>

    /**
     * The body carries only the language request, and no game id is sent.
     */
    @POST("x1GamesAuth/IDoNotBelieve/GetCurrentWinGame")
    fun getNoFinishGame(
        @Header("Authorization") token: String,
        @Body request: LanguageRequest,
    ): Single<ResponseExtractor<LordaVexResponse>>
}
