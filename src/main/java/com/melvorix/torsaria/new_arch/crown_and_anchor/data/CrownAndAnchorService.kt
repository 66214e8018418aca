package com.melvorix.torsaria.new_arch.crown_and_anchor.data

import com.melvorix.onexcore.data.errors.ErrorInfo
import crownbet.CrownAndAnchorBetRequest
import crownresult.CrownAndAnchorBetResult
import response.ResultWrapper
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CrownAndAnchorService {
    /**
     * The token goes under the Authorization name next to the bet request body.
     */
    @POST("/x1GamesAuth/CrownAnchor/MakeBetGame")
    fun applyGames(
        @Header("Authorization") token: String,
        @Body body: CrownAndAnchorBetRequest
    ): ev.o_2<ResultWrapper<CrownAndAnchorBetResult, ErrorInfo>>
}
