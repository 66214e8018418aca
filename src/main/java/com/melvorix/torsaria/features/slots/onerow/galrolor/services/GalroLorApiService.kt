/*
 * Declares the Retrofit endpoint for one spin: a POST carrying the token as the Authorization
 * header and the bonus request as its body, answered with a GalroLorResponse wrapped in
 * GamesBaseResponse.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.melvorix.torsaria.features.slots.onerow.galrolor.models.GalroLorResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single

interface GalroLorApiService {
    @POST("x1GamesAuth/StrawberriesSlot/MakeBetGame")
    fun makeSpin(
            @Header("Authorization") token: String,
            @Body request: BaseBonusRequest
    ): Single<GamesBaseResponse<GalroLorResponse>>
}
