/*
 * Retrofit contract for the one spin call: it posts a spin request body with an Authorization
 * header and emits the wrapped spin response as an RxJava 1 Observable.
 */
package com.melvorix.torsaria.features.telderio.service

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.melvorix.torsaria.features.telderio.model.TeldeRioSpinRequest
import com.melvorix.torsaria.features.telderio.model.TeldeRioSpinResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

interface TeldeRioApiService {
    @POST("/x1GamesAuth/AfricanRoulette/MakeBetGame")
    fun spin(
        @Header("Authorization") auth: String,
        @Body request: TeldeRioSpinRequest): Observable<GamesBaseResponse<TeldeRioSpinResponse>>
}
