/*
 * Forwards each BranoDex game call (user info, pay-in, pay-out and a bet) to the API service,
 * passing the caller's token and request body through unchanged. It returns the service's Single
 * as is, with no subscribing, retrying or mapping.
 */
package app.branodex

import com.melvorix.torsaria.features.branodex.services.BranoDexApiService
import gamemodel.BetRequest
import gamemodel.DiceBetResponse
import gamemodel.SimpleRequest
import gamemodel.SumRequest
import gamemodel.UserInfoResponse
import imageloader.ApiServiceProvider
import io.reactivex.Single

class BranoDexRepository(gamesServiceGenerator: ApiServiceProvider) {
    /**
     * This is a lambda, not a stored instance, so the service is fetched from the provider again
     * on every request.
     */
    private val service: () -> BranoDexApiService = { gamesServiceGenerator.getBranoDexApiService() }

    fun requestUserInfo(token: String, request: SimpleRequest): Single<UserInfoResponse> {
        return service().getUserInfo(token, request)
    }

    fun requestPayIn(token: String, request: SumRequest): Single<UserInfoResponse> {
        return service().payIn(token, request)
    }

    fun requestPayOut(token: String, request: SumRequest): Single<UserInfoResponse> {
        return service().payOut(token, request)
    }

    fun requestPlay(token: String, request: BetRequest): Single<DiceBetResponse> {
        return service().play(token, request)
    }
}
