/*
 * Declares the chest and key screen calls on top of NewOneXBonusesView, and CalbeNexView$$State
 * implements each of them as a queued, replayable command.
 */
package com.melvorix.torsaria.features.calbenex

import com.melvorix.torsaria.features.common.NewOneXBonusesView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation get AddToEndSingleStrategy from here.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CalbeNexView : NewOneXBonusesView {
  fun showEndAnim(message: String, win: Boolean)
  fun showKeysField(visible: Boolean)
  fun showOpenChest(openKeys: Boolean, message: String)
  fun showStartScreen()
  fun showButtons(needFinish: Boolean, needSecondFinish: Boolean, value: String = "")
  fun showChestScreen()
  fun showLoseDescription()
  fun showWinDescription(mult: Double, money: String)
}
