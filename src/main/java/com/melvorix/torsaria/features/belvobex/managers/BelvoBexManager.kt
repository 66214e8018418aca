/*
 * Passes BelvoBex game calls from callers to BelvoBexRepository and hands back its rx Observables
 * unchanged, except for cached character characteristics. The manager keeps no state of its own
 * beyond its two collaborators. Several methods rename walletId to the repository's count
 * parameter. Characteristics are read from CharacteristicsStore first, and the repository is used
 * only when the store emits nothing. Whatever the repository returns is written back to the store
 * so that later calls can be served from it.
 */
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
        lng: String,
        whence: Int
    ): Observable<BelvoBexCreateGame> {
        // walletId is sent as the repository's count argument, so callers pass the wallet id and
        // never a count of their own.
        return belvoBexRepository.createGame(
            token = token,
            betSum = betSum,
            count = walletId,
            userChoice = userChoice,
            bonus = bonus,
            accountId = accountId,
            lng = lng,
            whence = whence
        )
    }

    fun getActiveGame(token: String): Observable<BelvoBexActiveGame> {
        return belvoBexRepository.getActiveGame(token = token)
    }

    fun checkGame(
        token: String,
        betSum: Float,
        accountId: Long,
        walletId: Int,
        language: String,
        whence: Int
    ): Observable<Any> {
        // The arguments are positional, so their order must match the parameter order of
        // getZenviTra. The result type is Observable<Any>, so callers get no typed payload.
        return belvoBexRepository.getZenviTra(token, betSum, accountId, walletId, language, whence)
    }

    fun getCharacterCharacteristics(): Observable<BelvoBexCharacterCharacteristicsModel> {
        // The repository fallback is subscribed only if the store's Observable completes without
        // emitting. In that case each coefficient result is wrapped in the model and saved through
        // doOnNext before it reaches the subscriber. If the store emits a value, the repository is
        // not subscribed.
        return characteristicsStore.getCharacteristics()
            .switchIfEmpty(belvoBexRepository.getCoeffs()
                .map { BelvoBexCharacterCharacteristicsModel(it) }
                .doOnNext { characteristicsStore.setCharacteristics(it) })
    }

    fun getMoney(
        token: String,
        betSum: Float,
        accountId: Long,
        walletId: Int,
        language: String,
        whence: Int
    ): Observable<BelvoBexGetMoneyResponse> {
        // As in createGame, walletId is passed through as count.
        return belvoBexRepository.getMoney(
            token = token,
            betSum = betSum,
            accountId = accountId,
            count = walletId,
            language = language,
            whence = whence
        )
    }

    fun makeBonusAction(
        token: String,
        betSum: Float,
        accountId: Long,
        walletId: Int,
        actionCoord: List<Int>,
        actionType: Int,
        language: String,
        whence: Int
    ): Observable<BelvoBexZenviTraAction> {
        // actionCoord is forwarded as the repository's actionCoord argument, actionType as its step.
        return belvoBexRepository.makeActionZenviTra(
            token = token,
            betSum = betSum,
            accountId = accountId,
            count = walletId,
            actionCoord = actionCoord,
            step = actionType,
            language = language,
            whence = whence
        )
    }
}
