/*
 * Loads case categories and plays case games through the cases API service, passing each response
 * through unwrap and then DtoMapper to get domain models. Categories go from getAllInfo through
 * toAllInfoResult and toCategoryItems, and are then stored in CasesDataStore. Later calls to
 * getCategories read the store instead of the network until clearCache empties it. The cache
 * ignores the token, player and currency arguments, so cached items keep the currency assets and
 * symbol they were first built with.
 */
package app.games.cases

import app.luckywheel.model.BonusType
import casino.cases.models.BonusResult
import casino.cases.models.DomainDetails
import casino.cases.responses.AllInfoResponse
import casino.cases.responses.PlayCasesResponse
import casino.cases2.CaseResources
import casino.cases2.CategoryItem
import common.model.GameInfo
import gameresponse.unwrap
import games.BonusBetRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import mapper.DtoMapper
import org.melvorix.core.data.BonusTypeResponse

class CasesRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
    private val casesDataStore: CasesDataStore
) {

    /**
     * This is a lambda, so getCasesApiService is called again for each request rather than once at
     * construction.
     */
    private val serviceProvider = { gamesServiceGenerator.getCasesApiService() }

    // cached categories are used when present, otherwise they are loaded and cached
    fun getCategories(
        token: String,
        playerId: Long,
        currency: Int,
        currencySymbol: String
    ): Single<List<CategoryItem>> {
        // switchIfEmpty subscribes to the network chain only when the store completes empty.
        // doOnSuccess stores only a successfully mapped list, so a failed request leaves the cache
        // empty.
        return casesDataStore.getItems()
            .switchIfEmpty(
                getAllInfo(token, playerId)
                    .map { toCategoryItems(currency, currencySymbol, it) }
                    .doOnSuccess { items ->
                        saveCategories(items)
                    }
            )
    }

    /**
     * Sends the app's language with the request, and unwraps the response before mapping it to
     * DomainDetails.
     */
    private fun getAllInfo(token: String, playerId: Long): Single<DomainDetails> {
        val getServiceProvider = serviceProvider()
        return getServiceProvider.getAllInfo(
            token,
            playerId,
            appSettingsManager.lng
        )
            .map { it.unwrap() }
            .map { toAllInfoResult(it) }
    }

    /**
     * Sends the chosen case numbers with factor as the bet, the bonus type converted by
     * fromBonusType, and the app's language and whence.
     */
    fun playGames(
        token: String,
        factor: Float,
        playerId: Long,
        accountId: Long,
        bonusType: BonusType,
        list: List<Int>
    ): Single<BonusResult> {
        val getServiceProvider = serviceProvider()
        return getServiceProvider.playGames(
            token,
            BonusBetRequest(
                numbersCase = list,
                accountId = accountId,
                bonusType = BonusTypeResponse.fromBonusType(bonusType),
                bet = factor,
                playerId = playerId,
                lng = appSettingsManager.lng,
                whence = appSettingsManager.whence
            )
        )
            .map { it.unwrap() }
            .map { toPlayCasesResult(it) }
    }

    private fun toAllInfoResult(response: AllInfoResponse): DomainDetails {
        return DtoMapper.map(response)
    }

    private fun toPlayCasesResult(response: PlayCasesResponse): BonusResult {
        return DtoMapper.mapDetails(response)
    }

    private fun toCategoryItems(
        currency: Int,
        currencySymbol: String,
        result: DomainDetails
    ): List<CategoryItem> {
        // The list index picks each item's images. photoAssets is indexed by currency first and
        // then by position, while connectivityIcons is indexed by position only. For example, with
        // currency 2 the third item gets photoAssets[2][2] and connectivityIcons[2]. If either
        // index is out of range, the map throws and the Single fails.
        return result.items.mapIndexed { index, items ->
            val resources = CaseResources
            CategoryItem(
                items.idCase, items.name, items.setOfCoins, items.costOfRaisingWinnings,
                items.max, items.min, items.count, items.sumBet, items.openSum,
                resources.photoAssets[currency][index], resources.connectivityIcons[index],
                currencySymbol
            )
        }
    }

    private fun saveCategories(items: List<CategoryItem>) {
        casesDataStore.setItems(items)
    }

    /**
     * After this, the next getCategories loads from the network again.
     */
    fun clearCache() {
        casesDataStore.clear()
    }
}
