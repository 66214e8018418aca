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
