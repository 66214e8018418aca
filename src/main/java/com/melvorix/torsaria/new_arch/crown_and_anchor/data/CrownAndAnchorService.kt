/*
 * Declares one Retrofit POST call that places a crown-and-anchor bet with an Authorization header,
 * emitting an RxJava Observable of either the bet result or a ServerError inside ResultWrapper.
 */
package com.melvorix.torsaria.new_arch.crown_and_anchor.data

import crownbet.CrownAndAnchorBetRequest
import crownresult.CrownAndAnchorBetResult
import wrappers.ResultWrapper
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.melvorix.onexcore.data.errors.ServerError

interface CrownAndAnchorService {
    @POST("/x1GamesAuth/CrownAnchor/MakeBetGame")
    fun applyGames(
        @Header("Authorization") token: String,
        @Body body: CrownAndAnchorBetRequest
    ): io.reactivex.Observable<ResultWrapper<CrownAndAnchorBetResult, ServerError>>
}
