/*
 * Implements LanreViaView by turning every call into a Moxy ViewCommand whose strategy edits the
 * shared viewCommands queue. Each override follows the same order: build the command, call
 * beforeApply, stop if hasNotView() is true, call the method on each view in views, then call
 * afterApply. The inner command classes hold the call's arguments and replay that same call in
 * apply. Most commands use AddToEndSingleStrategy. The error command uses
 * OneExecutionStateStrategy, and start, finish and reset use the casino strategies. Command class
 * names often differ from the method they replay, so match them by their apply body.
 */
package com.melvorix.torsaria.features.slots.onerow.lanrevia

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import game.hilo.LanreViaModel
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for LanreViaView. Every call becomes a command that is queued by its strategy
 * and forwarded to all attached views, so a view that attaches later is brought up to date from
 * the queue.
 */
class `LanreViaView$$State` : ZenviTraViewState<LanreViaView>(), LanreViaView {

    /**
     * Uses CasinoStartFinishStrategy, whose queue rules are defined outside this class; the
     * forwarding order below is the pattern every other override repeats.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        // Queues the command before checking for views, so a call made while no view is attached
        // is still kept for replay to a view that attaches later.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays in the queue exactly as
        // beforeApply left it.
        if (hasNotView()) return

        // Each view in views gets the direct call here; queued commands are only replayed through
        // apply.
        views.forEach {
            it.startGame()
        }

        // Runs after every view has been called, so a strategy that drops its command after one
        // use does so only once the views have seen it.
        viewCommands.afterApply(command)
    }

    /**
     * Has its own class and tag ("onGameFinished") but uses the same strategy as startGame.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.finishGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses CasinoResetStrategy, the only command here with that strategy.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.reset()
        }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, setMantissa(2) then setMantissa(4) leaves only
     * SetMantissaCommand(4) queued, at the end, so a later view gets 4.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setMantissa(mantissa)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replayed through OnUpdateBonusIdCommand, tag "onUpdateBonusId", even though the method is
     * showGameNumber.
     */
    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showGameNumber(bonusId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replayed through OnAccountChangedCommand; hideGameControls uses a different class
     * (OnBackCommand), so both can sit in the queue at once.
     */
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showGameControls()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: setPlayEnabled(false) then setPlayEnabled(true) keeps only
     * EnableViewsCommand(true), so a re-attached view ends up enabled.
     */
    override fun setPlayEnabled(enable: Boolean) {
        val command = EnableViewsCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setPlayEnabled(enable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * hideBonuses, showBonusesEmpty and showBonusesLoading each use their own command class, so
     * one of each can be queued and they replay in the order of their last calls.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideBonuses()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replayed through NewBetReleaseBonusViewCommand.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBonusesEmpty()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: showBonusesLoading, then showBonusesList, then showBonusesLoading again removes the
     * first loading command and appends the new one, so replay is list, then loading.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBonusesLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the given bonus reference, not a copy, and passes that same object to
     * showBonus on replay.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBonusesList()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replayed through ShowBonusCommand, whose tag "showBonus" matches the name of the other
     * method, showBonus, not this one.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showSelectedBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The bonuses list is stored by reference, so a replay passes whatever that list object holds
     * at replay time.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, currentBonus: LuckyWheelBonus, actionBtnText: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, currentBonus, actionBtnText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBonusesWithSelection(bonuses, currentBonus, actionBtnText)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A later updateBonuses call replaces this command, including its turnOnFgImmediately flag,
     * rather than adding a second one.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, turnOnFgImmediately: Boolean) {
        val command = UpdateBonusesCommand(bonuses, turnOnFgImmediately)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateBonuses(bonuses, turnOnFgImmediately)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Overload with incomeSum, queued as ShowFinishDialog1Command; the onDismiss lambda stays
     * referenced for as long as the command is queued.
     */
    override fun showFinishDialog(sum: Float, state: FinishCasinoDialogUtils.FinishState, incomeSum: Long, onDismiss: () -> Unit) {
        val command = ShowFinishDialog1Command(sum, state, incomeSum, onDismiss)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showFinishDialog(sum, state, incomeSum, onDismiss)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Overload without incomeSum, queued as ShowFinishDialogCommand. That class shares the tag
     * "showFinishDialog" with two others but is a different class, so the two overloads and
     * showWin do not displace one another.
     */
    override fun showFinishDialog(sum: Float, state: FinishCasinoDialogUtils.FinishState, onDismiss: () -> Unit) {
        val command = ShowFinishDialogCommand(sum, state, onDismiss)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showFinishDialog(sum, state, onDismiss)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as ShowSimpleFinishDialogCommand, which holds the DialogInterface.OnDismissListener
     * and passes that same listener to every view it replays to.
     */
    override fun showFinishDialogWithListener(sum: Float, state: FinishCasinoDialogUtils.FinishState, onDismiss: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(sum, state, onDismiss)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showFinishDialogWithListener(sum, state, onDismiss)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent title is kept for replay.
     */
    override fun setLoseTitle(title: String) {
        val command = SetLoseTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setLoseTitle(title)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy: afterApply removes the command once views get it, so an
     * error is not shown again on re-attach. With no view, it waits in the queue for the next one.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress(true) and then showProgress(false) while detached leaves only
     * ShowWaitDialogCommand(false), so the next view never shows progress.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as ShowFinishDialog2Command, which only stores sum; the extra parentheses around sum
     * have no effect.
     */
    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command((sum))
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showWin(sum)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The amount arrives already formatted as text and is forwarded unchanged.
     */
    override fun updateWinAmount(winAmount: String) {
        val command = UpdateWinAmountCommand(winAmount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateWinAmount(winAmount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same flow as the others written with a braced return; replayed through
     * SetBackArrowColorCommand.
     */
    override fun setLoadingVisible(enabled: Boolean) {
        val command = SetBackArrowColorCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setLoadingVisible(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEndSingleStrategy through ShowInsufficientFundsDialogCommand, so unlike
     * showError the last message stays queued and is shown again to a view that attaches later.
     */
    override fun showMessage(errorEvent: String) {
        val command = ShowInsufficientFundsDialogCommand(errorEvent)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(errorEvent)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Last call wins on replay, for example false after true leaves the rate buttons disabled.
     */
    override fun setRateButtonsEnabled(enabled: Boolean) {
        val command = EnableRateButtonsCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setRateButtonsEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * clearRates and updateRates use separate classes, so after updateRates then clearRates both
     * replay in that order; a further updateRates moves to the end and runs after the clear.
     */
    override fun clearRates() {
        val command = ClearRatesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.clearRates()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the LanreViaModel reference itself, so the replay uses the same model object.
     */
    override fun updateRates(model: LanreViaModel) {
        val command = UpdateRatesCommand(model)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateRates(model)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Has no arguments, so repeated calls collapse to one queued command.
     */
    override fun showNewRateButton() {
        val command = ShowNewRateButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showNewRateButton()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replayed through OnBackCommand. Example: showGameControls, hideGameControls,
     * showGameControls leaves hide then show queued, so a new view ends with controls shown.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideGameControls()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Independent of showGame, which uses its own class, so replay order follows the last call of
     * each.
     */
    override fun hideGameViews() {
        val command = HideGameViewsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideGameViews()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Has no arguments; only one such command is ever queued.
     */
    override fun showCasinoMitaVia() {
        val command = ShowCasinoMitaViaCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showCasinoMitaVia()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest button text is replayed.
     */
    override fun updateTextPlayAgainButton(text: String) {
        val command = UpdateTextPlayAgainButtonCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateTextPlayAgainButton(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Enabled state and visibility of the play-again button are separate commands and replay
     * independently.
     */
    override fun setPlayAgainButtonEnabled(enabled: Boolean) {
        val command = EnabledPlayAgainButtonCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setPlayAgainButtonEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Here the parameter is named visible, but the interface names it enabled; Kotlin named
     * arguments depend on which type the call goes through.
     */
    override fun setPlayAgainButtonInvisible(visible: Boolean) {
        val command = PlayAgainButtonVisibilityToInvisibleCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setPlayAgainButtonInvisible(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Last call decides whether a re-attached view gets the take-prize button enabled.
     */
    override fun setTakePriseButtonEnabled(enabled: Boolean) {
        val command = EnableTakePriseButtonCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setTakePriseButtonEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stays queued with AddToEndSingleStrategy, so a view that attaches later is shown the lose
     * dialog again.
     */
    override fun showLoseDialog() {
        val command = ShowLoseDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLoseDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes a Double, unlike showWin, which takes a Float; each uses its own command class.
     */
    override fun showWinDialog(winAmount: Double) {
        val command = ShowWinDialogCommand(winAmount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showWinDialog(winAmount)
        }

        viewCommands.afterApply(command)

    }

    /**
     * Has no arguments; repeated calls leave a single queued command.
     */
    override fun showFinishButtons() {
        val command = ShowFinishButtonsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showFinishButtons()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The result string is forwarded as given and replayed to later views.
     */
    override fun showStartResult(result: String) {
        val command = ShowStartResultCommand(result)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showStartResult(result)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the model reference for replay, like updateRates, but in its own command class.
     */
    override fun showGame(model: LanreViaModel) {
        val command = ShowGameCommand(model)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showGame(model)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replayed through SetFactorsCommand, which stores all four arguments.
     */
    override fun showGameResult(factor: Float, returnBonus: Float, action: String, type: TorsaRiaType) {
        val command = SetFactorsCommand(factor, returnBonus, action, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showGameResult(factor, returnBonus, action, type)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent SimpleBalance is kept for a re-attached view.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBalance(balance)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replayed through IsNotPrimaryBalanceCommand, tag "isNotPrimaryBalance".
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showGameInProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command is an inner class, so it also holds a reference to this view state, though
     * apply only uses the view it is given.
     */
    inner class OnGameStartedCommand : ViewCommand<LanreViaView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.startGame()
        }
    }

    inner class OnGameFinishedCommand : ViewCommand<LanreViaView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.finishGame()
        }
    }

    /**
     * The strategy class passed here decides how reset commands are queued.
     */
    inner class ResetCommand : ViewCommand<LanreViaView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.reset()
        }
    }

    /**
     * The constructor value is frozen when the call is made, and every later apply repeats it.
     */
    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<LanreViaView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.setMantissa(mantissa)
        }
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<LanreViaView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showGameNumber(bonusId)
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<LanreViaView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showGameControls()
        }
    }

    /**
     * The property is named enabled while the method parameter is enable; the value passes through
     * unchanged.
     */
    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<LanreViaView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.setPlayEnabled(enabled)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<LanreViaView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.hideBonuses()
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<LanreViaView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<LanreViaView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showBonusesLoading()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<LanreViaView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showBonus(bonus)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<LanreViaView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showBonusesList()
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<LanreViaView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showSelectedBonus(bonus)
        }
    }

    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val turnOnFgImmediately: Boolean) :
        ViewCommand<LanreViaView>("updateBonuses", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LanreViaView) {
            view.updateBonuses(bonuses, turnOnFgImmediately)
        }
    }

    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>,
                                  val currentBonus: LuckyWheelBonus,
                                  val actionBtnText: TorsaRiaType) : ViewCommand<LanreViaView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showBonusesWithSelection(bonuses, currentBonus, actionBtnText)
        }
    }

    /**
     * Holds all four arguments, including onDismiss, for as long as the command stays queued.
     */
    inner class ShowFinishDialog1Command(val sum: Float,
                                         val state: FinishCasinoDialogUtils.FinishState,
                                         val incomeSum: Long,
                                         val onDismiss: () -> Unit) : ViewCommand<LanreViaView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showFinishDialog(sum, state, incomeSum, onDismiss)
        }
    }

    /**
     * Replays showWin, not showFinishDialog, even though its tag is "showFinishDialog".
     */
    inner class ShowFinishDialog2Command(val sum: Float) : ViewCommand<LanreViaView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showWin(sum)
        }
    }

    /**
     * Shares the tag "showFinishDialog" with ShowFinishDialog1Command and ShowFinishDialog2Command
     * but calls the three-argument overload.
     */
    inner class ShowFinishDialogCommand(val sum: Float,
                                        val state: FinishCasinoDialogUtils.FinishState,
                                        val onDismiss: () -> Unit) : ViewCommand<LanreViaView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showFinishDialog(sum, state, onDismiss)
        }
    }

    /**
     * Stores the listener object itself, so every replay reuses that same listener.
     */
    inner class ShowSimpleFinishDialogCommand(val sum: Float,
                                              val state: FinishCasinoDialogUtils.FinishState,
                                              val onDismiss: DialogInterface.OnDismissListener) : ViewCommand<LanreViaView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showFinishDialogWithListener(sum, state, onDismiss)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val errorEvent: String) : ViewCommand<LanreViaView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showMessage(errorEvent)
        }
    }

    inner class SetLoseTitleCommand(val title: String) : ViewCommand<LanreViaView>("setLoseTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.setLoseTitle(title)
        }
    }

    /**
     * The one command here with OneExecutionStateStrategy; every other command in this class that
     * sets a strategy uses AddToEndSingleStrategy or a casino strategy.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<LanreViaView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showError(error)
        }
    }

    /**
     * Holds the flag as isShow and replays it through showProgress.
     */
    inner class ShowWaitDialogCommand(val isShow: Boolean) : ViewCommand<LanreViaView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showProgress(isShow)
        }
    }

    /**
     * Its tag "setBackArrowColor" differs from the method it replays, setLoadingVisible.
     */
    inner class SetBackArrowColorCommand(val enable: Boolean) : ViewCommand<LanreViaView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.setLoadingVisible(enable)
        }
    }

    inner class UpdateWinAmountCommand(val winAmount: String) : ViewCommand<LanreViaView>("updateWinAmount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.updateWinAmount(winAmount)
        }
    }

