package com.melvorix.torsaria.features.branodex.views

import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatCheckBox
import gamemodel.PlayCase
import gamemodel.PlaySettingsBehaviour

/*
 * The names BranoDexSettingsView reads on its option holders and builds the auto-play settings
 * by, over the members and constructor parameters the classes hold.
 */

val BetOptionsView.doNotChangeBetCheckBox: AppCompatCheckBox
    get() = doNotChangeBet

val BetOptionsView.returnToBaseBetCheckBox: AppCompatCheckBox
    get() = returnToBaseBet

val BetOptionsView.increaseBetCheckBox: AppCompatCheckBox
    get() = increaseBet

val BetOptionsView.decreaseBetCheckBox: AppCompatCheckBox
    get() = decreaseBet

val BreakMitaVia.increaseBreakCheckBox: CheckBox
    get() = increaseBreakCheck

val BreakMitaVia.decreaseBreakCheckBox: CheckBox
    get() = decreaseBreakCheck

/**
 * One outcome case of the auto play. Returning to the start size is what the presenter does on
 * keepBet (the bet goes back to the series' first sum); leaving the size unchanged is its stopGame
 * case (no change unless a limit is crossed).
 */
fun PlayCase(
    caseType: PlayCase.CaseType,
    noChangeBetSize: Boolean,
    returnToStartSize: Boolean,
    increaseBetSizeBy: Double,
    decreaseBetSizeBy: Double
) = PlayCase(
    type = caseType,
    keepBet = returnToStartSize,
    stopGame = noChangeBetSize,
    increaseBet = increaseBetSizeBy,
    decreaseBet = decreaseBetSizeBy
)

/**
 * The auto-play settings: the number of rolls and the balance limits that end the series (above
 * winLimit, below loseLimit).
 */
fun PlaySettingsBehaviour(
    rolls: Int,
    winCase: PlayCase,
    loseCase: PlayCase,
    winLimit: Double,
    loseLimit: Double
) = PlaySettingsBehaviour(
    countLoops = rolls,
    winCase = winCase,
    loseCase = loseCase,
    increaseBetCondition = winLimit,
    decreaseBetCondition = loseLimit
)
