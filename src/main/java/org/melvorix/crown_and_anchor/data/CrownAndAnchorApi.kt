/*
 * Declares the Retrofit endpoint that posts a Crown and Anchor bet request with an Authorization
 * header and emits the wrapped response or server error through an RxJava Observable.
 */
package org.melvorix.crown_and_anchor.data

import com.melvorix.onexcore.data.errors.ServerError
import app.response.BaseResponse
import io.reactivex.Observable
import com.melvorix.torsaria.features.crownandanchor.models.requests.CrownAndAnchorRequest as ApplyGamesRequest
import app.crown.CrownAndAnchorResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CrownAndAnchorApi {
    @POST("/x1GamesAuth/CrownAnchor/MakeBetGame")
    fun applyGames(
        @Header("Authorization") token: String,
        @Body params: ApplyGamesRequest,
    ): Observable<BaseResponse<CrownAndAnchorResponse, ServerError>>
}
