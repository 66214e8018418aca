/*
 * Records each call made on the DradaVoView interface as a Moxy ViewCommand and forwards it to
 * every attached view, so a view that attaches later can be brought back to the same screen state.
 * Each overridden method follows the same steps. It wraps its arguments in a command and hands
 * that command to viewCommands.beforeApply, where the command's strategy decides its place in the
 * queue. Only if a view is attached does it call the same method on each view, and it then
 * finishes with afterApply. Each inner command class stores those arguments, and its apply() calls
 * the matching view method again when the queue is replayed on attach. Most commands use
 * AddToEndSingleStrategy, while showError uses OneExecutionStateStrategy, startGame and finishGame
 * use CasinoStartFinishStrategy, and reset uses CasinoResetStrategy.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo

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
 * Состояние вью: сохраняет команды по стратегиям и передаёт их всем присоединённым вью
 */
class `DradaVoView$$State` : ZenviTraViewState<DradaVoView>(), DradaVoView {

    /**
     * Every method below uses this same order. beforeApply queues the command even when no view is
     * attached. The early return then skips both the live call and afterApply, so the queued
     * command reaches a view only later, through its apply(), when that view attaches. The command
     * class here is EnableBtnForwardCommand, whose name does not match the method.
     */
    override fun setBonusEnabled2(show: Boolean) {
        val command = EnableBtnForwardCommand(show)
        // This must stay before the hasNotView() check. Moving it after the return would drop
        // calls made while no view is attached, and a view that attaches afterwards would never
        // receive them.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // The live path calls the view method directly and does not go through the command's
        // apply(). Any change to the arguments passed here must also be made in the matching
        // apply(), or the live screen and a replayed screen will differ.
        viewCommands.run { views.forEach { it.setBonusEnabled2(show) } }
        // Under AddToEndSingleStrategy, afterApply leaves the command in the queue so it can be
        // replayed. Under OneExecutionStateStrategy, this is the step that removes the command
        // once it has been delivered.
        viewCommands.afterApply(command)
    }

