/*
 * Serves spin and coefficient requests by combining the API service obtained from serviceGenerator
 * with game state held in dataSource. The read-only properties forward to dataSource on every
 * access, and the setters write straight back into it, so the repository keeps no game values in
 * its own fields. Coefficients come from dataSource's coefficient stream when it yields a value;
 * otherwise they are loaded from the API, mapped and stored. A spin sends a request built from the
 * bonus, the bet and app settings and returns the mapped result, which is kept only if
 * saveGameModel is then called.
 */
package galrolor.data

import app.bet2.Bonus
import game.galrolor.GalroLorViewModel
import casino.galrolor.GalroLorIcons
import casino.galrolor.FruitCombinationResult
import casino.galrolor.FruitSlot
import app.galrolor.mapper.GalroLorCoefsMapper
import app.galrolor.mapper.GalroLorMapper
import io.reactivex.Maybe
import io.reactivex.Single
import app.network2.ServiceGenerator
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.galrolor.data.api.GalroLorApi
import torledex.GalroLorRequest
import fruit.GalroLorCoefsResponse
import common.model.GameInfo

class GalroLorRepository(
    private val serviceGenerator: ServiceGenerator,
    private val appSettingsManager: GameInfo,
    private val galroLorGameModelMapper: GalroLorMapper,
    private val galroLorCoefsMapper: GalroLorCoefsMapper,
    private val dataSource: GalroLorViewModel
) {

    /**
     * Each getter below reads dataSource at call time, so values reflect its current state rather
     * than a snapshot.
     */
    val gameBonus: GalroLorIcons
        get() = dataSource.publisher

    /**
     * Each access builds a new Maybe from the first item of the stream; it completes empty if the
     * stream completes without emitting, which is what lets getCoefs fall back to the network.
     */
    private val gameCoefList: Maybe<List<FruitSlot>>
        get() = dataSource.coefListObservable.firstElement()

    val winLines: List<Int>
        get() = dataSource.prizeList
    val betAmount: Double
        get() = dataSource.betAmount
    val reelPositions: List<Int>
        get() = dataSource.reelPositions
    val reelStops: List<Int>
        get() = dataSource.rewardList
    val spinsLeft: Int
        get() = dataSource.roundIndex
    val bonusLevel: Int
        get() = dataSource.roundCounter

    /**
     * This is a lambda, so every galroLorApi() call asks serviceGenerator for the service
     * again.
     */
    private val galroLorApi = { serviceGenerator.getService(GalroLorApi::class) }

    val gameModel: FruitCombinationResult
        get() = dataSource.gameModel

    /**
     * makeSpin does not store its result, so callers keep a spin outcome by passing it here.
     */
    fun saveGameModel(galroLorGameModel: FruitCombinationResult) {
        dataSource.gameModel = galroLorGameModel
    }

    // Uses the cached coefficients if present, otherwise loads them from the API and caches them.
    fun getCoefs(token: String): Single<List<FruitSlot>> = gameCoefList.switchIfEmpty(
            galroLorApi().getCoefs(token)
                    .map { listResponse -> listResponse.extractValue() }
                    .map(::mapCoefList)
                    .doAfterSuccess { coefList -> storeCoefList(coefList) }
    )

    /**
     * The bonus id is sent as is, while its type is converted with
     * BonusTypeResponse.fromBonusType; lng and whence come from appSettingsManager. The response
     * is unwrapped and then mapped into a FruitCombinationResult.
     */
    fun makeSpin(token: String, betAmount: Float,
                 lines: Long, gameBonus: Bonus): Single<FruitCombinationResult> =
            galroLorApi().makeSpin(
                    token,
                    GalroLorRequest(
                            bonus = gameBonus.bonusId,
                            bonusType = BonusTypeResponse.fromBonusType(gameBonus.bonusType),
                            accountId = lines,
                            betSum = betAmount,
                            lng = appSettingsManager.extraInfo,
                            whence = appSettingsManager.eventType
                    )
            ).map { response -> response.extractValue() }
                    .map(galroLorGameModelMapper::mapResponse)

    private fun storeCoefList(list: List<FruitSlot>) {
        dataSource.setCoefList(list)
    }

    fun setReelStops(list: List<Int>) {
        dataSource.prizeList = list
    }

    fun setReelPositions(list: List<Int>) {
        dataSource.rewardList = list
    }

    fun setBonusLevel(level: Int) {
        dataSource.roundIndex = level
    }

    /**
     * Keeps the order of the response list, one FruitSlot per entry.
     */
    private fun mapCoefList(listResult: List<GalroLorCoefsResponse>) =
            listResult.map(galroLorCoefsMapper::mapCoefs)

}
