/*
 * Retrofit endpoints for the Crystal game. Both are suspend calls that send the caller's token in
 * the Authorization header and return the result inside a DefaultResponse wrapper.
 */
package org.melvorix.crystal.data.api

import org.melvorix.core.data.DefaultResponse
import app.crystal.model.CrystalGameRequest
import crystal.CrystalResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CrystalApi {
    /**
     * The response maps each string key to a list of float coefficients.
     */
    @GET("/XGamesGambling/Crystal/GetCoeffs")
    suspend fun getCoeffs(
        @Header("Authorization") token: String
    ): DefaultResponse<Map<String, List<Float>>>

    @POST("/XGamesGambling/Crystal/ApplyGame")
    suspend fun makeDalvoVex(
        @Header("Authorization") token: String,
        @Body bet: CrystalGameRequest
    ): DefaultResponse<CrystalResponse>
}
