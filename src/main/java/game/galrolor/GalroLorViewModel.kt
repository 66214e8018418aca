/*
 * Holds mutable state for the GalroLor screen as plain fields; only the coefficient list is
 * exposed as an Observable.
 */
package game.galrolor

import casino.galrolor.GalroLorIcons
import casino.galrolor.FruitCombinationResult
import casino.galrolor.FruitSlot
import io.reactivex.Observable

class GalroLorViewModel {

    var betAmount: Double = 0.0
        private set

    /**
     * Each call swaps in a new Observable that emits the list once and completes, while existing
     * subscribers keep the old one.
     */
    fun setCoefList(coefList: List<FruitSlot>) {
        coefListObservable = Observable.just(coefList)
    }
    val reelPositions: List<Int> = listOf(0, 1, 2)
    var coefListObservable: Observable<List<FruitSlot>> = Observable.empty()
        private set
    val publisher = GalroLorIcons()
    var rewardList: List<Int> = listOf()
    var prizeList: List<Int> = listOf()
    var roundCounter = 0
        private set
    var roundIndex = 0
    var gameModel = FruitCombinationResult()

}
