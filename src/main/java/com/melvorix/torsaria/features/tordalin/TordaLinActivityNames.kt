package com.melvorix.torsaria.features.tordalin

import app.bet.BetCondition
import com.melvorix.torsaria.features.common.activities.base.BaseActivity
import com.melvorix.torsaria.features.tordalin.presenters.TordaLinPresenter
import com.melvorix.torsaria.features.tordalin.views.TordaLinDiceView
import tordalin.TordaLinActionResult

// Names TordaLinActivity uses for the presenter calls, the round result and the dice view;
// each is the member TordaLinFragment calls for the same step.
internal val TordaLinActionResult.status get() = stateGame
internal val TordaLinActionResult.dices get() = diceInformation
internal val TordaLinActionResult.combination get() = actionNumber

internal fun TordaLinPresenter.makeAction(choice: BetCondition) = makeUserChoice(choice)
internal fun TordaLinPresenter.takeMoney() = updatePotentialWin()
internal fun TordaLinPresenter.makeBet(bet: Float) = placeBet(bet)
internal fun TordaLinPresenter.getPlayAgainSum(defaultValue: Float) = getBetOrDefault(defaultValue)
internal fun TordaLinPresenter.onNewBet() = resetGame()
internal fun TordaLinPresenter.onPlayAgainClicked() = resetCurrentBonus()
internal fun TordaLinPresenter.continueGame() = invokePendingAction()

internal fun BaseActivity.getDescriptionHolder() = stringsManager

internal fun TordaLinDiceView.updateDice(dices: List<Int>, actionNumber: Int, finish: Boolean) =
    showAction(dices, actionNumber, finish)
