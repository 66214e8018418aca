/*
 * A Retrofit interface with two POST calls, each returning an RxJava Single of the aliased
 * ResponseExtractor wrapper. One fetches a list of float coefficients for a language request, and
 * the other places a game bet with an Authorization header.
 */
package org.melvorix.yahtzee.data

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single
import org.melvorix.core.data.LanguageRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import yahtzee.model.YahtzeeRequest
import yahtzee.model.YahtzeeResponse

interface YahtzeeApi {

    @POST("/x1GamesAuth/PokerDice/GetCoefs")
    fun getCoeffs(@Body request: LanguageRequest): Single<ResponseExtractor<List<Float>>>

    @POST("/x1GamesAuth/PokerDice/MakeBetGame")
    fun playGame(
        @Header("Authorization") authorization: String,
        @Body request: YahtzeeRequest
    ): Single<ResponseExtractor<YahtzeeResponse>>

}
