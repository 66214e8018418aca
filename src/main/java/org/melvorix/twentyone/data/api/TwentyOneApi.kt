/*
 * Retrofit endpoints for the TwentyOne game; each one is a POST that sends the Authorization
 * header and a request body and returns a Single of DefaultResponse wrapping
 * TwentyOneGameResponse.
 */
package org.melvorix.twentyone.data.api

import dto.TwentyOneActionRequest
import dto.TwentyOneBetRequest
import dto.TwentyOneGameRequest
import dto.TwentyOneGameResponse
import io.reactivex.Single
import org.melvorix.core.data.DefaultResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TwentyOneApi {
    /**
     * Asks for the game that is currently active.
     */
    @POST("/TwentyOne/GetActiveGame")
    fun getLastGame(@Header("Authorization") token: String?, @Body body: TwentyOneGameRequest): Single<DefaultResponse<TwentyOneGameResponse>>

    /**
     * Places the bet described by TwentyOneBetRequest and returns the resulting game.
     */
    @POST("/TwentyOne/MakeDalvoVex")
    fun createGame(@Header("Authorization") token: String?, @Body body: TwentyOneBetRequest): Single<DefaultResponse<TwentyOneGameResponse>>

    @POST("/TwentyOne/MakeAction")
    fun openCard(@Header("Authorization") token: String?, @Body body: TwentyOneActionRequest): Single<DefaultResponse<TwentyOneGameResponse>>

    /**
     * Takes the same request type as openCard, but posts it to the GetCurrentWinGame path.
     */
    @POST("/TwentyOne/GetCurrentWinGame")
    fun completeCards(@Header("Authorization") token: String?, @Body body: TwentyOneActionRequest): Single<DefaultResponse<TwentyOneGameResponse>>
}
