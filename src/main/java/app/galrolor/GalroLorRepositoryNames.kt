package app.galrolor

import casino.galrolor.FruitCombinationResult
import casino.galrolor.FruitSlot
import galrolor.data.GalroLorRepository
import io.reactivex.Single

/*
 * The accessor names GalroLorGameManager calls, over GalroLorRepository's members as they stand.
 */

internal fun GalroLorRepository.getBetSum(): Double = betAmount

internal fun GalroLorRepository.getGameModel(): FruitCombinationResult = gameModel

internal fun GalroLorRepository.setGameModel(galroLorGameModel: FruitCombinationResult) =
    saveGameModel(galroLorGameModel)

internal fun GalroLorRepository.getCoefs3(token: String): Single<List<FruitSlot>> = getCoefs(token)

/** Stored through setReelStops; getSavedPositions reads the same list back. */
internal fun GalroLorRepository.savePositions(list: List<Int>) = setReelStops(list)

internal fun GalroLorRepository.getSavedPositions(): List<Int> = winLines

/** The level setBonusLevel stores (the repository reads it back as spinsLeft). */
internal fun GalroLorRepository.getBonusLevel(): Int = spinsLeft

/** The symbol checkWin must also match when the bet is unchanged (the repository's bonusLevel). */
internal fun GalroLorRepository.getTargetBonusLevel(): Int = bonusLevel

/** The reels' resting positions (the data source's three reel indices). */
internal fun GalroLorRepository.getFirstPositions(): List<Int> = reelPositions

/** The positions checkWin stored through setReelPositions. */
internal fun GalroLorRepository.getSecondPositions(): List<Int> = reelStops

/**
 * The reels as getReelValue reads them: spinning, each reel shows its resting position; stopped,
 * the first symbol of its column in the stored game (the value checkWin compares).
 */
internal fun GalroLorRepository.getReelsState(): GalroLorReelsState =
    GalroLorReelsState(reelPositions, gameModel.combination)

internal class GalroLorReelsState(
    private val positions: List<Int>,
    private val combination: Array<IntArray>
) {
    fun reels(): IntArray = positions.toIntArray()

    fun finalReels(): IntArray = combination.map { it.firstOrNull() ?: 0 }.toIntArray()
}
