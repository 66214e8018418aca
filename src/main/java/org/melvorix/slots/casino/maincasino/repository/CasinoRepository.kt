/*
 * Loads casino game lists from a remote service, marks which of them are the player's favourites,
 * opens real-money or demo game sessions, and edits favourites, jackpot and nickname data. Every
 * network call goes through a CasinoApiService taken from the service generator, and each response
 * is checked with throwIfError before it is mapped. The player's country comes from the profile,
 * or from geo-IP data when the profile call is unauthorized. An account id of 0 means there is no
 * player: lists then carry no favourites, and game launch uses the demo request. Favourite flags
 * are set by changing the game wrappers in place.
 */
package org.melvorix.slots.casino.maincasino.repository

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexnews.interactor.BannersManager
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Completable
import io.reactivex.Single
import org.melvorix.slots.casino.base.mappers.AggregatorParamsMapper
import org.melvorix.slots.casino.base.mappers.EnAggregatorType
import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.base.model.requests.AddRemoveFavoritesRequest
import game.request.PlayerNickRequest as CreateNickRequest
import game.request.GameLaunchRequest as DemoOpenAlroNo
import game.request.GameLaunchBonusRequest as OpenAlroNo
import org.melvorix.slots.casino.base.model.response.BaseAggregatorsResponse
import org.melvorix.slots.casino.base.model.result.AggregatorGamesResult
import aggregator.AggregatorWebResult
import org.melvorix.slots.casino.jackpot.model.JackpotCasinoResult
import org.melvorix.slots.casino.maincasino.service.CasinoApiService
import org.melvorix.slots.geo.managers.GeoInteractor
import org.melvorix.slots.toSingleSafe

