/*
 * Wraps the BelvoBex endpoints of BelvoBexApiService as RxJava 1 Observables for creating a game,
 * reading coefficients, loading the active game, and starting, playing or cashing out the bonus
 * game. Each method fetches the service through the stored lambda, sends one request and unwraps
 * the GamesBaseResponse with extractValue. Most methods then build a domain model from that
 * payload. getActiveGame checks the payload field by field and throws BadDataResponseException for
 * anything missing, which map delivers to subscribers as onError. getZenviTra, makeActionZenviTra
 * and getMoney share one request type and differ only in their step and choice values.
 */
package com.melvorix.torsaria.features.belvobex.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.belvobex.models.BelvoBexActiveGame
import com.melvorix.torsaria.features.belvobex.models.BelvoBexActiveGameResponse
import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalType
import com.melvorix.torsaria.features.belvobex.models.BelvoBexZenviTraAction
import com.melvorix.torsaria.features.belvobex.models.BelvoBexZenviTraActionResponse
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCoeffs
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCoeffsResponse
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCreateGame
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCreateGameResponse
import com.melvorix.torsaria.features.belvobex.models.BelvoBexGetMoneyZenviTraRequest
import com.melvorix.torsaria.features.belvobex.models.BelvoBexGetMoneyResponse
import com.melvorix.torsaria.features.belvobex.services.BelvoBexApiService
import rx.Observable

/**
 * The generator is not kept as a field; it is only captured by the service lambda below.
 */
class BelvoBexRepository(
    gamesServiceGenerator: GamesServiceGenerator
) {

    /**
     * A lambda rather than a value, so getBelvoBexApiService() is called again on every request
     * instead of once at construction.
     */
    private val service: () -> BelvoBexApiService = { gamesServiceGenerator.getBelvoBexApiService() }

    fun createGame(
        token: String,
        betSum: Float,
        count: Int,
        userChoice: List<Int>,
        bonus: LuckyWheelBonus?,
        accountId: Long,
        lng: String,
        whence: Int
    ): Observable<BelvoBexCreateGame> {
        // A null bonus is sent as bonus id 0 with type NOTHING. The player's picks in userChoice
        // travel as additionalInfo.
        return service().createGame(
            token,
            BaseBonusRequest(
                bet = betSum,
                bonus = bonus?.bonusId ?: 0L,
                walletId = accountId,
                lng = lng,
                whence = whence,
                bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                additionalInfo = userChoice
            )
        ).map(GamesBaseResponse<BelvoBexCreateGameResponse>::extractValue)
            .map {
                BelvoBexCreateGame(it)
            }
    }

    /**
     * Needs no token, unlike the other calls.
     */
    fun getCoeffs(): Observable<BelvoBexCoeffs> {
        return service().getCoeffs()
            .map(GamesBaseResponse<BelvoBexCoeffsResponse>::extractValue)
            .map {
                BelvoBexCoeffs(it)
            }
    }

    fun getActiveGame(
        token: String
    ): Observable<BelvoBexActiveGame> {
        // Only the first entry of result is used. A null or empty list fails with
        // BadDataResponseException.
        return service().getActiveGame(
            token
        ).map(GamesBaseResponse<BelvoBexActiveGameResponse>::extractValue)
            .map { response ->
                val result = response.result?.firstOrNull() ?: throw BadDataResponseException()

                // When both wheel and bonusBook are present, the wheel branch wins. The finished
                // model has exactly one of createGame or animalsMap set.
                if (result.wheel != null || result.bonusBook != null) {
                    val game: BelvoBexCreateGame?
                    val wheelResult: BelvoBexCreateGame.WheelResult?
                    val animalMap: ArrayList<List<BelvoBexAnimalType>>?

                    if (result.wheel != null) {
                        // dropAnimal and dropColor must be present, while coeff and sumWin pass
                        // through as they are.
                        wheelResult = BelvoBexCreateGame.WheelResult(
                            coeff = result.wheel.coeff,
                            dropAnimal = result.wheel.dropAnimal ?: throw BadDataResponseException(),
                            dropColor = result.wheel.dropColor ?: throw BadDataResponseException(),
                            sumWin = result.wheel.sumWin
                        )
                        // state is required only here, since a bonus-book game builds no
                        // BelvoBexCreateGame.
                        val gameState = response.state ?: throw BadDataResponseException()
                        game = BelvoBexCreateGame(
                            wheel = wheelResult,
                            state = gameState,
                            newBalance = response.newBalance,
                            accountId = response.accountId
                        )
                        animalMap = null
                    } else {
                        wheelResult = null
                        game = null
                        // Starts empty, so a bonus book with no rows still gives a non-null, empty
                        // map.
                        animalMap = arrayListOf()
                        (result.bonusBook?.animalsMap ?: throw BadDataResponseException()).forEach {
                            // Null rows are skipped, but a null cell inside a row fails the whole
                            // call. For example, [[A,B], null, [C]] becomes [[A,B],[C]], while
                            // [[A,null]] throws.
                            it?.let { json ->
                                animalMap.add(json.map { type -> type ?: throw BadDataResponseException() })
                            }
                        }
                    }

                    // selectedAnimal and selectedColor are required in both branches.
                    BelvoBexActiveGame(
                        accountId = response.accountId,
                        createGame = game,
                        animalsMap = animalMap,
                        betSum = response.betSum,
                        selectedAnimalType = result.selectedAnimal ?: throw BadDataResponseException(),
                        selectedColorType = result.selectedColor ?: throw BadDataResponseException()
                    )
                } else {
                    // A result with neither wheel nor bonusBook is treated as bad data.
                    throw BadDataResponseException()
                }
            }
    }

    fun makeActionZenviTra(
        token: String,
        betSum: Float,
        accountId: Long,
        count: Int,
        actionCoord: List<Int>,
        step: Int,
        language: String,
        whence: Int
    ): Observable<BelvoBexZenviTraAction> {
        // The request arguments are positional, so their order must match the constructor. For
        // example, step 0 goes out as 2 and step 3 as 5.
        return service().makeActionZenviTra(
            token,
            // bonus game steps are sent shifted by two
            BelvoBexGetMoneyZenviTraRequest(
                betSum, accountId, count, step + 2, actionCoord, language, whence
            )
        ).map(GamesBaseResponse<BelvoBexZenviTraActionResponse>::extractValue)
            .map {
                BelvoBexZenviTraAction(it)
            }
    }

    fun getZenviTra(
        token: String,
        betSum: Float,
        accountId: Long,
        count: Int,
        language: String,
        whence: Int
    ): Observable<Any> {
        // The payload stays untyped as Any, so callers get whatever extractValue returns with no
        // model built.
        return service().getZenviTra(
            token,
            // action 1 starts the bonus game
            BelvoBexGetMoneyZenviTraRequest(
                betSum, accountId, count, 1, listOf(1), language, whence
            )
        ).map(GamesBaseResponse<Any>::extractValue)
    }

    /**
     * Returns the response model directly, without wrapping it in a domain class.
     */
    fun getMoney(
        token: String,
        betSum: Float,
        accountId: Long,
        count: Int,
        language: String,
        whence: Int
    ): Observable<BelvoBexGetMoneyResponse> {
        // This request matches the one from getZenviTra in step and fields; only the choice list
        // differs, with 2 here against 1 there.
        return service().getMoney(
            token,
            // action 2 takes the winnings
            BelvoBexGetMoneyZenviTraRequest(
                betSum, accountId, count, 1, listOf(2), language, whence
            )
        ).map(GamesBaseResponse<BelvoBexGetMoneyResponse>::extractValue)
    }
}
