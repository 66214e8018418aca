package com.melvorix.torsaria.features.belvobex.managers

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.belvobex.models.BelvoBexActiveGame
import com.melvorix.torsaria.features.belvobex.models.BelvoBexZenviTraAction
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCharacterCharacteristicsModel
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCreateGame
import com.melvorix.torsaria.features.belvobex.models.BelvoBexGetMoneyResponse
import com.melvorix.torsaria.features.belvobex.repositories.BelvoBexRepository
import com.melvorix.torsaria.features.belvobex.store.CharacteristicsStore

import rx.Observable

/**
 * Thin pass-through to the repository; only the characteristics are cached.
 */
class BelvoBexManager(
    private val belvoBexRepository: BelvoBexRepository,
    private val characteristicsStore: CharacteristicsStore
) {

    fun createGame(
        token: String,
        betSum: Float,
        walletId: Int,
        userChoice: List<Int>,
        bonus: LuckyWheelBonus?,
        accountId: Long,
        lng: String
    ): Observable<BelvoBexCreateGame> {
        return belvoBexRepository.createGame9(
            token = token,
            betSum = betSum,
            walletId = walletId,
            userChoice = userChoice,
            bonus = bonus,
            accountId = accountId,
            lng = lng
        )
    }

    fun getActiveGame(token: String): Observable<BelvoBexActiveGame> {
        return belvoBexRepository.getActiveGame4(token = token)
    }

    fun checkGame(
        token: String,
        betSum: Float,
        accountId: Long,
        walletId: Int,
        language: String
    ): Observable<Any> {
        // The result type is Any, so callers must cast whatever the repository emits.
        return belvoBexRepository.getZenviTra2(token, betSum, accountId, walletId, language)
    }

    fun getCharacterCharacteristics(): Observable<BelvoBexCharacterCharacteristicsModel> {
        // Cache first: the repository is asked only when the store completes without emitting. The
        // fetched value is saved in doOnNext, so later calls are served from the store. An error
        // from the store is passed on rather than falling back, and calls made before the first
        // fetch finishes each go to the network.
        return characteristicsStore.getCharacteristics()
            .switchIfEmpty(belvoBexRepository.getCoeffs4()
                .map { BelvoBexCharacterCharacteristicsModel(it) }
                .doOnNext { characteristicsStore.setCharacteristics(it) })
    }

    fun getMoney(
        token: String,
        betSum: Float,
        accountId: Long,
        walletId: Int,
        language: String
    ): Observable<BelvoBexGetMoneyResponse> {
        return belvoBexRepository.getMoney2(
            token = token,
            betSum = betSum,
            accountId = accountId,
            walletId = walletId,
            language = language
        )
    }

    fun makeBonusAction(
        token: String,
        betSum: Float,
        accountId: Long,
        walletId: Int,
        actionCoord: List<Int>,
        actionType: Int,
        language: String
    ): Observable<BelvoBexZenviTraAction> {
        // actionCoord is forwarded as the repository's action argument.
        return belvoBexRepository.makeActionZenviTra2(
            token = token,
            betSum = betSum,
            accountId = accountId,
            walletId = walletId,
            action = actionCoord,
            actionType = actionType,
            language = language
        )
    }
}
