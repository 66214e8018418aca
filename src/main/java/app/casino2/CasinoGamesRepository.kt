/*
 * Serves casino screens over a remote API: the jackpot amount, pages of games with favorite flags,
 * game launch results, adding and removing favorites, and player nicknames. Most flows first
 * resolve a country code, from the profile or, for an unauthorized user, from geo IP. Game launch
 * also fetches a domain rule for that country, then picks either a bonus launch that needs a token
 * or a launch without one. Game lists are error-checked, wrapped as FavoriteGame, and flagged by
 * mutating those objects in place. Every API call gets the service through CasinoApiServiceLazy at
 * call time.
 */
package app.casino2

import app.balance.BalanceInteractor
import balance.Balance
import app.casino2.result.AggregatorGamesResult
import aggregator.AggregatorWebResult as OpenGameResult
import app.country.choice.CalsaRoInteractor
import app.games.filter.CategoryKind
import app.games.filter.SearchParamsBuilder
import app.geoip.GeoIp
import app.jackpot.CurrencyAmount
import app.jackpot.JackpotSummary
import app.network2.ServiceGenerator
import api.catalog.responses.BaseResponse
import api.catalog.responses.GameUrlResponse
import api.catalog.responses.GamesResponse
import casino.games.AggregatorGame
import casino.games.FavoriteGame
import casino.games.GameCategory
import com.garretia.domain.info.banners.BannersRepository
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import common.model.GameInfo
import game.request.GameLangRequest
import game.request.GameLaunchBonusRequest
import game.request.GameLaunchRequest
import game.request.PlayerNickRequest
import io.reactivex.Completable
import io.reactivex.Single
import org.melvorix.slots.feature.casino.maincasino.data.service.CasinoApiService
import profile.interactor.ProfileInteractor
import rules2.RulesInteractor