    /**
     * The command queued here is IsNotPrimaryBalanceCommand, tagged isNotPrimaryBalance. Neither
     * the class name nor the tag matches this method, so find its replay by looking for the
     * apply() that calls showGameInProgress.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showGameInProgress() } }
        viewCommands.afterApply(command)
    }

    /**
     * OnAccountChangedCommand here and OnBackCommand from hideGameControls are different classes,
     * so both can sit in the queue at once. For example, the calls showGameControls,
     * hideGameControls, showGameControls leave the queue as OnBack followed by OnAccountChanged. A
     * reattached view therefore ends with the controls shown.
     */
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showGameControls() } }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest text is replayed. showGameMessage("a") followed by showGameMessage("b")
     * leaves a single SetAmountOfLinesTextCommand, and it holds "b".
     */
    override fun showGameMessage(amountOfLines: String) {
        val command = SetAmountOfLinesTextCommand(amountOfLines)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showGameMessage(amountOfLines) } }
        viewCommands.afterApply(command)
    }

    /**
     * The command queued here is ShowChooseLinesLayoutCommand. A call with false replaces an
     * earlier call with true, and the reverse holds as well.
     */
    override fun setButtonsEnabled(show: Boolean) {
        val command = ShowChooseLinesLayoutCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setButtonsEnabled(show) } }
        viewCommands.afterApply(command)
    }

    /**
     * Both arguments are stored together in one command. A call for one coin count therefore
     * replaces a call for another. After setReelAlpha(2, 0.3f) and then setReelAlpha(4, 1f), only
     * (4, 1f) is replayed, and the setting made for count 2 is not restored.
     */
    override fun setReelAlpha(amountOfCoins: Int, alpha: Float) {
        val command = VisibilityCoinsInContainersCommand(amountOfCoins, alpha)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setReelAlpha(amountOfCoins, alpha) } }
        viewCommands.afterApply(command)
    }

    /**
     * The command queued here is EnableBtnBackCommand. Its Boolean is passed to setBlocked
     * unchanged, and the value is not inverted.
     */
    override fun setBlocked(show: Boolean) {
        val command = EnableBtnBackCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setBlocked(show) } }
        viewCommands.afterApply(command)
    }

    /**
     * SetStartStateCommand keeps only the latest isActive value for replay.
     */
    override fun setStartState(isActive: Boolean) {
        val command = SetStartStateCommand(isActive)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setStartState(isActive) } }
        viewCommands.afterApply(command)
    }

    override fun setGameState(
        cells: Array<Int>,
        coords: List<Pair<Int, Int>>,
        winSum: Int,
        winCount: Int,
        lines: List<Int>,
        matrix: Array<IntArray>
    ) {
        // All six arguments go into one FinishGameCommand, so a replay redraws the whole result in
        // one call. setValues queues a different class, StopSpinCommand, so both commands stay
        // queued and replay in the order of their latest calls.
        val command = FinishGameCommand(cells, coords, winSum, winCount, lines, matrix)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run {
            views.forEach {
                it.setGameState(
                    cells,
                    coords,
                    winSum,
                    winCount,
                    lines,
                    matrix
                )
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest call is kept. For example, showCoins(1) followed by showCoins(3)
     * replays only line 3 on reattach; line 1 is not shown again.
     */
    override fun showCoins(line: Int?) {
        // A null line is stored and replayed like any other value. It also replaces an earlier
        // non-null line.
        val command = ShowWinLinesCommand(line)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showCoins(line) } }
        viewCommands.afterApply(command)
    }

    /**
     * The command queued here is UnblockBtnPlayCommand, and enable reaches setControlsVisible
     * unchanged.
     */
    override fun setControlsVisible(enable: Boolean) {
        val command = UnblockBtnPlayCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setControlsVisible(enable) } }
        viewCommands.afterApply(command)
    }

    /**
     * resetGame, resetView, resetControls and reset each queue their own command class, so none of
     * them removes another from the queue. The command here, DisableBalanceViewCommand, is an
     * AddToEndSingle entry. Only reset uses CasinoResetStrategy.
     */
    override fun resetGame() {
        val command = DisableBalanceViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.resetGame() } }
        viewCommands.afterApply(command)
    }

    /**
     * StartSpinCommand carries no data, so repeated calls collapse into a single queued entry. For
     * example, clearBoard() followed by setValues(m) replays a clear and then m. Calling
     * clearBoard() again afterwards moves its entry to the end, and the replay then finishes with
     * a cleared board.
     */
    override fun clearBoard() {
        val command = StartSpinCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.clearBoard() } }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent matrix is kept. A later setValues call replaces the earlier
     * StopSpinCommand rather than adding a second one.
     */
    override fun setValues(matrix: Array<IntArray>) {
        val command = StopSpinCommand(matrix)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setValues(matrix) } }
        viewCommands.afterApply(command)
    }

    /**
     * The parameter is named enable here and autospin in the interface. Named arguments written
     * against the interface type must use autospin.
     */
    override fun setAutoSpin(enable: Boolean) {
        // EnableButtonsCommand stores the flag under the field name enable, and its apply() passes
        // it to setAutoSpin.
        val command = EnableButtonsCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setAutoSpin(enable) } }
        viewCommands.afterApply(command)
    }

    /**
     * setMultiplier and setCoefficient both take a Float. They queue SetAlphaButtonForwardCommand
     * and SetAlphaButtonBackCommand respectively, so a call to one never replaces the value stored
     * by the other.
     */
    override fun setMultiplier(alpha: Float) {
        val command = SetAlphaButtonForwardCommand(alpha)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setMultiplier(alpha) } }
        viewCommands.afterApply(command)
    }

    override fun setCoefficient(alpha: Float) {
        val command = SetAlphaButtonBackCommand(alpha)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setCoefficient(alpha) } }
        viewCommands.afterApply(command)
    }

    /**
     * The Boolean named alpha is stored in AlphaStartStateCommand and passed back to
     * setProgressVisible6 unchanged.
     */
    override fun setProgressVisible6(alpha: Boolean) {
        val command = AlphaStartStateCommand(alpha)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setProgressVisible6(alpha) } }
        viewCommands.afterApply(command)
    }

    override fun showWin(
        deep: Int,
        textsBonusKeys: List<String>,
        spin: List<Pair<Int, Int>>,
        textStartAward: String
    ) {
        // This overload and showWin(sum) queue different classes, ShowBonusLevelCommand and
        // ShowFinishDialog2Command. Both can therefore be queued at once, and a replay runs them
        // in the order of their latest calls.
        val command = ShowBonusLevelCommand(deep, textsBonusKeys, spin, textStartAward)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run {
            views.forEach {
                it.showWin(deep, textsBonusKeys, spin, textStartAward)
            }
        }
        viewCommands.afterApply(command)
    }

    override fun showWinResult(
        deep: Int,
        chosenBonusFromKeys: List<Pair<Int, Int>>,
        buyView: Pair<List<Pair<Int, Int>>, List<String>>,
        chooseLineForView: List<Int>,
        alphaView: Float,
        stringPriceRegular: String,
        stringPriceBonus: String
    ) {
        // The seven values are stored in one command. buyView is a Pair of two lists, and the
        // command holds those lists by reference, so changes made to them after this call show up
        // in a replay.
        val command = AnimateBonusLevelCommand(
            deep,
            chosenBonusFromKeys,
            buyView,
            chooseLineForView,
            alphaView,
            stringPriceRegular,
            stringPriceBonus
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run {
            views.forEach {
                it.showWinResult(
                    deep,
                    chosenBonusFromKeys,
                    buyView,
                    chooseLineForView,
                    alphaView,
                    stringPriceRegular,
                    stringPriceBonus
                )
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent setSymbolAlpha is replayed. For example, after setSymbolAlpha(0, 2, 1f) and then
     * setSymbolAlpha(1, 4, 0.5f), a reattached view receives only the second call.
     */
    override fun setSymbolAlpha(type: Int, route: Int, newText: Float) {
        val command = FindCoinsCommand(type, route, newText)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setSymbolAlpha(type, route, newText) } }
        viewCommands.afterApply(command)
    }

    override fun highlightPosition(countCoins: Pair<Int, Int>, startState: Int) {
        // The command queued here is AnimateCoinsCommand. It keeps the pair and startState
        // together, so a later call with a different pair replaces this one.
        val command = AnimateCoinsCommand(countCoins, startState)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.highlightPosition(countCoins, startState) } }
        viewCommands.afterApply(command)
    }

    override fun setSpinSpeed(alpha: Float) {
        // AlphaCirclesCommand stores the Float. setSpinSpeed(0.5f) followed by setSpinSpeed(2f)
        // replays only 2f.
        val command = AlphaCirclesCommand(alpha)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setSpinSpeed(alpha) } }
        viewCommands.afterApply(command)
    }

    override fun setSpinEnabled(enable: Boolean) {
        // The command queued here is EnableCasinoMitaViaCommand. Its name does not match the
        // method, and enable reaches setSpinEnabled unchanged.
        val command = EnableCasinoMitaViaCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setSpinEnabled(enable) } }
        viewCommands.afterApply(command)
    }

    override fun setResourceIds(coord: List<Int>) {
        // The list is stored by reference in HighlightWinLinesCommand. An empty list is queued and
        // replayed exactly as given.
        val command = HighlightWinLinesCommand(coord)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setResourceIds(coord) } }
        viewCommands.afterApply(command)
    }

    override fun setLocked(locked: Boolean) {
        // setLocked and setInputEnabled5 queue separate classes. Each keeps its own latest flag,
        // and neither clears the other.
        val command = SetLockedCommand(locked)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setLocked(locked) } }
        viewCommands.afterApply(command)
    }

    override fun setInputEnabled5(isEnabled: Boolean) {
        val command = SetInputEnabled5Command(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setInputEnabled5(isEnabled) } }
        viewCommands.afterApply(command)
    }

    override fun hideWinLines() {
        val command = HideWinLinesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.hideWinLines() } }
        viewCommands.afterApply(command)
    }

    override fun resetView() {
        // ResetViewCommand carries no data, so only the position of its latest call in the queue
        // affects a replay.
        val command = ResetViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.resetView() } }
        viewCommands.afterApply(command)
    }

    override fun resetControls() {
        // ResetControlsCommand is kept in the queue after it is applied, so every reattach runs
        // resetControls again.
        val command = ResetControlsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.resetControls() } }
        viewCommands.afterApply(command)
    }

    override fun startGame() {
        // The queue handling for this command comes from CasinoStartFinishStrategy, which
        // OnGameFinishedCommand also uses. AddToEndSingle rules do not apply here, so that
        // strategy decides how start and finish entries interact.
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.startGame() } }
        viewCommands.afterApply(command)
    }

    override fun finishGame() {
        // OnGameFinishedCommand uses the same CasinoStartFinishStrategy as startGame. The separate
        // FinishGameCommand, queued by setGameState, is the one tagged finishGame.
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.finishGame() } }
        viewCommands.afterApply(command)
    }

    override fun setMantissa(mantissa: Int) {
        // SetMantissaCommand keeps only the latest Int for replay.
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setMantissa(mantissa) } }
        viewCommands.afterApply(command)
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, showBuyBonusView: Boolean) {
        // The list and the flag are stored together in one command. The list is held by reference,
        // so mutating it after this call changes what a replay shows.
        val command = UpdateBonusesCommand(bonuses, showBuyBonusView)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.updateBonuses(bonuses, showBuyBonusView) } }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialogWithListener(
        sum: Float,
        state: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        // The same listener instance is stored in the command. Because AddToEndSingle keeps the
        // command after it is applied, each reattach shows the dialog again and passes it that
        // same listener.
        val command = ShowSimpleFinishDialogCommand(sum, state, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showFinishDialogWithListener(sum, state, listener) } }
        viewCommands.afterApply(command)
    }

    override fun showBonusesLoading() {
        // showBonusesLoading, hideBonuses, showBonusesEmpty and showBonusesList each queue a
        // separate class: DisableBonusView, ShowMessageMoreThanOneExodus, NewBetReleaseBonusView
        // and ReleaseBonusView. All four can be queued at once, and a replay runs them in the
        // order of their latest calls.
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showBonusesLoading() } }
        viewCommands.afterApply(command)
    }

    override fun hideBonuses() {
        // The command queued here is ShowMessageMoreThanOneExodusCommand, whose name does not
        // match the method. It carries no data.
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.hideBonuses() } }
        viewCommands.afterApply(command)
    }

    override fun showBonusesEmpty() {
        // NewBetReleaseBonusViewCommand carries no data. Repeated calls leave a single entry at
        // the position of the most recent call.
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showBonusesEmpty() } }
        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        // OnBonusLoadedCommand is separate from ShowBonusCommand, which showSelectedBonus queues
        // under the tag "showBonus". A call to showBonus therefore never replaces the bonus passed
        // to showSelectedBonus.
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showBonus(bonus) } }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        sum: Float,
        state: FinishCasinoDialogUtils.FinishState,
        callback: () -> Unit
    ) {
        // This overload, the four-argument showFinishDialog and showWin(sum) all queue classes
        // tagged "showFinishDialog". The classes differ, however, so a call to one does not remove
        // another. The callback is stored and handed to each view that receives the command,
        // including replays.
        val command = ShowFinishDialogCommand(sum, state, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showFinishDialog(sum, state, callback) } }
        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        // The bonus is stored in ShowBonusCommand. Only the latest selection is replayed.
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showSelectedBonus(bonus) } }
        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        // The command queued here is ReleaseBonusViewCommand. It carries no data and stays queued
        // after it is applied.
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showBonusesList() } }
        viewCommands.afterApply(command)
    }

    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        type: TorsaRiaType
    ) {
        // The list, the selected bonus and the type are stored together. The selection is
        // therefore always replayed with the same list it was sent with.
        val command = SetBonusesCommand(bonuses, selectedBonus, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showBonusesWithSelection(bonuses, selectedBonus, type) } }
        viewCommands.afterApply(command)
    }

    override fun showGameResult(factor: Float, factorBonus: Float, sum: String, type: TorsaRiaType) {
        // factorBonus is stored as secondFactor in SetFactorsCommand and passed back in the same
        // position.
        val command = SetFactorsCommand(factor, factorBonus, sum, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showGameResult(factor, factorBonus, sum, type) } }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(result: Float, finishState: FinishCasinoDialogUtils.FinishState, accountId: Long, cancelResourceId: () -> Unit) {
        // The command stores result, finishState and cancelResourceId as its fields sum, state and
        // callback. accountId is passed through unchanged.
        val command = ShowFinishDialog1Command(result, finishState, accountId, cancelResourceId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showFinishDialog(result, finishState, accountId, cancelResourceId) } }
        viewCommands.afterApply(command)
    }

    override fun showWin(sum: Float) {
        // Although this is a showWin overload, its command is ShowFinishDialog2Command with the
        // tag "showFinishDialog". It is still a separate class from ShowFinishDialogCommand and
        // ShowFinishDialog1Command.
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showWin(sum) } }
        viewCommands.afterApply(command)
    }

    override fun showMessage(s: String) {
        // ShowInsufficientFundsDialogCommand uses AddToEndSingle. The message therefore stays
        // queued and is shown again on every reattach.
        val command = ShowInsufficientFundsDialogCommand(s)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showMessage(s) } }
        viewCommands.afterApply(command)
    }

    override fun setLoadingVisible(show: Boolean) {
        // The command queued here is SetBackArrowColorCommand, and show reaches setLoadingVisible
        // unchanged.
        val command = SetBackArrowColorCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setLoadingVisible(show) } }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        // OneExecutionStateStrategy delivers this command once. With a view attached, afterApply
        // removes it right away. With no view attached, the early return skips afterApply, so the
        // command waits in the queue. On the next attach it is delivered and then dropped, and a
        // second reattach does not see it.
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showError(error) } }
        viewCommands.afterApply(command)
    }

    override fun reset() {
        // ResetCommand is queued under CasinoResetStrategy, which is the only place that strategy
        // is used in this class.
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.reset() } }
        viewCommands.afterApply(command)
    }

    override fun showGameNumber(gameAccount: Long) {
        // gameAccount is stored in OnUpdateBonusIdCommand under the field name bonusId.
        val command = OnUpdateBonusIdCommand(gameAccount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showGameNumber(gameAccount) } }
        viewCommands.afterApply(command)
    }

    override fun showBalance(balance: SimpleBalance) {
        // The balance object is stored by reference. Only the latest one is replayed.
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showBalance(balance) } }
        viewCommands.afterApply(command)
    }

    override fun setPlayEnabled(isEnabled: Boolean) {
        // The command queued here is EnableViewsCommand, and isEnabled reaches setPlayEnabled
        // unchanged.
        val command = EnableViewsCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.setPlayEnabled(isEnabled) } }
        viewCommands.afterApply(command)
    }

    override fun hideGameControls() {
        // The command queued here is OnBackCommand. See showGameControls for how it orders against
        // OnAccountChangedCommand.
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.hideGameControls() } }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        // ShowWaitDialogCommand keeps the latest flag. If showProgress(true) is the last call, a
        // reattached view is shown the progress state again.
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        viewCommands.run { views.forEach { it.showProgress(show) } }
        viewCommands.afterApply(command)
    }

    /**
     * Each command is an inner class, so each instance holds a reference to this state object.
     * AddToEndSingleStrategy and OneExecutionStateStrategy match queued entries by command class,
     * not by the tag string. apply() alone decides which view method runs.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<DradaVoView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showProgress(show)
        }
    }

    /**
     * The Throwable stays referenced by the queue until the command has been delivered and
     * removed.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<DradaVoView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showError(error)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
        ViewCommand<DradaVoView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showBalance(balance)
        }
    }

    inner class IsNotPrimaryBalanceCommand :  ViewCommand<DradaVoView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showGameInProgress()
        }
    }

    inner class OnAccountChangedCommand :  ViewCommand<DradaVoView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showGameControls()
        }
    }

    inner class OnBackCommand :  ViewCommand<DradaVoView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.hideGameControls()
        }
    }

    /**
     * The three fields are passed to apply() in constructor order. sum, state and listener have
     * distinct types, so the compiler catches any mix-up.
     */
    inner class ShowSimpleFinishDialogCommand(
        val sum: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener
    ) :  ViewCommand<DradaVoView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showFinishDialogWithListener(sum, state, listener)
        }
    }

    inner class SetBackArrowColorCommand(val show: Boolean) :  ViewCommand<DradaVoView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setLoadingVisible(show)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) :  ViewCommand<DradaVoView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showMessage(message)
        }
    }

    /**
     * apply() calls showWin(sum), not showFinishDialog, even though the tag says
     * "showFinishDialog".
     */
    inner class ShowFinishDialog2Command(val sum: Float) :  ViewCommand<DradaVoView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showWin(sum)
        }
    }

    /**
     * The callback is only passed on to the view, and apply() does not invoke it itself.
     */
    inner class ShowFinishDialog1Command(
        val sum: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val accountId: Long,
        val callback: () -> Unit
    ) :  ViewCommand<DradaVoView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showFinishDialog(sum, state, accountId, callback)
        }
    }

    inner class ShowFinishDialogCommand(
        val sum: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val callback: () -> Unit
    ) :  ViewCommand<DradaVoView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showFinishDialog(sum, state, callback)
        }
    }

    /**
     * bonusId carries the value passed to showGameNumber, and apply() forwards it unchanged.
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long) :  ViewCommand<DradaVoView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Both game lifecycle commands carry no data. Their place in the queue is decided by
     * CasinoStartFinishStrategy.
     */
    inner class OnGameFinishedCommand :  ViewCommand<DradaVoView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.finishGame()
        }
    }

    /**
     * OnGameStartedCommand is replayed through startGame under the same strategy as
     * OnGameFinishedCommand.
     */
    inner class OnGameStartedCommand :  ViewCommand<DradaVoView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.startGame()
        }
    }

    /**
     * factor and secondFactor are both Float. Swapping them in either the constructor or apply()
     * would still compile but would show the factors the wrong way round.
     */
    inner class SetFactorsCommand(
        val factor: Float,
        val secondFactor: Float,
        val sum: String,
        val type: TorsaRiaType
    ) :  ViewCommand<DradaVoView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showGameResult(factor, secondFactor, sum, type)
        }
    }

    /**
     * ResetCommand uses CasinoResetStrategy, so its queue behaviour is not that of AddToEndSingle.
     */
    inner class ResetCommand :  ViewCommand<DradaVoView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.reset()
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) :  ViewCommand<DradaVoView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setMantissa(mantissa)
        }
    }

    inner class EnableViewsCommand(val isEnabled: Boolean) :  ViewCommand<DradaVoView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setPlayEnabled(isEnabled)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand :  ViewCommand<DradaVoView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.hideBonuses()
        }
    }

    inner class NewBetReleaseBonusViewCommand :  ViewCommand<DradaVoView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand :  ViewCommand<DradaVoView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showBonusesLoading()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) :  ViewCommand<DradaVoView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showBonus(bonus)
        }
    }

    inner class ReleaseBonusViewCommand :  ViewCommand<DradaVoView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showBonusesList()
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) :  ViewCommand<DradaVoView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * bonuses is stored by reference, and showBuyBonusView is replayed alongside it.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val showBuyBonusView: Boolean) :  ViewCommand<DradaVoView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.updateBonuses(bonuses, showBuyBonusView)
        }
    }

    /**
     * All three values are replayed together, in the order bonuses, selectedBonus, type.
     */
    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus, val type: TorsaRiaType) :  ViewCommand<DradaVoView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, type)
        }
    }

    inner class DisableBalanceViewCommand :  ViewCommand<DradaVoView>("disableBalanceView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.resetGame()
        }
    }

    inner class SetStartStateCommand(val isActive: Boolean) :  ViewCommand<DradaVoView>("setStartState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setStartState(isActive)
        }
    }

    inner class UnblockBtnPlayCommand(val enable: Boolean) :  ViewCommand<DradaVoView>("unblockBtnPlay", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setControlsVisible(enable)
        }
    }

    inner class SetAmountOfLinesTextCommand(val amountOfLines: String) :  ViewCommand<DradaVoView>("setAmountOfLinesText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showGameMessage(amountOfLines)
        }
    }

    inner class SetAlphaButtonBackCommand(val alpha: Float) :  ViewCommand<DradaVoView>("setAlphaButtonBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setCoefficient(alpha)
        }
    }

    inner class SetAlphaButtonForwardCommand(val alpha: Float) :  ViewCommand<DradaVoView>("setAlphaButtonForward", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setMultiplier(alpha)
        }
    }

    inner class AlphaStartStateCommand(val alpha: Boolean) :  ViewCommand<DradaVoView>("alphaStartState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setProgressVisible6(alpha)
        }
    }

    /**
     * The count and the alpha are kept as one pair. A replay sends both values together.
     */
    inner class VisibilityCoinsInContainersCommand(val amountOfCoins: Int, val alpha: Float) :  ViewCommand<DradaVoView>("visibilityCoinsInContainers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setReelAlpha(amountOfCoins, alpha)
        }
    }

    /**
     * stringPriceRegular and stringPriceBonus are both String. Reordering one without the other in
     * the constructor or apply() still compiles but swaps the two prices on screen.
     */
    inner class AnimateBonusLevelCommand(
        val deep: Int,
        val chosenBonusFromKeys: List<Pair<Int, Int>>,
        val buyView: Pair<List<Pair<Int, Int>>, List<String>>,
        val chooseLineForView: List<Int>,
        val alphaView: Float,
        val stringPriceRegular: String,
        val stringPriceBonus: String
    ) :  ViewCommand<DradaVoView>("animateBonusLevel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showWinResult(
                deep,
                chosenBonusFromKeys,
                buyView,
                chooseLineForView,
                alphaView,
                stringPriceRegular,
                stringPriceBonus
            )
        }
    }

    /**
     * textsBonusKeys and spin are held by reference, and textStartAward is replayed exactly as
     * given.
     */
    inner class ShowBonusLevelCommand(
        val deep: Int,
        val textsBonusKeys: List<String>,
        val spin: List<Pair<Int, Int>>,
        val textStartAward: String
    ) :  ViewCommand<DradaVoView>("showBonusLevel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showWin(deep, textsBonusKeys, spin, textStartAward)
        }
    }

    inner class ShowChooseLinesLayoutCommand(val show: Boolean) :  ViewCommand<DradaVoView>("showChooseLinesLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setButtonsEnabled(show)
        }
    }

    inner class AlphaCirclesCommand(val alpha: Float) :  ViewCommand<DradaVoView>("alphaCircles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setSpinSpeed(alpha)
        }
    }

    /**
     * countCoins is a Pair stored as one value, and startState goes alongside it.
     */
    inner class AnimateCoinsCommand(
        val countCoins: Pair<Int, Int>,
        val startState: Int
    ) :  ViewCommand<DradaVoView>("animateCoins", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.highlightPosition(countCoins, startState)
        }
    }

    /**
     * newText is a Float. apply() passes type, route and newText in that order.
     */
    inner class FindCoinsCommand(
        val type: Int,
        val route: Int,
        val newText: Float
    ) :  ViewCommand<DradaVoView>("findCoins", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setSymbolAlpha(type, route, newText)
        }
    }

    inner class EnableBtnBackCommand(val show: Boolean) :  ViewCommand<DradaVoView>("enableBtnBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setBlocked(show)
        }
    }

    inner class EnableBtnForwardCommand(val show: Boolean) :  ViewCommand<DradaVoView>("enableBtnForward", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setBonusEnabled2(show)
        }
    }

    /**
     * line is nullable, and a null value is replayed as null.
     */
    inner class ShowWinLinesCommand(val line: Int?) :  ViewCommand<DradaVoView>("showWinLines", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.showCoins(line)
        }
    }

    /**
     * coord is stored by reference and passed back to setResourceIds unchanged.
     */
    inner class HighlightWinLinesCommand(val coord: List<Int>) :  ViewCommand<DradaVoView>("highlightWinLines", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setResourceIds(coord)
        }
    }

    inner class EnableCasinoMitaViaCommand(val enable: Boolean) :  ViewCommand<DradaVoView>("enableCasinoMitaVia", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setSpinEnabled(enable)
        }
    }

    /**
     * cells, coords, lines and matrix are stored by reference, not copied. If the caller changes
     * them after setGameState, a replay on reattach draws the changed values. The tag
     * "finishGame" belongs to this command, which calls setGameState, while finishGame()
     * itself uses "onGameFinished".
     */
    inner class FinishGameCommand(
        val cells: Array<Int>,
        val coords: List<Pair<Int, Int>>,
        val winSum: Int,
        val winCount: Int,
        val lines: List<Int>,
        val matrix: Array<IntArray>
    ) :  ViewCommand<DradaVoView>("finishGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setGameState(cells, coords, winSum, winCount, lines, matrix)
        }
    }

    /**
     * matrix is an Array<IntArray> held by reference. Changing its rows after setValues alters what
     * a replayed setValues shows.
     */
    inner class StopSpinCommand(val matrix: Array<IntArray>) :  ViewCommand<DradaVoView>("stopSpin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setValues(matrix)
        }
    }

    /**
     * The field enable is passed to setAutoSpin in apply().
     */
    inner class EnableButtonsCommand(val enable: Boolean) :  ViewCommand<DradaVoView>("enableButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setAutoSpin(enable)
        }
    }

    /**
     * StartSpinCommand has no fields, so every queued instance replays the same clearBoard call.
     */
    inner class StartSpinCommand :  ViewCommand<DradaVoView>("startSpin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.clearBoard()
        }
    }

    /**
     * locked is replayed through setLocked exactly as stored.
     */
    inner class SetLockedCommand(val locked: Boolean) :  ViewCommand<DradaVoView>("setLocked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setLocked(locked)
        }
    }

    /**
     * isEnabled is replayed through setInputEnabled5 exactly as stored.
     */
    inner class SetInputEnabled5Command(val isEnabled: Boolean) :  ViewCommand<DradaVoView>("setInputEnabled5", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.setInputEnabled5(isEnabled)
        }
    }

    /**
     * HideWinLinesCommand has no fields. Its effect on a replay depends only on where it sits
     * relative to ShowWinLinesCommand.
     */
    inner class HideWinLinesCommand :  ViewCommand<DradaVoView>("hideWinLines", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.hideWinLines()
        }
    }

    /**
     * ResetViewCommand stays queued after it is applied, so resetView runs again on each reattach.
     */
    inner class ResetViewCommand :  ViewCommand<DradaVoView>("resetView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.resetView()
        }
    }

    /**
     * ResetControlsCommand has no fields, so repeated calls never leave more than one entry in the
     * queue.
     */
    inner class ResetControlsCommand :  ViewCommand<DradaVoView>("resetControls", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DradaVoView) {
            view.resetControls()
        }
    }
}
