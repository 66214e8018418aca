/*
 * Supplies the cases screen with case data and plays games through the cases API service. getData
 * first asks CasesDataStore. If nothing is cached, it fetches all info and maps each case to a
 * CategoryItem. The image comes from imageSets[category][index] and the colour from
 * categoryColors[index], so case 2 in category 1 gets imageSets[1][2] and categoryColors[2]. The
 * list is then stored. Later calls return that stored list whatever token, category or currency
 * they pass, until clearCache runs.
 */
package com.melvorix.torsaria.features.cases.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.cases.models.CategoryItem
import com.melvorix.torsaria.features.cases.models.ObjectCasesArray
import com.melvorix.torsaria.features.cases.models.response.AllInfoResponse
import com.melvorix.torsaria.features.cases.models.response.PlayCasesResponse
import com.melvorix.torsaria.features.cases.models.result.PlayCasesResult
import com.melvorix.torsaria.features.cases.utilits.CasesUtils.toAllInfoResult
import com.melvorix.torsaria.features.cases.utilits.CasesUtils.toPlayCasesResult
import rx.Observable

class CasesRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager,
    private val casesDataStore: CasesDataStore
) {

    /**
     * The lambda calls getCasesApiService each time it is invoked, not once when the repository is
     * built.
     */
    private val serviceProvider = { gamesServiceGenerator.getCasesApiService() }

    /**
     * Sends the token, the account id and the app's user agent. It then takes the value out of the
     * base response and converts it into the all-info result.
     */
    private fun fetchAllInfo(token: String, accountId: Long) =
        serviceProvider.invoke()
            .getAllInfo(
                token,
                accountId,
                appSettingsManager.getUserAgent()
            )
            .map(GamesBaseResponse<AllInfoResponse>::extractValue)
            .map { it.toAllInfoResult() }

    /**
     * Dropping the cached list makes the next getData fetch from the network again.
     */
    fun clearCache() {
        casesDataStore.clear()
    }

    /*category is a number of imageSets*/
    fun getData(
        token: String,
        accountId: Long,
        category: Int,
        currencySymbol: String
    ): Observable<List<CategoryItem>> = casesDataStore
        .getItems()
        .switchIfEmpty(
            fetchAllInfo(token, accountId)
                .map { allInfo ->
                    allInfo
                        .infoAllCases
                        .mapIndexed { index, case ->
                            CategoryItem(
                                id = case.idCase,
                                name = case.nameCase,
                                sumBet = case.setOfCoins,
                                numberOfSpins = case.costOfRaisingWinnings,
                                max = case.maxWin,
                                min = case.minWin,
                                openSum = case.countOpenCase,
                                count = case.countWimMoneyCase,
                                casesCost = case.costCase,
                                url = ObjectCasesArray.imageSets[category][index],
                                color = ObjectCasesArray.categoryColors[index],
                                currencySymbol = currencySymbol
                            )
                        }
                }
                .doOnNext { items -> casesDataStore.setItems(items) }
        )

    /**
     * Plays a round and returns its converted result. Nothing from this call is written to the
     * case cache.
     */
    fun playGames2(
        token: String,
        betSum: Float,
        accountId: Long,
        activeId: Long,
        bonusType: LuckyWheelBonusType,
        list: List<Int>
    ): Observable<PlayCasesResult> {
        // The request's lang field is filled from getUserAgent and serverId from getServerType.
        // The list argument is sent as optionBonus.
        return serviceProvider
            .invoke()
            .playGames(
                token,
                BaseBonusRequest(
                    optionBonus = list,
                    betSum = betSum,
                    accountId = accountId,
                    bonusType = bonusType,
                    lang = appSettingsManager.getUserAgent(),
                    serverId = appSettingsManager.getServerType(),
                    activeId = activeId
                )
            )
            .map(GamesBaseResponse<PlayCasesResponse>::extractValue)
            .map { it.toPlayCasesResult() }
    }
}
