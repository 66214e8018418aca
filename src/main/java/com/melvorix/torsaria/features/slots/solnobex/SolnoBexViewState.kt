/*
 * Records each call on the slot screen's view as a Moxy command and forwards it to the attached
 * views, so a view that attaches later is replayed into the same state. Every override runs the
 * same steps: wrap the arguments in a command, hand it to viewCommands.beforeApply so its strategy
 * updates the queue, return if no view is attached, call the method on each view in views, then
 * call viewCommands.afterApply. Most commands use AddToEndSingleStrategy, which removes the
 * earlier queued command of the same class and appends the new one. The error, start, finish and
 * reset commands use other strategies.
 */
package com.melvorix.torsaria.features.slots.solnobex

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
 * Implements SolnoBexView itself, so callers use it in place of a view; real views receive calls
 * only through views and through queue replay.
 */
class SolnoBexViewState : ZenviTraViewState<SolnoBexView>(), SolnoBexView {
    /**
     * Example: called with false while no view is attached, EnableBtnReplayCommand(false) is
     * queued and the method returns. When a view attaches, the queue replays
     * setPlayAgainEnabled(false) on it.
     */
    override fun setPlayAgainEnabled(enable: Boolean) {
        val command = EnableBtnReplayCommand(enable)
        // This must run before the hasNotView check. Below the return, every call made while the
        // screen has no view would be lost, and a reattaching view would never see it.
        viewCommands.beforeApply(command)

        // With no attached view, the queued command is the only effect, and afterApply is skipped
        // on this path.
        if (hasNotView()) {
            return
        }

        // Live views are called directly with the arguments, not through command.apply; the
        // command object serves later replays.
        views.forEach { it.setPlayAgainEnabled(enable) }

        // For AddToEndSingleStrategy this leaves the queue unchanged. It matters for strategies
        // that act after delivery, such as OneExecutionStateStrategy further down.
        viewCommands.afterApply(command)
    }

    /**
     * Worked case: setCoefVisible(true) and then setCoefVisible(false) while detached leave one
     * ChangeMultiplierCommand(false) in the queue. An attaching view therefore gets only the false
     * call.
     */
    override fun setCoefVisible(enable: Boolean) {
        val command = ChangeMultiplierCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setCoefVisible(enable) }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the same List reference the caller passed. If that list is mutable and is
     * changed afterwards, a later replay delivers the changed contents.
     */
    override fun setWinLinesAlpha(array: List<Int>, alpha: Float) {
        val command = SetAlphaWinLinesCommand(array, alpha)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setWinLinesAlpha(array, alpha) }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as StartStateCommand. Replacement is by class, so a repeated resetGame moves this
     * command to the end of the queue instead of adding a second entry.
     */
    override fun resetGame() {
        val command = StartStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.resetGame() }

