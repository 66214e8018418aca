package com.melvorix.torsaria.features.slots.threerow.dradavo

import com.melvorix.torsaria.di.GamesComponent
import org.melvorix.ui_common.router.NavigationRouter

/**
 * Names DradaVoFragment calls, joined to the DradaVoPresenter members (and the DI factory) that
 * do those jobs.
 */

/** Loads the current game; with isSpin the round is then played at amount. */
fun DradaVoPresenter.loadGame(isSpin: Boolean, amount: Float) = getGame(isSpin, amount)

/** Selects the line choice by index (4 = nine lines); the presenter keeps it as its lines index. */
fun DradaVoPresenter.setLinesIndex(index: Int) = setBonusIndex(index)

/** The forward button: one more line choice. */
fun DradaVoPresenter.increaseMultiplier() = increaseLines()

/** The back button: one line choice less. */
fun DradaVoPresenter.decreaseMultiplier() = decreaseLines()

/** The fragment's presenter for its router. */
fun GamesComponent.DradaVoPresenterFactory.createPresenter(router: NavigationRouter): DradaVoPresenter = create(router)

/** The bonus level's spin button: one bonus spin, showing only the newly added cells. */
fun DradaVoPresenter.spin(amount: Float, ignoreCombination: Boolean) = requestSpin(amount, ignoreCombination)
