/*
 * Declares a Retrofit POST endpoint that sends a bonus bet request with an Authorization header
 * and returns the wrapped open-card response as an RxJava 1 Observable.
 */
package com.melvorix.torsaria.features.drabelio.service

import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.melvorix.torsaria.features.drabelio.model.DrabeLioOpenResponse
import rx.Observable
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DrabeLioApiService {

    /**
     * The token is sent unchanged as the Authorization header value.
     */
    @POST("/x1GamesAuth/PharaohsKingdom/MakeBetGame")
    fun openCard(
            @Header("Authorization") token: String,
            @Body body: BaseBonusRequest
    ): Observable<ResponseExtractor<DrabeLioOpenResponse>>
}
