/*
 * Turns each CalbeNexView call from the presenter into a command object, hands it to the inherited
 * viewCommands queue, forwards the call to every view attached now and then lets the queue finish
 * the command. Every method runs the same three steps in the same order: beforeApply, delivery to
 * views, afterApply. The queue and the set of attached views are state inherited from
 * ZenviTraViewState and shared by all methods here. The inner command classes keep a call's
 * arguments so that apply can repeat the same call later on another view.
 */
package com.melvorix.torsaria.features.calbenex

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records every CalbeNexView call as a command, so a view that attaches later gets the
 * current screen replayed. An example is a view recreated after a configuration change. Each
 * command's strategy decides whether it stays queued, replaces an earlier one or is dropped after
 * delivery.
 */
class `CalbeNexView$$State` : ZenviTraViewState<CalbeNexView>(), CalbeNexView {
  /**
   * Queued as ShowWaitDialogCommand under AddToEndSingleStrategy, so a newer call takes the place
   * of an older queued one and only the latest show value is replayed; for example
   * showProgress(true) then showProgress(false) leaves just false in the queue.
   */
  override fun showProgress(show: Boolean) {
    val command = ShowWaitDialogCommand(show)
    // beforeApply must come before the early return, because it is the step that puts the command
    // into the queue; a call made while no view is attached is therefore still kept for the next
    // one.
    viewCommands.beforeApply(command)

    // Returning here skips both delivery and afterApply; the queued command is applied and
    // finished later, when a view attaches and the state is restored to it.
    if (hasNotView()) return

    // Several views may be attached at once, and each receives the same arguments.
    for (view in views) {
      view.showProgress(show)
    }

    // afterApply runs only after every attached view has handled the call; for
    // AddToEndSingleStrategy commands it leaves the queue as it is.
    viewCommands.afterApply(command)
  }

  override fun showOpenChest(openKeys: Boolean, message: String) {
    val command = ShowOpenChestCommand(openKeys, message)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showOpenChest(openKeys, message)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Wrapped in SetFactorsCommand with tag "setFactors"; the tag differs from the method name, yet
   * replay still calls showGameResult with the same four values.
   */
  override fun showGameResult(winningSum: Float, coef: Float, currency: String,
                              torsaRiaType: TorsaRiaType) {
    val command = SetFactorsCommand(winningSum, coef, currency, torsaRiaType)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showGameResult(winningSum, coef, currency, torsaRiaType)
    }

    viewCommands.afterApply(command)
  }

  /**
   * OnGameStartedCommand is queued by CasinoStartFinishStrategy, the same strategy as finishGame's
   * command, rather than by AddToEndSingleStrategy, so that strategy decides how long it stays
   * queued.
   */
  override fun startGame() {
    val command = OnGameStartedCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.startGame()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Wrapped in ShowFinishDialog2Command, whose tag "showFinishDialog" is shared with the commands
   * of both showFinishDialog overloads, although each of the three is its own class.
   */
  override fun showWin(winningSum: Float) {
    val command = ShowFinishDialog2Command(winningSum)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showWin(winningSum)
    }

    viewCommands.afterApply(command)
  }

  /**
   * mult is a Double here while showGameResult takes Float values; both are passed on as received,
   * with no conversion.
   */
  override fun showWinDescription(mult: Double, money: String) {
    val command = ShowWinDescriptionCommand(mult, money)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showWinDescription(mult, money)
    }

