package org.melvorix.african_roulette.presentation.game

import app.bet2.GamesInteractor
import app.luckywheel.model.BonusType
import app.telderio.model.RouletteSpinType
import com.melvorix.torsaria.features.telderio.model.RouletteNumberType
import models.AfricanRouletteGameModel
import models.BetType
import org.melvorix.african_roulette.domain.interactors.TeldeRioInteractor

/*
 * The names TeldeRioViewModel reads, over the members TeldeRioInteractor and GamesInteractor have.
 */

/** The selected field (getSelectedBetType/setBetType). */
internal var TeldeRioInteractor.betType: BetType
    get() = getSelectedBetType()
    set(value) = setBetType(value)

/** The bonus the next bets are made with. */
internal var TeldeRioInteractor.bonus: BonusType
    get() = getBonus()
    set(value) = setBonus(value)

/** The last spin stored with setGameModel. */
internal val TeldeRioInteractor.gameModel: AfricanRouletteGameModel
    get() = getGameModel()

/** The bonus is dropped (NOTHING) when the bet panel's bonus is cleared. */
internal fun TeldeRioInteractor.resetBonus() = setBonus(BonusType.NOTHING)

/**
 * Whether a field is chosen: handleBetSet places a bet only then (EMPTY stands for no field; a
 * free bet chooses ZERO before it places its 0.0 bet).
 */
internal fun BetType.isZero(): Boolean = this != BetType.EMPTY

/** The wheel angle of the number, as the games' roulette (RouletteNumberType.getCoef) gives it. */
internal val RouletteSpinType.degree: Float
    get() = RouletteNumberType.valueOf(name).getCoef()

/** The stake of the current bets, stored the way the BetSetCommand handler stores a sum. */
internal fun GamesInteractor.setBetSum(sum: Double) = updateBalance(sum)

/** The bonus flag the interactor sets on HideLoader and clears on ShowLoader/HideBetPanel. */
internal var GamesInteractor.isBonusActive: Boolean
    get() = isBonusActivated()
    set(value) = setBonusActive(value)
