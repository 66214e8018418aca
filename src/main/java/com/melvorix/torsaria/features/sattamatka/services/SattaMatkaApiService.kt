/*
 * Declares the two Retrofit POST calls of the game, each returning an RxJava Single: one fetches a
 * list of coefficients from a plain base request, the other submits a bet request and yields its
 * result.
 */
package com.melvorix.torsaria.features.sattamatka.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.torsaria.features.sattamatka.models.requests.SattaMatkaRequest
import com.melvorix.torsaria.features.sattamatka.models.responses.SattaMatkaResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SattaMatkaApiService {

    @POST("/x1GamesAuth/SattaMatka/GetCoef")
    fun getCoefs(@Body body: BaseRequest): Single<GamesBaseResponse<List<Double>>>

    /**
     * Only this call carries the Authorization header, which the caller passes in as the full
     * header value.
     */
    @POST("/x1GamesAuth/SattaMatka/MakeBetGame")
    fun playGame(@Header("Authorization") token: String, @Body body: SattaMatkaRequest): Single<GamesBaseResponse<SattaMatkaResponse>>
}