    viewCommands.afterApply(command)
  }

  /**
   * The command keeps the LuckyWheelBonus reference it was given; no copy is made here.
   */
  override fun showBonus(luckyWheelBonus: LuckyWheelBonus) {
    val command = OnBonusLoadedCommand(luckyWheelBonus)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showBonus(luckyWheelBonus)
    }

    viewCommands.afterApply(command)
  }

  /**
   * This overload takes a Long message and maps to ShowFinishDialog1Command, while the one without
   * it maps to ShowFinishDialogCommand, so a replay calls the same overload that was first called.
   */
  override fun showFinishDialog(winningSum: Float, finishState: FinishCasinoDialogUtils.FinishState,
                                message: Long, showMessage: () -> Unit) {
    // The showMessage lambda is stored as is and handed to any view that attaches later, so
    // whatever it captured stays reachable while the command sits in the queue.
    val command = ShowFinishDialog1Command(winningSum, finishState,
        message, showMessage)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showFinishDialog(winningSum, finishState, message, showMessage)
    }

    viewCommands.afterApply(command)
  }

  override fun showEndAnim(message: String, win: Boolean) {
    val command = ShowEndAnimCommand(message, win)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showEndAnim(message, win)
    }

    viewCommands.afterApply(command)
  }

  override fun showKeysField(visible: Boolean) {
    val command = ShowKeysFieldCommand(visible)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showKeysField(visible)
    }

    viewCommands.afterApply(command)
  }

  /**
   * showStartScreen and showChestScreen build different command classes, so neither removes the
   * other; a view attaching later is given both, in the order their latest calls were queued.
   */
  override fun showStartScreen() {
    val command = ShowStartScreenCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showStartScreen()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Every message goes through ShowInsufficientFundsDialogCommand, so a second message replaces
   * the first in the queue and a view attaching later sees only the last one.
   */
  override fun showMessage(message: String) {
    val command = ShowInsufficientFundsDialogCommand(message)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showMessage(message)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Queued as EnableViewsCommand with tag "enableViews"; only the latest enabled flag is replayed.
   */
  override fun setPlayEnabled(enabled: Boolean) {
    val command = EnableViewsCommand(enabled)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.setPlayEnabled(enabled)
    }

    viewCommands.afterApply(command)
  }

  override fun showSelectedBonus(bonus: LuckyWheelBonus) {
    val command = ShowBonusCommand(bonus)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showSelectedBonus(bonus)
    }

    viewCommands.afterApply(command)
  }

  /**
   * showBonusesEmpty, showBonusesLoading, showBonusesList and hideBonuses each build a different
   * command class, so all four can sit in the queue together and are replayed in the order their
   * latest calls arrived; for example loading, then list, then loading again replays list before
   * loading.
   */
  override fun showBonusesEmpty() {
    val command = NewBetReleaseBonusViewCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showBonusesEmpty()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Stored as OnBackCommand, a class separate from showGameControls' OnAccountChangedCommand, so
   * both stay queued and replay in the order of their latest calls; after hide then show, a new
   * view gets hide first and show last.
   */
  override fun hideGameControls() {
    val command = OnBackCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.hideGameControls()
    }

    viewCommands.afterApply(command)
  }

  override fun showBalance(simpleBalance: SimpleBalance) {
    val command = UpdateCurrentBalanceCommand(simpleBalance)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showBalance(simpleBalance)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Stored as IsNotPrimaryBalanceCommand with tag "isNotPrimaryBalance"; it takes no arguments, so
   * a repeated call only moves it to the end of the queue.
   */
  override fun showGameInProgress() {
    val command = IsNotPrimaryBalanceCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showGameInProgress()
    }

    viewCommands.afterApply(command)
  }

  override fun showGameControls() {
    val command = OnAccountChangedCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showGameControls()
    }

    viewCommands.afterApply(command)
  }

  /**
   * The Long bonusId is kept in OnUpdateBonusIdCommand and replayed unchanged; a newer id replaces
   * the older queued one.
   */
  override fun showGameNumber(bonusId: Long) {
    val command = OnUpdateBonusIdCommand(bonusId)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showGameNumber(bonusId)
    }

    viewCommands.afterApply(command)
  }

  /**
   * OnErrorCommand uses OneExecutionStateStrategy: with views attached, the error reaches them and
   * afterApply then drops it from the queue; with none attached, it waits and is shown once to the
   * first view that attaches.
   */
  override fun showError(e: Throwable) {
    val command = OnErrorCommand(e)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showError(e)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Queued as SetBackArrowColorCommand, a separate class from ShowWaitDialogCommand, so
   * showProgress and setLoadingVisible each keep one queued value of their own.
   */
  override fun setLoadingVisible(visible: Boolean) {
    val command = SetBackArrowColorCommand(visible)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.setLoadingVisible(visible)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Uses OnGameFinishedCommand under CasinoStartFinishStrategy, shared with startGame's command.
   */
  override fun finishGame() {
    val command = OnGameFinishedCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.finishGame()
    }

    viewCommands.afterApply(command)
  }

  /**
   * The default for value is declared in CalbeNexView and inherited by this override, so the
   * command always stores a concrete string.
   */
  override fun showButtons(needFinish: Boolean, needSecondFinish: Boolean, value: String) {
    val command = ShowButtonsCommand(needFinish, needSecondFinish, value)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showButtons(needFinish, needSecondFinish, value)
    }

    viewCommands.afterApply(command)
  }

  /**
   * The list reference and the release flag are stored together; a newer call replaces both in the
   * queue.
   */
  override fun updateBonuses(bonuses: List<LuckyWheelBonus>, release: Boolean) {
    val command = UpdateBonusesCommand(bonuses, release)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.updateBonuses(bonuses, release)
    }

    viewCommands.afterApply(command)
  }

  /**
   * The OnDismissListener object is kept in ShowSimpleFinishDialogCommand, so a view attaching
   * later receives the same listener instance as the views that were attached at the time of the
   * call.
   */
  override fun showFinishDialogWithListener(winningSum: Float, finishState: FinishCasinoDialogUtils.FinishState,
                                            onDismissListener: DialogInterface.OnDismissListener) {
    val command = ShowSimpleFinishDialogCommand(winningSum, finishState, onDismissListener)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showFinishDialogWithListener(winningSum, finishState, onDismissListener)
    }

    viewCommands.afterApply(command)
  }

  override fun showBonusesLoading() {
    val command = DisableBonusViewCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showBonusesLoading()
    }

    viewCommands.afterApply(command)
  }

  override fun hideBonuses() {
    val command = ShowMessageMoreThanOneExodusCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.hideBonuses()
    }

    viewCommands.afterApply(command)
  }

  /**
   * ResetCommand is queued by CasinoResetStrategy, not AddToEndSingleStrategy, so how it is kept
   * in or removed from the queue is set by that strategy.
   */
  override fun reset() {
    val command = ResetCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.reset()
    }

    viewCommands.afterApply(command)
  }

  override fun showChestScreen() {
    val command = ShowChestScreenCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showChestScreen()
    }

    viewCommands.afterApply(command)
  }

  /**
   * The overload without the Long message is resolved by its three-parameter list.
   */
  override fun showFinishDialog(winningSum: Float, finishState: FinishCasinoDialogUtils.FinishState,
                                            showMessage: () -> Unit) {
    val command = ShowFinishDialogCommand(winningSum, finishState, showMessage)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showFinishDialog(winningSum, finishState, showMessage)
    }

    viewCommands.afterApply(command)
  }

  /**
   * The Int is forwarded as is; only the latest value is replayed.
   */
  override fun setMantissa(value: Int) {
    val command = SetMantissaCommand(value)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.setMantissa(value)
    }

    viewCommands.afterApply(command)
  }

  override fun showLoseDescription() {
    val command = ShowLoseDescriptionCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showLoseDescription()
    }

    viewCommands.afterApply(command)
  }

  override fun showBonusesList() {
    val command = ReleaseBonusViewCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showBonusesList()
    }

    viewCommands.afterApply(command)
  }

  /**
   * The bonus list, the selected bonus and the TorsaRiaType travel together in SetBonusesCommand,
   * so a replay restores list and selection in one call.
   */
  override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>,
                                        bonus: LuckyWheelBonus, types: TorsaRiaType) {
    val command = SetBonusesCommand(bonuses, bonus, types)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
      view.showBonusesWithSelection(bonuses, bonus, types)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Each inner class keeps the arguments of one call and repeats that call in apply; as inner
   * classes they also hold a reference to this state object.
   */
  inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<CalbeNexView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showProgress(show)
    }
  }

  /**
   * Unlike the other commands, this one is removed from the queue right after it has been applied.
   */
  inner class OnErrorCommand(val e: Throwable) : ViewCommand<CalbeNexView>("onError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showError(e)
    }
  }

  inner class UpdateCurrentBalanceCommand(val simpleBalance: SimpleBalance) : ViewCommand<CalbeNexView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showBalance(simpleBalance)
    }
  }

  inner class IsNotPrimaryBalanceCommand : ViewCommand<CalbeNexView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showGameInProgress()
    }
  }

  inner class OnBackCommand : ViewCommand<CalbeNexView>("onBack", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.hideGameControls()
    }
  }

  /**
   * Holds a DialogInterface.OnDismissListener, an Android object, for as long as the command is
   * queued.
   */
  inner class ShowSimpleFinishDialogCommand(val winningSum: Float, val finishState: FinishCasinoDialogUtils.FinishState, val onDismissListener: DialogInterface.OnDismissListener) : ViewCommand<CalbeNexView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showFinishDialogWithListener(winningSum, finishState, onDismissListener)
    }
  }

  inner class SetBackArrowColorCommand(val visible: Boolean) : ViewCommand<CalbeNexView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.setLoadingVisible(visible)
    }
  }

  inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<CalbeNexView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showMessage(message)
    }
  }

  /**
   * The tag is "showFinishDialog", though apply calls showWin.
   */
  inner class ShowFinishDialog2Command(val winningSum: Float) : ViewCommand<CalbeNexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showWin(winningSum)
    }
  }

  /**
   * Same tag as ShowFinishDialog2Command and ShowFinishDialogCommand; apply calls the
   * four-argument showFinishDialog.
   */
  inner class ShowFinishDialog1Command(val winningSum: Float, val finishState: FinishCasinoDialogUtils.FinishState, val message: Long, val showMessage: () -> Unit) : ViewCommand<CalbeNexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showFinishDialog(winningSum, finishState, message, showMessage)
    }
  }

  /**
   * apply calls the three-argument showFinishDialog, not the overload with a Long message.
   */
  inner class ShowFinishDialogCommand(val winningSum: Float, val finishState: FinishCasinoDialogUtils.FinishState, val showMessage: () -> Unit) : ViewCommand<CalbeNexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showFinishDialog(winningSum, finishState, showMessage)
    }
  }

  inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<CalbeNexView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showGameNumber(bonusId)
    }
  }

  /**
   * Shares CasinoStartFinishStrategy with OnGameStartedCommand.
   */
  inner class OnGameFinishedCommand : ViewCommand<CalbeNexView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.finishGame()
    }
  }

  inner class OnGameStartedCommand : ViewCommand<CalbeNexView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.startGame()
    }
  }

  inner class SetFactorsCommand(val winningSum: Float, val coef: Float, val currency: String, val torsaRiaType: TorsaRiaType) : ViewCommand<CalbeNexView>("setFactors", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showGameResult(winningSum, coef, currency, torsaRiaType)
    }
  }

  /**
   * The only command queued by CasinoResetStrategy.
   */
  inner class ResetCommand : ViewCommand<CalbeNexView>("reset", CasinoResetStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.reset()
    }
  }

  inner class SetMantissaCommand(val value: Int) : ViewCommand<CalbeNexView>("setMantissa", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.setMantissa(value)
    }
  }

  inner class OnAccountChangedCommand : ViewCommand<CalbeNexView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showGameControls()
    }
  }

  inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<CalbeNexView>("enableViews", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.setPlayEnabled(enabled)
    }
  }

  inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<CalbeNexView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.hideBonuses()
    }
  }

  inner class NewBetReleaseBonusViewCommand : ViewCommand<CalbeNexView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showBonusesEmpty()
    }
  }

  inner class DisableBonusViewCommand : ViewCommand<CalbeNexView>("disableBonusView", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showBonusesLoading()
    }
  }

  inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<CalbeNexView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showBonus(bonus)
    }
  }

  inner class ReleaseBonusViewCommand : ViewCommand<CalbeNexView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showBonusesList()
    }
  }

  inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<CalbeNexView>("showBonus", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showSelectedBonus(bonus)
    }
  }

  inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val release: Boolean) : ViewCommand<CalbeNexView>("updateBonuses", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.updateBonuses(bonuses, release)
    }
  }

  /**
   * The field types holds a single TorsaRiaType value, passed through to showBonusesWithSelection.
   */
  inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val bonus: LuckyWheelBonus, val types: TorsaRiaType) : ViewCommand<CalbeNexView>("setBonuses", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showBonusesWithSelection(bonuses, bonus, types)
    }
  }

  inner class ShowEndAnimCommand(val message: String, val win: Boolean) : ViewCommand<CalbeNexView>("showEndAnim", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showEndAnim(message, win)
    }
  }

  inner class ShowLoseDescriptionCommand : ViewCommand<CalbeNexView>("showLoseDescription", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showLoseDescription()
    }
  }

  inner class ShowWinDescriptionCommand(val mult: Double, val money: String) : ViewCommand<CalbeNexView>("showWinDescription", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showWinDescription(mult, money)
    }
  }

  inner class ShowStartScreenCommand : ViewCommand<CalbeNexView>("showStartScreen", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showStartScreen()
    }
  }

  inner class ShowButtonsCommand(val needFinish: Boolean, val needSecondFinish: Boolean, val value: String) : ViewCommand<CalbeNexView>("showButtons", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showButtons(needFinish, needSecondFinish, value)
    }
  }

  /**
   * It has no arguments, so a repeated call only moves this command to the end of the queue.
   */
  inner class ShowChestScreenCommand : ViewCommand<CalbeNexView>("showChestScreen", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showChestScreen()
    }
  }

  inner class ShowOpenChestCommand(val openKeys: Boolean, val message: String) : ViewCommand<CalbeNexView>("showOpenChest", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showOpenChest(openKeys, message)
    }
  }

  inner class ShowKeysFieldCommand(val visible: Boolean) : ViewCommand<CalbeNexView>("showKeysField", AddToEndSingleStrategy::class.java) {
    override fun apply(view: CalbeNexView) {
      view.showKeysField(visible)
    }
  }
}
