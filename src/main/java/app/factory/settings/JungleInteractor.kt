/*
 * Sits between callers and BelvoBexRepository for the jungle game. Characteristics are read from
 * CharacteristicsHolder first and fetched from the repository only when the store has none. Each
 * game call (step, active game, status, last action, coordinate action) is forwarded to one
 * repository method with its arguments unchanged, and that method's Single is returned as is. No
 * state is kept here beyond the two injected collaborators.
 */
package app.factory.settings

import app.bet2.Bonus
import app.characteristics.CharacteristicsHolder
import app.belvobex.BelvoBexRepository
import jungle.ActiveGameResponse
import jungle.CoordActionResponse
import jungle.Characteristics
import jungle.LastActionResponse
import jungle.StepResponse
import io.reactivex.Observable
import io.reactivex.Single

class JungleInteractor(
    private val belvoBexRepository: BelvoBexRepository,
    private val characteristicsStore: CharacteristicsHolder
) {

    fun getCharacteristics(): Observable<Characteristics> {
        // switchIfEmpty subscribes to the repository only if the store's Observable completes
        // without emitting. The fetched coefficients are wrapped in Characteristics, and each
        // value goes to setCharacteristics before it reaches the subscriber.
        return characteristicsStore.getCharacteristics().switchIfEmpty(
            belvoBexRepository.getCoeffs()
                .toObservable()
                .map(::Characteristics)
                .doOnNext { characteristicsStore.setCharacteristics(it) }
        )
    }

    fun makeStep(
        token: String,
        coeff: Float,
        action: Int,
        userChoice: List<Int>,
        bonus: Bonus?,
        betSum: Long,
        lng: String
    ): Single<StepResponse> {
        // The arguments keep the caller's order, so createGame sees exactly what makeStep
        // received, with nothing mapped on the way.
        return belvoBexRepository.createGame(
            token,
            coeff,
            action,
            userChoice,
            bonus,
            betSum,
            lng
        )
    }

    fun getGameInfo(
        token: String
    ): Single<ActiveGameResponse> {
        return belvoBexRepository.getActiveGame(token)
    }

    /**
     * Delegates to getZenviTra. The result is typed as Any, so callers get no typed response.
     */
    fun getStatus(
        token: String,
        coeff: Float,
        betSum: Long,
        action: Int,
        language: String
    ): Single<Any> {
        return belvoBexRepository.getZenviTra(
            token,
            coeff,
            betSum,
            action,
            language
        )
    }

    fun getLastAction(
        token: String,
        coeff: Float,
        betSum: Long,
        action: Int,
        language: String
    ): Single<LastActionResponse> {
        // getMoney receives the same five arguments in the same order, and its LastActionResponse
        // is returned untouched.
        return belvoBexRepository.getMoney(token, coeff, betSum, action, language)
    }

    /**
     * actionCoord and lastAction are forwarded unchanged to makeActionZenviTra, between action
     * and language.
     */
    fun makeCoordAction(
        token: String,
        coeff: Float,
        betSum: Long,
        action: Int,
        actionCoord: List<Int>,
        lastAction: Int,
        language: String
    ): Single<CoordActionResponse> {
        return belvoBexRepository.makeActionZenviTra(
            token,
            coeff,
            betSum,
            action,
            actionCoord,
            lastAction,
            language
        )
    }
}
