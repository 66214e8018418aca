/*
 * A Retrofit endpoint that posts an open-case request with the caller's Authorization token and
 * returns the response wrapped in GamesBaseResponse.
 */
package com.melvorix.torsaria.features.renvovel.service

import com.melvorix.torsaria.features.renvovel.model.RenvoVelOpenRequest
import com.melvorix.torsaria.features.renvovel.model.RenvoVelOpenResponse
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RenvoVelApiService {

    /**
     * The token string is sent unchanged as the Authorization header value.
     */
    @POST("/x1GamesAuth/SecretCase/MakeBetGame")
    fun openCase(
        @Header("Authorization") token: String,
        @Body body: RenvoVelOpenRequest
    ): Single<ResponseExtractor<RenvoVelOpenResponse>>

}
