package org.melvorix.galrolor.presentation.game

import app.galrolor.GalroLorGameManager
import casino.galrolor.FruitCombinationResult
import casino.galrolor.FruitSlot
import casino.galrolor.GalroLorIcons
import io.reactivex.Single

/*
 * The calls GalroLorGameViewModel makes, over GalroLorGameManager. The roulette has three slot
 * views (0..2); a stored spin keeps the slots that show the winning fruit and the fruit itself.
 */

/** One spin with the current bet and bonus. */
internal fun GalroLorGameManager.loadGame(): Single<FruitCombinationResult> = play()

/** The fruit coefficients (cached after the first load). */
internal fun GalroLorGameManager.loadSlots(): Single<List<FruitSlot>> = getCoefs()

/** Stores the spin and works out its winning fruit and the slots that show it (checkWin). */
internal fun GalroLorGameManager.saveGame(result: FruitCombinationResult) {
    setGameModel(result)
    checkWin()
}

internal fun GalroLorGameManager.getCurrentGame(): FruitCombinationResult = getGameModel()

/** Whether a spin is stored, so the screen redraws it instead of starting blank. */
internal fun GalroLorGameManager.isSavedState(): Boolean = getGameModel().combination.isNotEmpty()

/** The winning fruit (0 banana .. 7 cocktail) checkWin stored. */
internal fun GalroLorGameManager.getWinElement(): Int = getBonusLevel()

/** All slot views of the roulette. */
internal fun GalroLorGameManager.getViewNumbers(): List<Int> = getFirstPositions()

/** The slots that show the winning fruit. */
internal fun GalroLorGameManager.getWinViewNumbers(): List<Int> = getSecondPositions()

internal fun GalroLorGameManager.getSlotNumbers(): List<Int> = getSecondPositions()

/** The fruit drawables of the reels, in fruit id order. */
internal fun GalroLorGameManager.getDrawables(): IntArray = GalroLorIcons().icons.toIntArray()

/**
 * The drawable of a fruit; each fruit has one picture, restored or freshly shown alike. An id
 * outside 0..7 gives the first fruit.
 */
@Suppress("UNUSED_PARAMETER")
internal fun GalroLorGameManager.getImageId(winElement: Int, restored: Boolean): Int =
    GalroLorIcons().icons.getOrElse(winElement) { GalroLorIcons().icons[0] }

/** The reels' drawable positions kept when the screen stops. */
internal fun GalroLorGameManager.getListDrawablesPosition(): List<Int> = getSavedPositions()

internal fun GalroLorGameManager.saveDrawablesPosition(positions: List<Int>) = savePositions(positions)

/** The screen states under the name the fragment collects them by. */
internal val GalroLorGameViewModel.events: kotlinx.coroutines.flow.Flow<GalroLorGameViewModel.State>
    get() = getEvents()

/** The reels' current drawable positions, as the fragment saves them on stop. */
internal val org.melvorix.galrolor.presentation.views.GalroLorRouletteView.drawablesPosition: List<Int>
    get() = getDrawablesPosition()
