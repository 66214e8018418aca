/*
 * Declares two Retrofit endpoints for the slot game, one to fetch coefficients and one to place a
 * spin bet. Each returns an RxJava Single wrapped in the aliased base response and needs the token
 * in the Authorization header.
 */
package org.melvorix.galrolor.data.api

import fruit.GalroLorCoefsResponse
import fruit.GalroLorResponse
import torledex.GalroLorRequest
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface GalroLorApi {

    @GET("x1GamesAuth/StrawberriesSlot/GetCoefs")
    fun getCoefs(
        @Header("Authorization") token: String
    ): Single<ResponseExtractor<List<GalroLorCoefsResponse>>>

    /**
     * The request body is serialized from GalroLorRequest and sent with POST.
     */
    @POST("x1GamesAuth/StrawberriesSlot/MakeBetGame")
    fun makeSpin(
        @Header("Authorization") token: String, @Body params: GalroLorRequest
    ): Single<ResponseExtractor<GalroLorResponse>>

}
