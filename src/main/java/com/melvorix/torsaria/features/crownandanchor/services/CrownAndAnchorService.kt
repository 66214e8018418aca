package com.melvorix.torsaria.features.crownandanchor.services

import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.torsaria.features.crownandanchor.models.requests.CrownAndAnchorRequest
import com.melvorix.torsaria.features.crownandanchor.models.responses.CrownAndAnchorResponse
import com.melvorix.onexservice.data.models.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

interface CrownAndAnchorService {

    /**
     * The token goes unchanged into the Authorization header. The reply pairs the game result with
     * an ServerError error type.
     */
    @POST("/x1GamesAuth/CrownAnchor/MakeBetGame")
    fun applyGames(
        @Header("Authorization") token: String,
        @Body body: CrownAndAnchorRequest
    ): Observable<BaseResponse<CrownAndAnchorResponse, ServerError>>
}