class CasinoRepository(
    private val paramsMapper: AggregatorParamsMapper,
    private val userManager: UserManager,
    serviceGenerator: ServiceGenerator,
    private val bannersManager: BannersManager,
    private val appSettingsManager: AppSettingsManager,
    private val geoInteractor: GeoInteractor
) {
    
    /**
     * This is a lambda, not a stored instance, so every call site asks the generator for the
     * service again.
     */
    private val service: () -> CasinoApiService = {
        serviceGenerator.getService(CasinoApiService::class)
    }

    fun getAllGames(
        limit: Int = 50,
        offset: Int = 0,
        games: CategoryCasinoGames? = null,
        type: EnAggregatorType? = null,
        countryCode: String = "",
        accountId: Long = 0L,
        queryText: String = ""
    ): Single<List<AggregatorGameWrapper>> {
        // The full list and the favourite list are two separate requests; zipWith emits only when
        // both succeed and fails if either one fails.
        val allGames = getGames(
            paramsMapper.buildAggregatorParams(
                countryCode = countryCode,
                playerId = accountId,
                games = games,
                type = type,
                queryText = queryText,
                limit = limit,
                skip = offset
            )
        )
        // When accountId is 0 this resolves at once to an empty list, so every game in the result
        // ends up with isFavorite false.
        val favoriteGames = getFavoriteGames(countryCode, accountId, games)
        val zipped = allGames.zipWith(favoriteGames) { first, second ->
            getGamesWithFavoriteStates(first, second)
        }
        return zipped
    }

    /**
     * Games of one section filtered by provider and search text, without favourite states (the
     * search screen's second try). productId 0 means every provider; productName only names it.
     */
    fun getAllGamesFiltered(
        limit: Int = 50,
        offset: Int = 0,
        games: CategoryCasinoGames? = null,
        productName: String = "",
        productId: Long = 0L,
        searchString: String = ""
    ): Single<List<AggregatorGameWrapper>> =
        getGames(
            paramsMapper.buildAggregatorParams(
                games = games,
                productId = if (productId == 0L) "" else productId.toString(),
                queryText = searchString,
                limit = limit,
                skip = offset
            )
        )

    fun getFavoriteGames(
        countryCode: String,
        accountId: Long,
        games: CategoryCasinoGames?
    ): Single<List<AggregatorGameWrapper>> {
        // With no account the favourites query is skipped entirely and no request is sent.
        if (accountId == 0L) {
            return Single.just(emptyList())
        }

        val aggregatorParams = paramsMapper.buildAggregatorParams(
            countryCode = countryCode,
            playerId = accountId,
            games = games,
            type = EnAggregatorType.FAVORITES
        )

        // The query uses the FAVORITES type, so every returned wrapper is flagged true; the same
        // objects are returned after being changed.
        return getGames(aggregatorParams).map { games ->
            games.map { game ->
                game.isFavorite = true
                game
            }
        }
    }

    fun getGames(params: Map<String, Any>): Single<List<AggregatorGameWrapper>> {
        // An error body becomes an onError here, so the mapping steps below run only for
        // successful responses; each wrapper starts with the API token and isFavorite false.
        return service().getSlotAggregatorGames(params)
            .doOnSuccess { it.throwIfError() }
            .map { AggregatorGamesResult(title = "", response = it) }
            .map { result -> 
                result.games.map { AggregatorGameWrapper(it, appSettingsManager.apiToken, false) }
            }
    }

    fun getGamesWithFavoriteStates(
        allGames: List<AggregatorGameWrapper>,
        favoriteGames: List<AggregatorGameWrapper>
    ): List<AggregatorGameWrapper> {
        // Each game's isFavorite is overwritten, true or false, by matching ids. For example, all
        // games 1, 2, 3 with favourites [2] give false, true, false. The ids are held in a list,
        // so the check is a linear scan per game.
        val gameIds = favoriteGames.map { it.id }
        allGames.forEach { game ->
            game.isFavorite = game.id in gameIds
        }
        return allGames
    }

    fun openGame(
        isMobile: Boolean,
        game: AggregatorGame,
        accountId: Long
    ): Single<AggregatorWebResult> {
        // The steps run in order: player country, then the mirror domain for the partner and that
        // country, then a request built with "$mirror/" as its base URL, then the real-money or
        // demo call.
        return getUserCountry().flatMap { country ->
            this@CasinoRepository.bannersManager.getDomainUrl(appSettingsManager.partnerId, 163, country).toSingleSafe()
        }.flatMap { mirror ->
            val request = buildGameRequest(isMobile, game, accountId, appSettingsManager.userAgent, "$mirror/")
            // OpenAlroNo is a subtype of DemoOpenAlroNo. Only the real-money request
            // goes through withTokenSingle with a token.
            if (request is OpenAlroNo) {
                // The request is smart-cast to OpenAlroNo here, so this resolves to the private
                // overload that takes a request, not to the public method.
                openGame(request)
            } else {
                openDemoGame(request)
            }
        }
    }

    private fun openGame(request: OpenAlroNo): Single<AggregatorWebResult> {
        // withTokenSingle supplies the token that is passed to the real-money call.
        return userManager.withTokenSingle { token -> 
            this@CasinoRepository.service().openGame(token, request) 
        }
                .doOnSuccess { it.throwIfError() }
                .map { AggregatorWebResult(it) }
    }

    private fun openDemoGame(request: DemoOpenAlroNo): Single<AggregatorWebResult> {
        return service().openDemoGame(request)
                .doOnSuccess { it.throwIfError() }
                .map { AggregatorWebResult(it) }
    }

    private fun buildGameRequest(
        isMobile: Boolean,
        game: AggregatorGame,
        accountId: Long,
        userAgent: String,
        baseUrl: String
    ): DemoOpenAlroNo =
        if (accountId != 0L) {
            // accountId fills both of the first two arguments. The last argument joins the base
            // URL, the user agent and "/slots/"; for example, base "m/" and agent "ua" give
            // "m/ua/slots/".
            OpenAlroNo(
                accountId,
                accountId,
                appSettingsManager.countryCode,
                game.id,
                appSettingsManager.serverType,
                enumWhence = 2,
                userAgent,
                appSettingsManager.partnerId,
                test = false,
                isMobile,
                baseUrl,
                baseUrl + userAgent + "/slots/"
            )
        } else {
            // Chosen when accountId is 0; it carries no account or country, only the game and
            // launch settings.
            DemoOpenAlroNo(
                game.id,
                appSettingsManager.serverType,
                enumWhence = 2,
                userAgent,
                appSettingsManager.partnerId,
                test = false,
                isMobile,
                baseUrl,
                baseUrl + userAgent + "/slots/"
            )
        }

    /**
     * getUserIdCountry has no geo-IP fallback, so an unauthorized profile call fails this
     * Completable, unlike getUserCountry.
     */
    fun addFavorite(gameId: Long): Completable {
        return getUserIdCountry().flatMap { (country, userId) ->
            service().addFavorite(AddRemoveFavoritesRequest(gameId, userId, country))
        }.doOnSuccess { it.throwIfError() }.toCompletable()
    }

    fun removeFavorite(gameId: Long): Completable {
        return getUserIdCountry().flatMap { (country, userId) ->
            service().removeFavorite(AddRemoveFavoritesRequest(gameId, userId, country))
        }.doOnSuccess { it.throwIfError() }.toCompletable()
    }

    /**
     * Removes the user's favourites of every category one by one (the service has no delete-all
     * call, as casino.favourites.CasinoFavouritesInteractor); stops at the first failure.
     */
    fun deleteAllFavorites(): Completable =
        getUserIdCountry()
            .flatMap { (country, userId) -> getFavoriteGames(country, userId, null) }
            .flatMapCompletable { favourites -> Completable.concat(favourites.map { removeFavorite(it.id) }) }

    /**
     * The balance's currency code is used, or "USD" when it is null. Any error, from the balance
     * call or from the first jackpot request, retries once with "USD".
     */
    fun getCasinoJackpot(): Single<JackpotCasinoResult> {
        return userManager.lastBalance()
            .flatMap { service().getCasinoJackpot(it.kode ?: "USD") }
            .onErrorResumeNext { _: Throwable -> service().getCasinoJackpot("USD") }
            .map { JackpotCasinoResult(it) }
    }

    fun createNickname(userId: Long, siteId: Long, nickname: String): Single<BaseAggregatorsResponse> {
        // The response check sits inside flatMap, so an error body fails the returned Single
        // before the response reaches the caller.
        return getUserCountry().flatMap { country ->
            service().createNick(CreateNickRequest(userId, siteId, nickname, country))
                .doOnSuccess { it.throwIfError() }
        }
    }

    fun getUserCountry(): Single<String> {
        return this@CasinoRepository.userManager.userProfile()
                .map { it.codeCountry }
                .onErrorResumeNext { error: Throwable ->
                    if (error is UnauthorizedException) {
                        // Only UnauthorizedException falls back to the geo-IP country; any other
                        // profile error passes through unchanged.
                        this@CasinoRepository.geoInteractor.geoIpData.map { it.countryCode }
                    } else {
                        Single.error<String>(error)
                    }
                }
    }

    fun getUserIdCountry(): Single<Pair<String, Long>> {
        // The pair holds the country first and the id second, which matches the (country, userId)
        // destructuring in the favourite calls.
        return this@CasinoRepository.userManager.userProfile()
                .map { it.codeCountry to it.id }
    }

}
