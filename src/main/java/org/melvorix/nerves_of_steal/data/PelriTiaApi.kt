/*
 * Declares a Retrofit service of four suspending POST calls to NervesOfSteal endpoints. Each call
 * sends the caller's token as the Authorization header and a JSON request body, and returns a
 * GamesBaseResponse, imported here as ResponseExtractor, with an untyped payload.
 */
package org.melvorix.nerves_of_steal.data

import games.BonusBetRequest
import games.ChoiceStepRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PelriTiaApi {

    @POST("/x1GamesAuth/NervesOfSteal/GetActiveGame")
    suspend fun getActiveGame(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): ResponseExtractor<Any?>

    @POST("/x1GamesAuth/NervesOfSteal/GetCurrentWinGame")
    suspend fun getCurrentWinGame(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): ResponseExtractor<Any?>

    @POST("/x1GamesAuth/NervesOfSteal/MakeAction")
    suspend fun makeAction(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): ResponseExtractor<Any?>

    /**
     * This is the only call that takes a BonusBetRequest; the other three send a
     * ChoiceStepRequest. Its Kotlin name makeGame differs from the MakeBetGame path it posts to.
     */
    @POST("/x1GamesAuth/NervesOfSteal/MakeBetGame")
    suspend fun makeGame(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest
    ): ResponseExtractor<Any?>
}