        viewCommands.afterApply(command)
    }

    /**
     * StartSpinCommand carries no arguments, so repeated calls collapse into one queued entry. A
     * view attaching after a spin was requested still gets spinRoulette once.
     */
    override fun spinRoulette() {
        val command = StartSpinCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.spinRoulette() }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as EnableCasinoMitaViaCommand, whose apply calls setBetVisible with the same flag.
     */
    override fun setBetVisible(enable: Boolean) {
        val command = EnableCasinoMitaViaCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setBetVisible(enable) }

        viewCommands.afterApply(command)
    }

    /**
     * ClearBetSumCommand and SetSumTextCommand are different classes, so both stay queued and
     * replay in the order of their latest calls. For example, showSum("5") followed by
     * clearSumInput() replays showSum first and clearSumInput last.
     */
    override fun clearSumInput() {
        val command = ClearBetSumCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.clearSumInput() }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest flag survives in the queue, so a view that attaches later gets the final
     * visibility, not the history of changes.
     */
    override fun setSumVisible(enable: Boolean) {
        val command = TvSumVisibilityCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setSumVisible(enable) }

        viewCommands.afterApply(command)
    }

    /**
     * The command stores the caller's Array<IntArray> itself, not a copy. Writes to that array or
     * its rows after this call change what a reattaching view receives.
     */
    override fun setDefaultCombination(res: Array<IntArray>) {
        val command = SetDefaultResCommand(res)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setDefaultCombination(res) }

        viewCommands.afterApply(command)
    }

    /**
     * StopSpinCommand and StartSpinCommand are separate classes, so both can be queued.
     * spinRoulette then showCombination(res) replays the spin and then the result; a later
     * spinRoulette moves StartSpinCommand behind the result.
     */
    override fun showCombination(res: Array<IntArray>) {
        val command = StopSpinCommand(res)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showCombination(res) }

        viewCommands.afterApply(command)
    }

    /**
     * Kept apart from setPlayEnabled and setPlayAgainEnabled, which use their own command classes,
     * so each flag is restored independently.
     */
    override fun setButtonsEnabled(enable: Boolean) {
        val command = EnableButtonsCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setButtonsEnabled(enable) }

        viewCommands.afterApply(command)
    }

    /**
     * The flag called enable here is the interface's down argument. It is stored in
     * ChangeBindingCommand and handed back unchanged on replay.
     */
    override fun setInfoTextPosition(enable: Boolean) {
        val command = ChangeBindingCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setInfoTextPosition(enable) }

        viewCommands.afterApply(command)
    }

    /**
     * Each new text replaces the previous SetSumTextCommand, so only the last sum text is restored
     * on reattach.
     */
    override fun showSum(text: String) {
        val command = SetSumTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showSum(text) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest flag is kept. A view attaching after showStartDialog(false) receives the
     * false call, not an earlier true one.
     */
    override fun showStartDialog(enable: Boolean) {
        val command = EnableStartDialogCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showStartDialog(enable) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent info text is replayed; earlier texts are removed from the queue by
     * class replacement.
     */
    override fun showInfoText(text: String) {
        val command = SetTextByStateCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showInfoText(text) }

        viewCommands.afterApply(command)
    }

    /**
     * The triples are stored as the same List reference and passed unchanged to each current view
     * and to later replays.
     */
    override fun showWinLines(array: List<Triple<Int, Int, Int>>) {
        val command = SetResForWinLinesCommand(array)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showWinLines(array) }

        viewCommands.afterApply(command)
    }

    /**
     * Each nested command stores the arguments of one call and repeats that call on the view
     * passed to apply. The first constructor argument is the command's tag.
     */
    class ChangeMultiplierCommand(val enable: Boolean) : ViewCommand<SolnoBexView>("changeMultiplier", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.setCoefVisible(enable)
        }
    }

    class SetAlphaWinLinesCommand(val array: List<Int>, val alpha: Float) : ViewCommand<SolnoBexView>("setAlphaWinLines", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.setWinLinesAlpha(array, alpha)
        }
    }

    class StartStateCommand : ViewCommand<SolnoBexView>("startState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.resetGame()
        }
    }

    class StartSpinCommand : ViewCommand<SolnoBexView>("startSpin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.spinRoulette()
        }
    }

    /**
     * Despite its class name, this replays setBetVisible. The wrapper method and this class must
     * stay paired for replay to restore the right state.
     */
    class EnableCasinoMitaViaCommand(val enable: Boolean) : ViewCommand<SolnoBexView>("enableCasinoMitaVia", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.setBetVisible(enable)
        }
    }

    class ClearBetSumCommand : ViewCommand<SolnoBexView>("clearBetSum", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.clearSumInput()
        }
    }

    class TvSumVisibilityCommand(val enable: Boolean) : ViewCommand<SolnoBexView>("tvSumVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.setSumVisible(enable)
        }
    }

    /**
     * Holds the same array object as StopSpinCommand may hold, if the caller passes one array to
     * both methods.
     */
    class SetDefaultResCommand(val res: Array<IntArray>) : ViewCommand<SolnoBexView>("setDefaultRes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.setDefaultCombination(res)
        }
    }

    /**
     * Replays showCombination with the stored rows.
     */
    class StopSpinCommand(val res: Array<IntArray>) : ViewCommand<SolnoBexView>("stopSpin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showCombination(res)
        }
    }


    class EnableButtonsCommand(val enable: Boolean) : ViewCommand<SolnoBexView>("enableButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.setButtonsEnabled(enable)
        }
    }

    /**
     * Replays setInfoTextPosition.
     */
    class ChangeBindingCommand(val enable: Boolean) : ViewCommand<SolnoBexView>("changeBinding", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.setInfoTextPosition(enable)
        }
    }

    class SetSumTextCommand(val text: String) : ViewCommand<SolnoBexView>("setSumText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showSum(text)
        }
    }

    class EnableStartDialogCommand(val enable: Boolean) : ViewCommand<SolnoBexView>("enableStartDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showStartDialog(enable)
        }
    }

    /**
     * Replays showInfoText, not a method matching the class name.
     */
    class SetTextByStateCommand(val text: String) : ViewCommand<SolnoBexView>("setTextByState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showInfoText(text)
        }
    }

    class SetResForWinLinesCommand(val array: List<Triple<Int, Int, Int>>) : ViewCommand<SolnoBexView>("setResForWinLines", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showWinLines(array)
        }
    }

    /**
     * Replays setPlayAgainEnabled. It is declared after the others but pairs with the first
     * override in the class.
     */
    class EnableBtnReplayCommand(val enable: Boolean) : ViewCommand<SolnoBexView>("enableBtnReplay", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.setPlayAgainEnabled(enable)
        }
    }

    /**
     * From here on, the overrides cover calls inherited through NewOneXBonusesView rather than
     * declared in SolnoBexView; they follow the same queue-then-forward steps.
     */
    override fun showGameNumber(id: Long) {
        val command = OnUpdateBonusIdCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showGameNumber(id) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last flag is queued, so a view attaching after showProgress(false) gets the hide
     * call rather than a stale show.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * The SimpleBalance object is stored as given and replayed to later views; only the newest
     * balance is kept.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showBalance(balance) }

        viewCommands.afterApply(command)
    }

    /**
     * The callBack lambda is stored in ShowFinishDialog1Command and passed again to every view
     * that attaches later, so the same callback can reach more than one view over time.
     */
    override fun showFinishDialog(sum: Float, finishState: FinishCasinoDialogUtils.FinishState, delay: Long, callBack: (() -> Unit)) {
        val command = ShowFinishDialog1Command(sum, finishState, delay, callBack)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showFinishDialog(sum, finishState, delay, callBack) }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as IsNotPrimaryBalanceCommand, whose apply calls showGameInProgress.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showGameInProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * Declared beside its method, unlike the commands grouped near the end of the class.
     */
    class SetMantissaCommand(val mantissa: Int) : ViewCommand<SolnoBexView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.setMantissa(mantissa)
        }
    }

    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setMantissa(mantissa) }

        viewCommands.afterApply(command)
    }

    /**
     * Replays showGameControls. OnBackCommand replays hideGameControls and is a different class,
     * so both can be queued; the one called last replays last and wins.
     */
    class OnAccountChangedCommand : ViewCommand<SolnoBexView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showGameControls()
        }
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showGameControls() }

        viewCommands.afterApply(command)
    }

    /**
     * Replays setPlayEnabled; it is separate from EnableButtonsCommand, so both flags are tracked.
     */
    class EnableViewsCommand(val enable: Boolean) : ViewCommand<SolnoBexView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.setPlayEnabled(enable)
        }
    }

    override fun setPlayEnabled(enable: Boolean) {
        val command = EnableViewsCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setPlayEnabled(enable) }

        viewCommands.afterApply(command)
    }

    /**
     * Replays hideBonuses.
     */
    class ShowMessageMoreThanOneExodusCommand : ViewCommand<SolnoBexView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.hideBonuses()
        }
    }

    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideBonuses() }

        viewCommands.afterApply(command)
    }

    /**
     * showBonusesEmpty, showBonusesLoading and showBonusesList use three different classes, so all
     * can sit in the queue. Loading, list, then loading again leaves [list, loading], and replay
     * ends on loading.
     */
    class NewBetReleaseBonusViewCommand : ViewCommand<SolnoBexView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showBonusesEmpty()
        }
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showBonusesEmpty() }

        viewCommands.afterApply(command)
    }

    /**
     * Replays showBonusesLoading, not a method matching the class name.
     */
    class DisableBonusViewCommand : ViewCommand<SolnoBexView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showBonusesLoading()
        }
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showBonusesLoading() }

        viewCommands.afterApply(command)
    }

    /**
     * Replays showBonus. ShowBonusCommand replays showSelectedBonus and is kept separately, so a
     * loaded bonus and a selected bonus are both restored.
     */
    class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<SolnoBexView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showBonus(bonus)
        }
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showBonus(bonus) }

        viewCommands.afterApply(command)
    }

    /**
     * Replays showBonusesList.
     */
    class ReleaseBonusViewCommand : ViewCommand<SolnoBexView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showBonusesList()
        }
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showBonusesList() }

        viewCommands.afterApply(command)
    }

    class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<SolnoBexView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showSelectedBonus(bonus)
        }
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showSelectedBonus(bonus) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last updateBonuses call is kept, whatever its replace flag. updateBonuses(a, true)
     * then updateBonuses(b, false) leaves only (b, false) to replay.
     */
    class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val replace: Boolean) : ViewCommand<SolnoBexView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.updateBonuses(bonuses, replace)
        }
    }

    /**
     * Replays showBonusesWithSelection with all three stored arguments.
     */
    class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus, val gameType: TorsaRiaType) : ViewCommand<SolnoBexView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, replace: Boolean) {
        val command = UpdateBonusesCommand(bonuses, replace)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateBonuses(bonuses, replace) }

        viewCommands.afterApply(command)
    }

    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus, gameType: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, selectedBonus, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showBonusesWithSelection(bonuses, selectedBonus, gameType) }

        viewCommands.afterApply(command)
    }

    /**
     * Uses CasinoStartFinishStrategy, the same strategy class as OnGameFinishedCommand. How these
     * commands are queued is decided there, not by AddToEndSingleStrategy.
     */
    class OnGameStartedCommand : ViewCommand<SolnoBexView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.startGame()
        }
    }

    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.startGame() }

        viewCommands.afterApply(command)
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameStartedCommand.
     */
    class OnGameFinishedCommand : ViewCommand<SolnoBexView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.finishGame()
        }
    }

    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.finishGame() }

        viewCommands.afterApply(command)
    }

    /**
     * Queued through CasinoResetStrategy, not by class replacement.
     */
    class ResetCommand : ViewCommand<SolnoBexView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.reset()
        }
    }

    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.reset() }

        viewCommands.afterApply(command)
    }

    /**
     * Replays showGameResult. The class name does not match the method.
     */
    class SetFactorsCommand(val firstFactor: Float, val secondFactor: Float, val message: String, val gameType: TorsaRiaType) : ViewCommand<SolnoBexView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showGameResult(firstFactor, secondFactor, message, gameType)
        }
    }

    override fun showGameResult(firstFactor: Float, secondFactor: Float, message: String, gameType: TorsaRiaType) {
        val command = SetFactorsCommand(firstFactor, secondFactor, message, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showGameResult(firstFactor, secondFactor, message, gameType) }

        viewCommands.afterApply(command)
    }

    /**
     * Replays showWin. It shares the tag "showFinishDialog" with two other commands, but
     * AddToEndSingleStrategy replaces by class, so all three stay as separate entries.
     */
    class ShowFinishDialog2Command(val sum: Float) : ViewCommand<SolnoBexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showWin(sum)
        }
    }

    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showWin(sum) }

        viewCommands.afterApply(command)
    }

    /**
     * Replays setLoadingVisible. The flag named isUserAuthorized is passed through unchanged.
     */
    class SetBackArrowColorCommand(val isUserAuthorized: Boolean) : ViewCommand<SolnoBexView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.setLoadingVisible(isUserAuthorized)
        }
    }

    override fun setLoadingVisible(isUserAuthorized: Boolean) {
        val command = SetBackArrowColorCommand(isUserAuthorized)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setLoadingVisible(isUserAuthorized) }

        viewCommands.afterApply(command)
    }

    /**
     * Replays showMessage. It uses AddToEndSingleStrategy, so the latest message stays queued
     * after delivery and is shown again to any view that attaches later.
     */
    class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<SolnoBexView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Backs the showFinishDialog overload without a delay. It is a separate class from
     * ShowFinishDialog1Command, so both overloads can be queued at once.
     */
    class ShowFinishDialogCommand(val sum: Float, val finishStatus: FinishCasinoDialogUtils.FinishState, val method: () -> Unit) : ViewCommand<SolnoBexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showFinishDialog(sum, finishStatus, method)
        }
    }

    override fun showFinishDialog(sum: Float, finishState: FinishCasinoDialogUtils.FinishState, callBack: () -> Unit) {
        val command = ShowFinishDialogCommand(sum, finishState, callBack)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showFinishDialog(sum, finishState, callBack) }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, beforeApply appends and afterApply removes after delivery.
     * Two errors raised while detached are both kept and delivered in order to the next view, then
     * dropped.
     */
    class OnErrorCommand(val error: Throwable) : ViewCommand<SolnoBexView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showError(error)
        }
    }

    /**
     * The afterApply at the end of this method is what removes the error, so a view that attaches
     * afterwards does not see it again.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * Replays hideGameControls.
     */
    class OnBackCommand : ViewCommand<SolnoBexView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.hideGameControls()
        }
    }

    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideGameControls() }

        viewCommands.afterApply(command)
    }

    /**
     * Declared apart from showBalance, which creates it.
     */
    class UpdateCurrentBalanceCommand(val simpleBalance: SimpleBalance) : ViewCommand<SolnoBexView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showBalance(simpleBalance)
        }
    }

    /**
     * Replays showGameInProgress, not a method matching the class name.
     */
    class IsNotPrimaryBalanceCommand : ViewCommand<SolnoBexView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showGameInProgress()
        }
    }

    /**
     * Replays showProgress.
     */
    class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<SolnoBexView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showProgress(show)
        }
    }

    /**
     * Carries the delay as well as the callback, so a replay uses the delay given in the original
     * call.
     */
    class ShowFinishDialog1Command(val sum: Float, val gameResultStatus: FinishCasinoDialogUtils.FinishState, val delay: Long, val method: () -> Unit) : ViewCommand<SolnoBexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showFinishDialog(sum, gameResultStatus, delay, method)
        }
    }

    /**
     * Replays showGameNumber with the stored id.
     */
    class OnUpdateBonusIdCommand(val zenviTraId: Long) : ViewCommand<SolnoBexView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showGameNumber(zenviTraId)
        }
    }

    /**
     * Keeps the DialogInterface.OnDismissListener object and passes it to each view that attaches
     * later.
     */
    class ShowSimpleFinishDialogCommand(val sum: Float, val finishStatus: FinishCasinoDialogUtils.FinishState, val listener: DialogInterface.OnDismissListener) : ViewCommand<SolnoBexView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolnoBexView) {
            view.showFinishDialogWithListener(sum, finishStatus, listener)
        }
    }

    /**
     * The factor argument becomes the command's sum field and is forwarded unchanged.
     */
    override fun showFinishDialogWithListener(factor: Float, finishState: FinishCasinoDialogUtils.FinishState, dismissListener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(factor, finishState, dismissListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showFinishDialogWithListener(factor, finishState, dismissListener) }

        viewCommands.afterApply(command)
    }
}
