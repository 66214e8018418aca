/*
 * Defines the calls a presenter makes on a spin-and-lines game screen, and a Moxy view state that
 * records each call and passes it on. TelvaFenView adds reel, spin, line, circle and button
 * methods to those it inherits from NewOneXBonusesView. A presenter talks to State in place of a
 * real view. Each State override wraps its arguments in a matching inner ViewCommand, hands it to
 * viewCommands.beforeApply, forwards the call to every attached view and then calls
 * viewCommands.afterApply. The strategy class named in each command decides what stays queued, so
 * a view that attaches later sees only what those strategies kept.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The commands in State pass their own strategy class to ViewCommand. All but four use
 * AddToEndSingleStrategy, as this annotation does: OnErrorCommand uses OneExecutionStateStrategy,
 * OnGameStartedCommand and OnGameFinishedCommand use CasinoStartFinishStrategy, and ResetCommand
 * uses CasinoResetStrategy. State is a concrete class that implements this interface, so any
 * method added here also needs an override and a command class in State, or State stops compiling.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TelvaFenView : NewOneXBonusesView {
    /**
     * This overload carries the whole round outcome and becomes FinishGameCommand under
     * AddToEndSingleStrategy. The no-argument finishGame inherited from the parent view becomes
     * OnGameFinishedCommand under CasinoStartFinishStrategy. Because these are two different
     * command classes, neither one ever replaces the other in the queue.
     */
    fun finishGame(results: Array<Int>, results1: List<Pair<Int, Int>>, record: Int, winSum: Int, paylines: List<Int>, sums: Array<IntArray>)
    fun highlightWinLines(lines: List<Int>)
    fun blockAccountSpinner(block: Boolean)
    fun alphaStartState(alpha: Boolean)
    fun showGameFinishDialog(message: String)
    fun showWinLines(count: Int)
    fun enableBtnForward(enable: Boolean)
    fun showChooseLinesLayout(show: Boolean)
    fun startState()
    fun startSpin()
    fun enableCasinoMitaVia(enable: Boolean)
    /**
     * setAmountOfLinesText, setLinesAmount and showWinLines each map to their own command class.
     * Each therefore keeps its own latest value independently. For example, calling
     * setLinesAmount(5) and then setLinesAmount(9) while no view is attached leaves only
     * SetLinesAmountCommand(9) queued, next to whatever text and win-line count were last set.
     */
    fun setAmountOfLinesText(text: String)
    fun clearBetSum()
    fun enableBtnBack(enable: Boolean)
    fun stopSpin(data: Array<IntArray>)
    fun setAlphaButtonForward(alpha: Float)
    fun enableButtons(enable: Boolean)
    fun setAlphaButtonBack(alpha: Float)
    /**
     * alphaCircles and setDefaultColorCircles are separate command classes, so both can stay
     * queued. A replay runs them in the order of their latest calls. If alphaCircles was called
     * last, it is applied after the colour reset.
     */
    fun alphaCircles(alpha: Float)
    fun setDefaultColorCircles()
    fun setLinesAmount(lines: Int)
    /**
     * Moxy view state for TelvaFenView. Each call becomes a command, is recorded in the command
     * queue, and is then forwarded to every attached view. A view that attaches later is brought
     * up to date by replaying the queue.
     */
    class State : ZenviTraViewState<TelvaFenView>(), TelvaFenView {
        // The command stores the same array and list references the caller passed in. Kotlin
        // constructor properties hold references, so if the caller changes results, sums or the
        // lists after this call, a later replay shows the changed contents.
        override fun finishGame(results: Array<Int>, results1: List<Pair<Int, Int>>, record: Int, winSum: Int, lines: List<Int>, sums: Array<IntArray>) {
            val command = FinishGameCommand(results, results1, record, winSum, lines, sums)
            // The command is recorded before the attached-view check, so it enters the queue even
            // when nothing is attached. Under Moxy's AddToEndSingleStrategy, an earlier command of
            // the same class is removed first and this one is appended at the end.
            viewCommands.beforeApply(command)
            // Returning here skips afterApply as well as the loop, so the queue stays exactly as
            // beforeApply left it. The command then reaches a view only when one attaches and the
            // queue is replayed. Every override below follows the same record, check, forward,
            // finish order.
            if (hasNotView()) { return }
            // Every attached view receives the same argument objects. Nothing is copied or split
            // per view.
            for (view in views) { view.finishGame(results, results1, record, winSum, lines, sums) }
            // afterApply runs once, after all views have been served. Moxy's
            // AddToEndSingleStrategy does nothing here, while other strategies, such as the
            // one-execution strategy, use this step to remove the command from the queue.
            viewCommands.afterApply(command)
        }

        override fun highlightWinLines(lines: List<Int>) {
            val command = HighlightWinLinesCommand(lines)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.highlightWinLines(lines) }
            viewCommands.afterApply(command)
        }

        override fun blockAccountSpinner(block: Boolean) {
            val command = BlockAccountSpinnerCommand(block)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.blockAccountSpinner(block) }
            viewCommands.afterApply(command)
        }

        // showMessage is recorded as ShowInsufficientFundsDialogCommand with the tag
        // "showInsufficientFundsDialog". The strategy keeps one command per class, so only the
        // latest message survives for replay. For example, messages A and then B sent while
        // detached leave just B queued.
        override fun showMessage(message: String) {
            val command = ShowInsufficientFundsDialogCommand(message)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showMessage(message) }
            viewCommands.afterApply(command)
        }

        override fun alphaStartState(alpha: Boolean) {
            val command = AlphaStartStateCommand(alpha)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.alphaStartState(alpha) }
            viewCommands.afterApply(command)
        }

        override fun showGameFinishDialog(message: String) {
            val command = ShowGameFinishDialogCommand(message)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showGameFinishDialog(message) }
            viewCommands.afterApply(command)
        }

        // startGame and the no-argument finishGame both use CasinoStartFinishStrategy. How start
        // and finish commands replace or clear each other in the queue is decided inside that
        // strategy, not in these overrides.
        override fun startGame() {
            val command = OnGameStartedCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.startGame() }
            viewCommands.afterApply(command)
        }

        // showWin and both showFinishDialog overloads build commands tagged "showFinishDialog".
        // They are three different classes, though, so AddToEndSingleStrategy keeps the latest of
        // each rather than one shared entry, and up to three finish-dialog calls can be replayed.
        override fun showWin(sum: Float) {
            val command = ShowFinishDialog2Command(sum)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showWin(sum) }
            viewCommands.afterApply(command)
        }

        override fun showBonus(bonus: LuckyWheelBonus) {
            val command = OnBonusLoadedCommand(bonus)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showBonus(bonus) }
            viewCommands.afterApply(command)
        }

        // The action lambda is stored in the command. While the command is still queued, the same
        // lambda is handed to any view that attaches later, so one lambda can reach more than one
        // view instance over the screen's life.
        override fun showFinishDialog(sum: Float, finishState: FinishCasinoDialogUtils.FinishState, delay: Long, action: () -> Unit) {
            val command = ShowFinishDialog1Command(sum, finishState, delay, action)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showFinishDialog(sum, finishState, delay, action) }
            viewCommands.afterApply(command)
        }

        // setPlayEnabled, enableButtons, enableBtnBack, enableBtnForward and enableCasinoMitaVia
        // each keep only their latest value. Several enable flags can be replayed independently,
        // each reflecting its own last call.
        override fun setPlayEnabled(enable: Boolean) {
            val command = EnableViewsCommand(enable)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.setPlayEnabled(enable) }
            viewCommands.afterApply(command)
        }

        override fun showSelectedBonus(bonus: LuckyWheelBonus) {
            val command = ShowBonusCommand(bonus)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showSelectedBonus(bonus) }
            viewCommands.afterApply(command)
        }

        override fun showBonusesEmpty() {
            val command = NewBetReleaseBonusViewCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showBonusesEmpty() }
            viewCommands.afterApply(command)
        }

        // hideGameControls and showGameControls map to OnBackCommand and OnAccountChangedCommand.
        // These are separate classes that both stay queued, and replay runs them in the order of
        // their latest calls. For example, show, hide, show leaves OnBackCommand followed by
        // OnAccountChangedCommand, so showGameControls is applied last.
        override fun hideGameControls() {
            val command = OnBackCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.hideGameControls() }
            viewCommands.afterApply(command)
        }

        override fun showWinLines(count: Int) {
            val command = ShowWinLinesCommand(count)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showWinLines(count) }
            viewCommands.afterApply(command)
        }

        override fun showBalance(sum: SimpleBalance) {
            val command = UpdateCurrentBalanceCommand(sum)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showBalance(sum) }
            viewCommands.afterApply(command)
        }

        override fun enableBtnForward(enable: Boolean) {
            val command = EnableBtnForwardCommand(enable)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.enableBtnForward(enable) }
            viewCommands.afterApply(command)
        }

        override fun showGameInProgress() {
            val command = IsNotPrimaryBalanceCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showGameInProgress() }
            viewCommands.afterApply(command)
        }

        override fun showGameControls() {
            val command = OnAccountChangedCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showGameControls() }
            viewCommands.afterApply(command)
        }

        override fun showChooseLinesLayout(show: Boolean) {
            val command = ShowChooseLinesLayoutCommand(show)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showChooseLinesLayout(show) }
            viewCommands.afterApply(command)
        }

        // The game number becomes OnUpdateBonusIdCommand. Only the most recent id is kept, so a
        // view that attaches later receives just that one value.
        override fun showGameNumber(id: Long) {
            val command = OnUpdateBonusIdCommand(id)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showGameNumber(id) }
            viewCommands.afterApply(command)
        }

        override fun startState() {
            val command = StartStateCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.startState() }
            viewCommands.afterApply(command)
        }

        // OnErrorCommand uses OneExecutionStateStrategy. Its afterApply removes the command once
        // the views have received it, so a later-attaching view does not see the same error again.
        // If no view is attached, the error waits in the queue and is delivered once, on the next
        // attach.
        override fun showError(throwable: Throwable) {
            val command = OnErrorCommand(throwable)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showError(throwable) }
            viewCommands.afterApply(command)
        }

        // startSpin and stopSpin are separate classes, so both can stay queued, in the order of
        // their latest calls. For example, startSpin, stopSpin, startSpin while detached leaves
        // StopSpinCommand before StartSpinCommand, so a replay ends by starting the spin.
        override fun startSpin() {
            val command = StartSpinCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.startSpin() }
            viewCommands.afterApply(command)
        }

        // The loading flag is stored as SetBackArrowColorCommand with the tag "setBackArrowColor".
        // Replay gives an attaching view only the latest flag.
        override fun setLoadingVisible(loading: Boolean) {
            val command = SetBackArrowColorCommand(loading)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.setLoadingVisible(loading) }
            viewCommands.afterApply(command)
        }

        override fun enableCasinoMitaVia(enable: Boolean) {
            val command = EnableCasinoMitaViaCommand(enable)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.enableCasinoMitaVia(enable) }
            viewCommands.afterApply(command)
        }

        override fun setAmountOfLinesText(text: String) {
            val command = SetAmountOfLinesTextCommand(text)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.setAmountOfLinesText(text) }
            viewCommands.afterApply(command)
        }

        override fun clearBetSum() {
            val command = ClearBetSumCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.clearBetSum() }
            viewCommands.afterApply(command)
        }

        override fun enableBtnBack(enable: Boolean) {
            val command = EnableBtnBackCommand(enable)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.enableBtnBack(enable) }
            viewCommands.afterApply(command)
        }

        // StopSpinCommand keeps the caller's own Array<IntArray>. If the caller changes the inner
        // arrays after this call, a replay shows the new contents rather than the ones passed
        // here.
        override fun stopSpin(data: Array<IntArray>) {
            val command = StopSpinCommand(data)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.stopSpin(data) }
            viewCommands.afterApply(command)
        }

        override fun setAlphaButtonForward(alpha: Float) {
            val command = SetAlphaButtonForwardCommand(alpha)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.setAlphaButtonForward(alpha) }
            viewCommands.afterApply(command)
        }

        override fun enableButtons(enable: Boolean) {
            val command = EnableButtonsCommand(enable)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.enableButtons(enable) }
            viewCommands.afterApply(command)
        }

        override fun setAlphaButtonBack(alpha: Float) {
            val command = SetAlphaButtonBackCommand(alpha)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.setAlphaButtonBack(alpha) }
            viewCommands.afterApply(command)
        }

        override fun finishGame() {
            val command = OnGameFinishedCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.finishGame() }
            viewCommands.afterApply(command)
        }

        override fun alphaCircles(alpha: Float) {
            val command = AlphaCirclesCommand(alpha)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.alphaCircles(alpha) }
            viewCommands.afterApply(command)
        }

        // The dismiss listener is stored in ShowSimpleFinishDialogCommand and handed again to any
        // view attaching while the command is queued. The same listener object can therefore be
        // attached to more than one dialog instance.
        override fun showFinishDialogWithListener(sum: Float, finishCasinoDialogUtils: FinishCasinoDialogUtils.FinishState,
                                      listener: DialogInterface.OnDismissListener) {
            val command = ShowSimpleFinishDialogCommand(sum, finishCasinoDialogUtils, listener)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showFinishDialogWithListener(sum, finishCasinoDialogUtils, listener) }
            viewCommands.afterApply(command)
        }

        // Because ShowWaitDialogCommand keeps only its latest flag, showProgress(true) followed by
        // showProgress(false) while detached leaves only false queued. An attaching view is then
        // told to hide progress rather than receiving both calls.
        override fun showProgress(show: Boolean) {
            val command = ShowWaitDialogCommand(show)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showProgress(show) }
            viewCommands.afterApply(command)
        }

        // showBonusesLoading, hideBonuses, showBonusesEmpty and showBonusesList map to four
        // different command classes, and each can stay queued. Replay applies them in the order of
        // their latest calls. For example, loading, then list, then loading again replays the list
        // call first and the loading call last.
        override fun showBonusesLoading() {
            val command = DisableBonusViewCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showBonusesLoading() }
            viewCommands.afterApply(command)
        }

        override fun hideBonuses() {
            val command = ShowMessageMoreThanOneExodusCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.hideBonuses() }
            viewCommands.afterApply(command)
        }

        override fun setDefaultColorCircles() {
            val command = SetDefaultColorCirclesCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.setDefaultColorCircles() }
            viewCommands.afterApply(command)
        }

        // ResetCommand is the only command using CasinoResetStrategy. What reset removes from or
        // keeps in the queue is defined in that strategy.
        override fun reset() {
            val command = ResetCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.reset() }
            viewCommands.afterApply(command)
        }

        override fun setLinesAmount(lines: Int) {
            val command = SetLinesAmountCommand(lines)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.setLinesAmount(lines) }
            viewCommands.afterApply(command)
        }

        override fun showFinishDialog(sum: Float, finishCasinoDialogUtils: FinishCasinoDialogUtils.FinishState, action: () -> Unit) {
            val command = ShowFinishDialogCommand(sum, finishCasinoDialogUtils, action)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showFinishDialog(sum, finishCasinoDialogUtils, action) }
            viewCommands.afterApply(command)
        }

        // The Int passed as keys is stored unchanged in SetMantissaCommand. Only the latest value
        // is replayed.
        override fun setMantissa(keys: Int) {
            val command = SetMantissaCommand(keys)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.setMantissa(keys) }
            viewCommands.afterApply(command)
        }

        override fun showBonusesList() {
            val command = ReleaseBonusViewCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showBonusesList() }
            viewCommands.afterApply(command)
        }

        // showBonusesWithSelection and updateBonuses use SetBonusesCommand and
        // UpdateBonusesCommand. These are different classes, so one of each can be queued at the
        // same time, and both are replayed in the order of their latest calls.
        override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, selected: LuckyWheelBonus, type: TorsaRiaType) {
            val command = SetBonusesCommand(bonuses, selected, type)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showBonusesWithSelection(bonuses, selected, type) }
            viewCommands.afterApply(command)
        }

        // value1, value2, date and type go into SetFactorsCommand as given. A later call replaces
        // the whole set, not single fields.
        override fun showGameResult(value1: Float, value2: Float, date: String, type: TorsaRiaType) {
            val command = SetFactorsCommand(value1, value2, date, type)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.showGameResult(value1, value2, date, type) }
            viewCommands.afterApply(command)
        }

        override fun updateBonuses(bonuses: List<LuckyWheelBonus>, selectable: Boolean) {
            val command = UpdateBonusesCommand(bonuses, selectable)
            viewCommands.beforeApply(command)
            if (hasNotView()) { return }
            for (view in views) { view.updateBonuses(bonuses, selectable) }
            viewCommands.afterApply(command)
        }

        // The first ViewCommand argument is the command's tag and the second is its strategy
        // class. apply is what a replay calls on an attaching view, and it repeats the matching
        // State method with the stored arguments. Being inner classes, all commands also hold a
        // reference to their State instance.
        inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<TelvaFenView>("showWaitDialog",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showProgress(show) }
        }

        inner class OnErrorCommand(val throwable: Throwable) : ViewCommand<TelvaFenView>("onError",  OneExecutionStateStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showError(throwable) }
        }

        inner class UpdateCurrentBalanceCommand(val sum: SimpleBalance) : ViewCommand<TelvaFenView>("updateCurrentBalance",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showBalance(sum) }
        }

        inner class IsNotPrimaryBalanceCommand : ViewCommand<TelvaFenView>("isNotPrimaryBalance",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showGameInProgress() }
        }

        inner class OnBackCommand : ViewCommand<TelvaFenView>("onBack",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.hideGameControls() }
        }

        inner class ShowSimpleFinishDialogCommand(val sum: Float, val finishCasinoDialogUtils: FinishCasinoDialogUtils.FinishState, val listener: DialogInterface.OnDismissListener) : ViewCommand<TelvaFenView>("showSimpleFinishDialog",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showFinishDialogWithListener(sum, finishCasinoDialogUtils, listener) }
        }

        inner class SetBackArrowColorCommand(val loading: Boolean) : ViewCommand<TelvaFenView>("setBackArrowColor",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.setLoadingVisible(loading) }
        }

        inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<TelvaFenView>("showInsufficientFundsDialog",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showMessage(message) }
        }

        inner class ShowFinishDialog2Command(val sum: Float) : ViewCommand<TelvaFenView>("showFinishDialog",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showWin(sum) }
        }

        // The delay is stored as well. A view that attaches later receives the same delay value as
        // the original call, not a delay shortened by the time already passed.
        inner class ShowFinishDialog1Command(val sum: Float, val finishState: FinishCasinoDialogUtils.FinishState, val delay: Long, val action: () -> Unit) : ViewCommand<TelvaFenView>("showFinishDialog",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showFinishDialog(sum, finishState, delay, action) }
        }

        inner class ShowFinishDialogCommand(val sum: Float, val finishCasinoDialogUtils: FinishCasinoDialogUtils.FinishState, val action: () -> Unit) : ViewCommand<TelvaFenView>("showFinishDialog",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showFinishDialog(sum, finishCasinoDialogUtils, action) }
        }

        inner class OnUpdateBonusIdCommand(val id: Long) : ViewCommand<TelvaFenView>("onUpdateBonusId",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showGameNumber(id) }
        }

        // OnGameFinishedCommand has no fields, so any two instances apply identically. Only the
        // queue rules of CasinoStartFinishStrategy set how many of them remain.
        inner class OnGameFinishedCommand : ViewCommand<TelvaFenView>("onGameFinished",  CasinoStartFinishStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.finishGame() }
        }

        inner class OnGameStartedCommand : ViewCommand<TelvaFenView>("onGameStarted",  CasinoStartFinishStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.startGame() }
        }

        inner class SetFactorsCommand(val value1: Float, val value2: Float, val date: String, val type: TorsaRiaType) : ViewCommand<TelvaFenView>("setFactors",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showGameResult(value1, value2, date, type) }
        }

        // ResetCommand carries no arguments, so its whole queue behaviour comes from
        // CasinoResetStrategy.
        inner class ResetCommand : ViewCommand<TelvaFenView>("reset",  CasinoResetStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.reset() }
        }

        inner class SetMantissaCommand(val keys: Int) : ViewCommand<TelvaFenView>("setMantissa",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.setMantissa(keys) }
        }

        inner class OnAccountChangedCommand : ViewCommand<TelvaFenView>("onAccountChanged",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showGameControls() }
        }

        inner class EnableViewsCommand(val enable: Boolean) : ViewCommand<TelvaFenView>("enableViews",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.setPlayEnabled(enable) }
        }

        inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<TelvaFenView>("showMessageMoreThanOneExodus",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.hideBonuses() }
        }

        inner class NewBetReleaseBonusViewCommand : ViewCommand<TelvaFenView>("newBetReleaseBonusView",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showBonusesEmpty() }
        }

        inner class DisableBonusViewCommand : ViewCommand<TelvaFenView>("disableBonusView",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showBonusesLoading() }
        }

        inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<TelvaFenView>("onBonusLoaded",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showBonus(bonus) }
        }

        inner class ReleaseBonusViewCommand : ViewCommand<TelvaFenView>("releaseBonusView",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showBonusesList() }
        }

        inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<TelvaFenView>("showBonus",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showSelectedBonus(bonus) }
        }

        inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selectable: Boolean) : ViewCommand<TelvaFenView>("updateBonuses",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.updateBonuses(bonuses, selectable) }
        }

        inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selected: LuckyWheelBonus, val type: TorsaRiaType) : ViewCommand<TelvaFenView>("setBonuses",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showBonusesWithSelection(bonuses, selected, type) }
        }

        inner class SetLinesAmountCommand(val lines: Int) : ViewCommand<TelvaFenView>("setLinesAmount",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.setLinesAmount(lines) }
        }

        inner class StartStateCommand : ViewCommand<TelvaFenView>("startState",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.startState() }
        }

        inner class BlockAccountSpinnerCommand(val block: Boolean) : ViewCommand<TelvaFenView>("blockAccountSpinner",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.blockAccountSpinner(block) }
        }

        inner class SetDefaultColorCirclesCommand : ViewCommand<TelvaFenView>("setDefaultColorCircles",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.setDefaultColorCircles() }
        }

        inner class SetAlphaButtonBackCommand(val alpha: Float) : ViewCommand<TelvaFenView>("setAlphaButtonBack",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.setAlphaButtonBack(alpha) }
        }

        inner class SetAlphaButtonForwardCommand(val alpha: Float) : ViewCommand<TelvaFenView>("setAlphaButtonForward",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.setAlphaButtonForward(alpha) }
        }

        inner class SetAmountOfLinesTextCommand(val text: String) : ViewCommand<TelvaFenView>("setAmountOfLinesText",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.setAmountOfLinesText(text) }
        }

        inner class AlphaStartStateCommand(val alpha: Boolean) : ViewCommand<TelvaFenView>("alphaStartState",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.alphaStartState(alpha) }
        }

        inner class ShowChooseLinesLayoutCommand(val show: Boolean) : ViewCommand<TelvaFenView>("showChooseLinesLayout",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showChooseLinesLayout(show) }
        }

        inner class AlphaCirclesCommand(val alpha: Float) : ViewCommand<TelvaFenView>("alphaCircles",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.alphaCircles(alpha) }
        }

        inner class EnableBtnBackCommand(val enable: Boolean) : ViewCommand<TelvaFenView>("enableBtnBack",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.enableBtnBack(enable) }
        }

        inner class EnableBtnForwardCommand(val enable: Boolean) : ViewCommand<TelvaFenView>("enableBtnForward",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.enableBtnForward(enable) }
        }

        inner class ShowWinLinesCommand(val count: Int) : ViewCommand<TelvaFenView>("showWinLines",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showWinLines(count) }
        }

        inner class HighlightWinLinesCommand(val lines: List<Int>) : ViewCommand<TelvaFenView>("highlightWinLines",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.highlightWinLines(lines) }
        }

        inner class ClearBetSumCommand : ViewCommand<TelvaFenView>("clearBetSum",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.clearBetSum() }
        }

        inner class EnableCasinoMitaViaCommand(val enable: Boolean) : ViewCommand<TelvaFenView>("enableCasinoMitaVia",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.enableCasinoMitaVia(enable) }
        }

        inner class ShowGameFinishDialogCommand(val message: String) : ViewCommand<TelvaFenView>("showGameFinishDialog",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.showGameFinishDialog(message) }
        }

        // The list is stored as paylines, while the State override's parameter is called lines.
        // Both refer to the same list object, and apply passes it in the fifth position of the
        // six-argument finishGame.
        inner class FinishGameCommand(val results: Array<Int>, val results1: List<Pair<Int, Int>>, val record: Int, val winSum: Int, val paylines: List<Int>, val sums: Array<IntArray>) : ViewCommand<TelvaFenView>("finishGame",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.finishGame(results, results1, record, winSum, paylines, sums) }
        }

        // data is the same reel matrix reference that stopSpin received. It is kept until a newer
        // StopSpinCommand replaces this one.
        inner class StopSpinCommand(val data: Array<IntArray>) : ViewCommand<TelvaFenView>("stopSpin",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.stopSpin(data) }
        }

        inner class EnableButtonsCommand(val enable: Boolean) : ViewCommand<TelvaFenView>("enableButtons",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.enableButtons(enable) }
        }

        // StartSpinCommand carries no data. When a newer one replaces it under
        // AddToEndSingleStrategy, the only change is its position, which moves to the end of the
        // queue.
        inner class StartSpinCommand : ViewCommand<TelvaFenView>("startSpin",  AddToEndSingleStrategy::class.java) {
            override fun apply(view: TelvaFenView) { view.startSpin() }
        }
    }
}