class CasinoGamesRepository(
    private val paramsMapper: SearchParamsBuilder,
    private val userManager: TokenManager,
    private val balanceInteractor: BalanceInteractor,
    private val profileInteractor: ProfileInteractor,
    private val bannersManager: BannersRepository,
    private val appSettingsManager: GameInfo,
    private val geoInteractor: CalsaRoInteractor,
    private val rulesInteractor: RulesInteractor,
    serviceGenerator: ServiceGenerator,
) {

    /**
     * Keeps no service instance itself; each invocation calls serviceGenerator.get again.
     */
    private val casinoApiServiceLazy = CasinoApiServiceLazy(serviceGenerator)

    /**
     * Any error, from reading the balance or from the first jackpot request, is replaced by one
     * retry in USD. An error from that retry reaches the caller.
     */
    fun getJackpot(): Single<CurrencyAmount> = balanceInteractor
        .lastBalance()
        .flatMap(::loadCasinoJackpot)
        .onErrorResumeNext(::getJackpotFallback)
        .map(::toJackpotResult)

    /**
     * A balance with a null currency asks for the USD jackpot directly, without going through the
     * error fallback.
     */
    private fun loadCasinoJackpot(balance: Balance) = casinoApiServiceLazy().getCasinoJackpot(
        balance.currency ?: "USD"
    )

    private fun getJackpotFallback(error: Throwable, ) = casinoApiServiceLazy().getCasinoJackpot("USD")

    private fun toJackpotResult(summary: JackpotSummary) = CurrencyAmount(summary)

    fun getFavoriteGames(
        countryCode: String,
        partnerId: Long,
        gameCategory: GameCategory,
    ): Single<List<FavoriteGame>> = when (partnerId) {
        // Partner id 0 yields an empty list without any network call. searchGames then marks no
        // game as favorite.
        0L -> Single.just(emptyList())
        else -> paramsMapper.buildSearchParams(
            countryCode,
            partnerId,
            category = gameCategory,
            categoryKind = CategoryKind.FAVORITES,
        ).let(::loadSlotGames).map(::markFavorites)
    }

    fun loadSlotGames(params: Map<String, Any>): Single<List<FavoriteGame>> {
        // throwIfError runs inside map, so an error response becomes a failed Single before any
        // game is mapped.
        return casinoApiServiceLazy().getSlotAggregatorGames(params)
            .map { receivedGamesResponse ->
                receivedGamesResponse.apply { throwIfError() }
            }
            .map(::toAggregatorResult)
            .map(::mapAggregatorGames)
    }

    private fun markFavorites(games: List<FavoriteGame>): List<FavoriteGame> {
        // apply returns the same object, so this sets isSelected on the fetched games themselves
        // rather than on copies.
        return games.map { copyGame ->
            copyGame.apply {
                isSelected = true
            }
        }
    }

    private fun toAggregatorResult(it: GamesResponse) = AggregatorGamesResult("", it)

    /**
     * Every game starts unselected. isSelected is set later by markFavorites or markFavoriteGames.
     */
    private fun mapAggregatorGames(gamesResult: AggregatorGamesResult) =
        gamesResult.games.map { game ->
            FavoriteGame(game, appSettingsManager.sportName, false)
        }

    /**
     * Mutates and returns the same allGames list. Each game's flag is overwritten, so earlier
     * selections are cleared. For example, all ids 1, 2, 3 with favorite id 2 leaves only game 2
     * selected. The contains check walks the id list once per game.
     */
    fun markFavoriteGames(
        allGames: List<FavoriteGame>,
        favoriteGames: List<FavoriteGame>,
    ) = allGames.also { listFavoriteGames ->
        favoriteGames
            .map { favoriteGame -> favoriteGame.id }
            .also { idList ->
                listFavoriteGames.forEach { copyGame ->
                    copyGame.isSelected = idList.contains(copyGame.id)
                }
            }
    }

    /**
     * Only UnauthorizedException falls back to the geo IP country. Any other profile error is
     * passed on unchanged.
     */
    fun getUserCountry2() = profileInteractor.getProfile()
        .map(::getCountryCode)
        .onErrorResumeNext(::resolveCountryError)

    private fun getCountryCode(userProfile: ProfileInfo): String =
        userProfile.codeCountry

    private fun resolveCountryError(it: Throwable): Single<String> {
        return when (it) {
            is UnauthorizedException -> {
                geoInteractor.getGeoIpInfo()
                    .map(::getGeoIpCountry)
            }
            else -> Single.error(it)
        }
    }

    private fun getGeoIpCountry(geoIp: GeoIp): String {
        return geoIp.country
    }

    /**
     * Unlike getUserCountry2 there is no geo IP fallback, so favorite changes fail for a user
     * without a profile. The pair holds the country first and the user id second.
     */
    fun getUserIdCountry2() = profileInteractor.getProfile()
        .map(::toUserIdCountry)

    private fun toUserIdCountry(userProfile: ProfileInfo): Pair<String, Long> {
        return Pair(
            userProfile.codeCountry,
            userProfile.userId,
        )
    }

    /**
     * doOnSuccess throws on an error response, turning it into a failed Single before mapping.
     */
    private fun openDemoGame2(request: GameLaunchRequest) =
        casinoApiServiceLazy().openDemoGame(request)
            .doOnSuccess { gameResponse -> gameResponse.throwIfError() }
            .map(::toDemoGameResult)

    private fun toDemoGameResult(it: GameUrlResponse): OpenGameResult =
        OpenGameResult(it)

    /**
     * Needs a user token from withTokenSingle. The error response check runs after the
     * token-wrapped call returns.
     */
    private fun openAggregatorGame(request: GameLaunchBonusRequest): Single<OpenGameResult> = userManager
        .withTokenSingle { token ->
            casinoApiServiceLazy().openGame(
                token,
                request,
            )
        }
        .doOnSuccess { gameResponse -> gameResponse.throwIfError() }
        .map(::toGameResult)

    private fun toGameResult(it: GameUrlResponse): OpenGameResult =
        OpenGameResult(it)

    private fun openGameForCountry(
        withTransfer: Boolean,
        game: AggregatorGame,
        bonusId: Long,
        countryCode: String,
    ): Single<OpenGameResult> {
        // Looks up rule RULE_CASINO_SERVICE_DOMAINS by sport id and country. The resulting string
        // is used as the base domain for the launch URLs.
        return rulesInteractor.getRule(
            appSettingsManager.sportId,
            RULE_CASINO_SERVICE_DOMAINS,
            countryCode
        ).flatMap { domainUrl ->
            buildGameRequest(withTransfer, game, bonusId, domainUrl)
        }
    }

    private fun buildGameRequest(
        withTransfer: Boolean,
        game: AggregatorGame,
        bonusId: Long,
        domainUrl: String,
    ): Single<OpenGameResult> {
        // A trailing slash is added here, so domain "d" with extraInfo "x" gives "d/" and
        // "d/x/slots/" in buildGameParams.
        val gameParams =
            buildGameParams(withTransfer, game, bonusId, appSettingsManager.extraInfo, "$domainUrl/")

        // A zero bonus id produces the plain request, which goes to openDemoGame2 with no token.
        return when (gameParams) {
            is GameLaunchBonusRequest -> openAggregatorGame(gameParams)
            else -> openDemoGame2(gameParams)
        }
    }

    fun openGameWithCountry(
        withTransfer: Boolean,
        game: AggregatorGame,
        bonusId: Long,
    ): Single<OpenGameResult> {
        // Country lookup must finish first, because the domain rule depends on it.
        return getUserCountry2().flatMap { countryCode ->
            openGameForCountry(withTransfer, game, bonusId, countryCode)
        }
    }

    /**
     * throwIfError turns an error body into a failed Completable. The request gets the game id,
     * the user id and the country, in that order.
     */
    fun removeFavorite2(gameId: Long): Completable {
        return getUserIdCountry2()
            .flatMap { userIdCountry ->
                removeFavoriteForUser(gameId, userIdCountry)
            }.map(BaseResponse::throwIfError)
            .toCompletable()
    }

    private fun removeFavoriteForUser(
        gameId: Long,
        userIdCountry: Pair<String, Long>,
    ): Single<BaseResponse> {
        return casinoApiServiceLazy().removeFavorite(
            GameLangRequest(
                gameId,
                userIdCountry.second,
                userIdCountry.first
            )
        )
    }

    /**
     * Same flow as removeFavorite2, sent to the add endpoint.
     */
    fun addFavorite2(gameId: Long): Completable {
        return getUserIdCountry2().flatMap { userIdCountry ->
            addFavoriteForUser(gameId, userIdCountry)
        }
            .map(BaseResponse::throwIfError)
            .toCompletable()
    }

    private fun addFavoriteForUser(
        gameId: Long,
        userIdCountry: Pair<String, Long>,
    ): Single<BaseResponse> {
        return casinoApiServiceLazy().addFavorite(
            GameLangRequest(
                gameId,
                userIdCountry.second,
                userIdCountry.first
            )
        )
    }

    fun createNick2(
        gameId: Long,
        playerId: Long,
        nickname: String,
    ): Single<BaseResponse> {
        // Uses getUserCountry2, so an unauthorized user still gets a geo IP country here.
        return getUserCountry2().flatMap { countryCode ->
            createNickForCountry(gameId, playerId, nickname, countryCode)
        }
    }

    private fun createNickForCountry(
        gameId: Long,
        playerId: Long,
        nickname: String,
        countryCode: String,
    ): Single<BaseResponse> {
        // The response is returned to the caller only after throwIfError passes.
        return casinoApiServiceLazy().createNick(
            PlayerNickRequest(gameId, playerId, nickname, countryCode)
        ).doOnSuccess(BaseResponse::throwIfError)
    }

    // A non-zero bonus id launches the game through the bonus request.
    private fun buildGameParams(
        withTransfer: Boolean,
        game: AggregatorGame,
        bonusId: Long,
        extraInfo: String,
        domainUrl: String,
    ) = when {
        // bonusId fills both of the first two arguments.
        bonusId != 0L -> GameLaunchBonusRequest(
            bonusId,
            bonusId,
            appSettingsManager.leagueName,
            game.id,
            appSettingsManager.eventType,
            2,
            extraInfo,
            appSettingsManager.sportId,
            false,
            withTransfer,
            domainUrl,
            "$domainUrl$extraInfo/slots/",
        )
        else -> GameLaunchRequest(
            game.id,
            appSettingsManager.eventType,
            2,
            extraInfo,
            appSettingsManager.sportId,
            false,
            withTransfer,
            domainUrl,
            "$domainUrl$extraInfo/slots/"
        )
    }

    /**
     * zipWith subscribes to the search and the favorites request. A failure in either fails the
     * whole result. Page games are then flagged by id against the favorites.
     */
    fun searchGames(
        page: Int,
        pageSize: Int,
        category: GameCategory,
        categoryKind: CategoryKind?,
        countryCode: String,
        partnerId: Long,
        queryText: String,
    ): Single<List<FavoriteGame>> =
        paramsMapper.buildSearchParams(
            countryCode,
            partnerId,
            category = category,
            categoryKind = categoryKind,
            page = page,
            pageSize = pageSize,
            queryText = queryText,
        )
            .let(::loadSlotGames).zipWith(getFavoriteGames(countryCode, partnerId, category), ::markFavoriteGames)

    /**
     * Sends the token together with appSettingsManager.leagueName. Completes without returning a
     * value.
     */
    fun openGameByToken(): Completable = userManager
        .withTokenCompletable { token ->
            casinoApiServiceLazy().openGameByToken(
                token,
                appSettingsManager.leagueName,
            )
        }

    private class CasinoApiServiceLazy(private val serviceGenerator: ServiceGenerator) :
        () -> CasinoApiService {

        override fun invoke(): CasinoApiService =
            serviceGenerator.get(CasinoApiService::class)
    }

    companion object {
        /**
         * Rule id passed to rulesInteractor.getRule when resolving the launch domain.
         */
        private const val RULE_CASINO_SERVICE_DOMAINS = 163
    }
}