    inner class EnableRateButtonsCommand(val enabled: Boolean) : ViewCommand<LanreViaView>("enableRateButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.setRateButtonsEnabled(enabled)
        }
    }

    inner class ClearRatesCommand : ViewCommand<LanreViaView>("clearRates", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.clearRates()
        }
    }

    /**
     * Replays updateRates with the stored model.
     */
    inner class UpdateRatesCommand(val model: LanreViaModel) : ViewCommand<LanreViaView>("updateRates", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.updateRates(model)
        }
    }

    inner class ShowNewRateButtonCommand : ViewCommand<LanreViaView>("showNewRateButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showNewRateButton()
        }
    }

    inner class OnBackCommand : ViewCommand<LanreViaView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.hideGameControls()
        }
    }

    inner class HideGameViewsCommand : ViewCommand<LanreViaView>("hideGameViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.hideGameViews()
        }
    }

    inner class ShowCasinoMitaViaCommand : ViewCommand<LanreViaView>("showCasinoMitaVia", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showCasinoMitaVia()
        }
    }

    inner class UpdateTextPlayAgainButtonCommand(val text: String) : ViewCommand<LanreViaView>("updateTextPlayAgainButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.updateTextPlayAgainButton(text)
        }
    }

    inner class EnabledPlayAgainButtonCommand(val enable: Boolean) : ViewCommand<LanreViaView>("enabledPlayAgainButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.setPlayAgainButtonEnabled(enable)
        }
    }

    /**
     * Holds the flag passed to setPlayAgainButtonInvisible and forwards it unchanged.
     */
    inner class PlayAgainButtonVisibilityToInvisibleCommand(val enable: Boolean) : ViewCommand<LanreViaView>("playAgainButtonVisibilityToInvisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.setPlayAgainButtonInvisible(enable)
        }
    }

    inner class EnableTakePriseButtonCommand(val enable: Boolean) : ViewCommand<LanreViaView>("enableTakePriseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.setTakePriseButtonEnabled(enable)
        }
    }

    inner class ShowLoseDialogCommand : ViewCommand<LanreViaView>("showLoseDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showLoseDialog()
        }
    }

    inner class ShowWinDialogCommand(val winAmount: Double) : ViewCommand<LanreViaView>("showWinDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showWinDialog(winAmount)
        }
    }

    inner class ShowFinishButtonsCommand : ViewCommand<LanreViaView>("showFinishButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showFinishButtons()
        }
    }

    inner class ShowStartResultCommand(val result: String) : ViewCommand<LanreViaView>("showStartResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showStartResult(result)
        }
    }

    /**
     * Replays showGame with the stored model.
     */
    inner class ShowGameCommand(val model: LanreViaModel) : ViewCommand<LanreViaView>("showGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showGame(model)
        }
    }

    /**
     * Replays showBalance with the stored balance.
     */
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<LanreViaView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showBalance(balance)
        }
    }

    /**
     * Its tag "isNotPrimaryBalance" differs from the method it replays, showGameInProgress.
     */
    inner class IsNotPrimaryBalanceCommand : ViewCommand<LanreViaView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LanreViaView) {
            view.showGameInProgress()
        }
    }

    /**
     * Stores factor, returnBonus, action and type and passes them to showGameResult in that same
     * order.
     */
    inner class SetFactorsCommand(val factor: Float,
                                  val returnBonus: Float,
                                  val action: String, val type: TorsaRiaType) : ViewCommand<LanreViaView>("setFactors", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LanreViaView) {
            view.showGameResult(factor, returnBonus, action, type)
        }
    }
}
