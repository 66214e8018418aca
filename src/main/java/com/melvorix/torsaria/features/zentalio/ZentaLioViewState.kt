/*
 * Buffers the presenter's calls to the ZentaLio game screen, so that a screen that is recreated or
 * attaches late is brought back to the right state. Each interface method wraps its arguments in a
 * matching inner ViewCommand and hands it to the inherited viewCommands queue first. It then calls
 * the attached views directly, and last lets the queue's strategy finish its work. The queue is
 * the only shared state, and the strategy named on each command class decides whether that command
 * is replayed later, replaced by a newer one of its kind, or dropped after one run. Most commands
 * use AddToEndSingleStrategy; errors are one-shot, and game start, game finish and reset use
 * strategies of their own.
 */
package com.melvorix.torsaria.features.zentalio

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.zentalio.models.ZentaLioGame
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records every ZentaLioView call as a command, so a view that attaches later receives the state
 * it missed. Each override builds its command and lets the queue store it. It then forwards the
 * call to every attached view and finally lets the queue run its after-apply step.
 */
class ZentaLioViewState : ZenviTraViewState<ZentaLioView>(), ZentaLioView {
    /**
     * Holds the dismiss listener object as given, so a replayed dialog receives that same listener
     * instance, and the queue keeps it referenced while this command is stored.
     */
    inner class ShowSimpleFinishDialogCommand(val sum: Float, 
        val finishState: FinishCasinoDialogUtils.FinishState,
        val closeListener: DialogInterface.OnDismissListener) : 
        ViewCommand<ZentaLioView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ZentaLioView) {
            view.showFinishDialogWithListener(sum, finishState, closeListener)
        }
        
    }
    
    /**
     * The class and tag differ from the view method it replays (showBonusesLoading); when
     * renaming, keep this class and the showBonusesLoading override below in step, since nothing
     * else links them.
     */
    inner class DisableBonusViewCommand : ViewCommand<ZentaLioView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.showBonusesLoading()
        }
        
    }
    
    /**
     * Keeps both the game result and the sum; a later finishLoseGame call replaces the stored one,
     * so a view attaching after two losses sees only the second.
     */
    inner class FinishLoseGameCommand(val res: ZentaLioGame, val sum: Float) : 
        ViewCommand<ZentaLioView>("finishLoseGame", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ZentaLioView) {
            view.finishLoseGame(res,sum)
        }
        
    }
    
    /**
     * Keeps the list it was given without copying it, so a replay shows that list as it is at
     * replay time.
     */
    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus, val gameType: TorsaRiaType) : 
        ViewCommand<ZentaLioView>("setBonuses", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ZentaLioView) {
            view.showBonusesWithSelection(bonuses,selectedBonus,gameType)
        }
        
    }
    
    /**
     * Replays setLoadingVisible with the stored flag; trace this call by the view method, because
     * the class and tag speak of a back arrow colour.
     */
    inner class SetBackArrowColorCommand(val isBlack: Boolean) : 
        ViewCommand<ZentaLioView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ZentaLioView) {
            view.setLoadingVisible(isBlack)
        }
        
    }
    
    /**
     * This is the only command here on OneExecutionStateStrategy, so an error reaches the views
     * once and is not replayed on later attaches. If it is raised while no view is attached, it
     * stays queued and runs when the next view attaches.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<ZentaLioView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.showError(error)
        }
        
    }
    
    inner class IsNotPrimaryBalanceCommand : ViewCommand<ZentaLioView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.showGameInProgress()
        }
        
    }
    
    /**
     * Replays showProgress; only the latest is kept, so calling it with true and then false leaves
     * false for any view that attaches later, and the wait indicator is not shown again.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<ZentaLioView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.showProgress(show)
        }
        
    }
    
    inner class OnAccountChangedCommand : ViewCommand<ZentaLioView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.showGameControls()
        }
        
    }
    
    /**
     * The field is named bonusId, but it is filled from showGameNumber's gameNumber and passed
     * back unchanged.
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<ZentaLioView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.showGameNumber(bonusId)
        }
        
    }
    
    /**
     * Uses CasinoStartFinishStrategy, which only this command and OnGameFinishedCommand share;
     * their queue handling follows that strategy and not the keep-latest rule of the other
     * commands.
     */
    inner class OnGameStartedCommand : ViewCommand<ZentaLioView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.startGame()
        }
        
    }
    
    /**
     * Distinct from ShowBonusCommand: this one replays showBonus and the other replays
     * showSelectedBonus, and each is kept in the queue separately.
     */
    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<ZentaLioView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.showBonus(bonus)
        }
        
    }
    
    /**
     * Each new balance replaces the stored one: calling showBalance with 100 and then 80 while
     * detached leaves only 80 to replay.
     */
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<ZentaLioView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.showBalance(balance)
        }
        
    }
    
    /**
     * The flag arrives from updateBonuses as isInstantGameSelected and is stored here as isEnabled
     * without change.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val isEnabled: Boolean) : 
        ViewCommand<ZentaLioView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ZentaLioView) {
            view.updateBonuses(bonuses,isEnabled)
        }
        
    }
    
    inner class MakeSurrenderCommand : ViewCommand<ZentaLioView>("makeSurrender", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.makeSurrender()
        }
        
    }
    
    /**
     * Replays showBonusesEmpty, while ReleaseBonusViewCommand replays showBonusesList; as separate
     * classes both can stay queued and replay in the order of their latest calls.
     */
    inner class NewBetReleaseBonusViewCommand : ViewCommand<ZentaLioView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.showBonusesEmpty()
        }
        
    }
    
    /**
     * Replays startNewGame under AddToEndSingleStrategy, unlike OnGameStartedCommand, which
     * replays startGame under CasinoStartFinishStrategy.
     */
    inner class StartGameCommand : ViewCommand<ZentaLioView>("startGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.startNewGame()
        }
        
    }
    
    /**
     * Replays hideBonuses; the class and tag mention a message, but this command stores no text.
     */
    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<ZentaLioView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.hideBonuses()
        }
        
    }
    
    /**
     * Filled from setMantissa's amount parameter and replayed unchanged.
     */
    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<ZentaLioView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.setMantissa(mantissa)
        }
        
    }
    
    /**
     * Stores the result of one shot; only the latest is kept, so a view attaching after three
     * shots replays just the third.
     */
    inner class MakeShotCommand(val res: ZentaLioGame) : ViewCommand<ZentaLioView>("makeShot", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.makeShot(res)
        }
        
    }
    
    inner class SetStartScreenCommand(val isStart: Boolean) : ViewCommand<ZentaLioView>("setStartScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.setStartScreen(isStart)
        }
        
    }
    
    /**
     * Replays hideGameControls, and OnAccountChangedCommand replays showGameControls; both can
     * stay queued, so on replay whichever was called last runs after the other and sets the final
     * visibility.
     */
    inner class OnBackCommand : ViewCommand<ZentaLioView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.hideGameControls()
        }
        
    }
    
    /**
     * Carries whatever string showMessage received; a newer message replaces the queued one.
     */
    inner class ShowInsufficientFundsDialogCommand(val message: String) : 
        ViewCommand<ZentaLioView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ZentaLioView) {
            view.showMessage(message)
        }
        
    }
    
    /**
     * Keeps the callback lambda, and the same lambda is handed to every view that receives this
     * command, so it can reach more than one view.
     */
    inner class ShowFinishDialogCommand(val sum: Float, val finishState: FinishCasinoDialogUtils.FinishState, val callback: () -> Unit) : 
        ViewCommand<ZentaLioView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ZentaLioView) {
            view.showFinishDialog(sum,finishState,callback)
        }
        
    }
    
    /**
     * Shares the "showFinishDialog" tag with ShowFinishDialogCommand and ShowFinishDialog2Command,
     * but it is its own class and replays the four-argument showFinishDialog with the stored
     * bonusId.
     */
    inner class ShowFinishDialog1Command(val sum: Float, val finishState: FinishCasinoDialogUtils.FinishState, val bonusId: Long, val callback: () -> Unit) : 
        ViewCommand<ZentaLioView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ZentaLioView) {
            view.showFinishDialog(sum,finishState,bonusId,callback)
        }
        
    }
    
    /**
     * Despite the showFinishDialog tag, replays showWin with only the sum.
     */
    inner class ShowFinishDialog2Command(val sum: Float) : ViewCommand<ZentaLioView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.showWin(sum)
        }
        
    }
    
    /**
     * The only command on CasinoResetStrategy, so what stays queued around a reset is decided by
     * that strategy.
     */
    inner class ResetCommand : ViewCommand<ZentaLioView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.reset()
        }
        
    }
    
    /**
     * The latest flag wins: a view attaching after false and then true starts with play enabled.
     */
    inner class EnableViewsCommand(val isEnabled: Boolean) : ViewCommand<ZentaLioView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.setPlayEnabled(isEnabled)
        }
        
    }
    
    /**
     * Finish counterpart to OnGameStartedCommand on the same strategy; it replays finishGame.
     */
    inner class OnGameFinishedCommand : ViewCommand<ZentaLioView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.finishGame()
        }
        
    }
    
    inner class ReturnGameCommand(val res: ZentaLioGame) : ViewCommand<ZentaLioView>("returnGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.returnGame(res)
        }
        
    }
    
    /**
     * Counterpart to NewBetReleaseBonusViewCommand; see there for how the two coexist in the
     * queue.
     */
    inner class ReleaseBonusViewCommand : ViewCommand<ZentaLioView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.showBonusesList()
        }
        
    }
    
    /**
     * Win counterpart to FinishLoseGameCommand; they are separate classes, so a win and a loss can
     * both remain queued.
     */
    inner class FinishWinGameCommand(val res: ZentaLioGame, val sum: Float) : ViewCommand<ZentaLioView>("finishWinGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.finishWinGame(res,sum)
        }
        
    }
    
    /**
     * Replays showGameResult with the four stored values; they are passed through without checks,
     * so a minValue above maxValue reaches the view as is.
     */
    inner class SetFactorsCommand(val minValue: Float, val maxValue: Float, val currencySymbol: String, val gameType: TorsaRiaType) : 
        ViewCommand<ZentaLioView>("setFactors", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: ZentaLioView) {
            view.showGameResult(minValue,maxValue,currencySymbol,gameType)
        }
        
    }
    
    /**
     * Replays showSelectedBonus; it is separate from OnBonusLoadedCommand's showBonus.
     */
    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<ZentaLioView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.showSelectedBonus(bonus)
        }
        
    }
    
    /**
     * Separate from ShowWaitDialogCommand, so the progress bar and the wait indicator each keep
     * their own latest state.
     */
    inner class ShowProgressBarCommand(val isBinding: Boolean) : ViewCommand<ZentaLioView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ZentaLioView) {
            view.showProgressBar(isBinding)
        }
        
    }
    
    /**
     * Every override below has this shape: the command is built and queued first, so it is
     * recorded even when no view is attached.
     */
    override fun setStartScreen(isStart: Boolean) {
        val command = SetStartScreenCommand(isStart)
        // beforeApply runs this command's strategy; here it drops an older SetStartScreenCommand
        // and appends this one.
        viewCommands.beforeApply(command)
        // With no attached view the method returns before afterApply, and the queued command
        // replays when a view attaches.
        if (hasNotView()) {
            return
        }
        // Calls each view directly rather than through command.apply; both lead to the same view
        // method with the same arguments.
        for (view in views) {
            view.setStartScreen(isStart)
        }
        // afterApply lets the strategy act after delivery; for OneExecutionStateStrategy this is
        // the step that removes the command.
        viewCommands.afterApply(command)
    }
    
    override fun setPlayEnabled(isEnabled: Boolean) {
        val command = EnableViewsCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setPlayEnabled(isEnabled)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * finishGame and startGame both go through CasinoStartFinishStrategy via their commands.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.finishGame()
        }
        viewCommands.afterApply(command)
    }
    
    override fun makeSurrender() {
        val command = MakeSurrenderCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.makeSurrender()
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * Records IsNotPrimaryBalanceCommand, so the method and command names differ; search for
     * either to find this pair.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameInProgress()
        }
        viewCommands.afterApply(command)
    }
    
    override fun returnGame(res: ZentaLioGame) {
        val command = ReturnGameCommand(res)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.returnGame(res)
        }
        viewCommands.afterApply(command)
    }
    
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideGameControls()
        }
        viewCommands.afterApply(command)
    }
    
    override fun startNewGame() {
        val command = StartGameCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.startNewGame()
        }
        viewCommands.afterApply(command)
    }
    
    override fun finishWinGame(res: ZentaLioGame, sum: Float) {
        val command = FinishWinGameCommand(res,sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.finishWinGame(res,sum)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * The amount becomes SetMantissaCommand's mantissa.
     */
    override fun setMantissa(amount: Int) {
        val command = SetMantissaCommand(amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setMantissa(amount)
        }
        viewCommands.afterApply(command)
    }
    
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBalance(balance)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * Builds SetBackArrowColorCommand from the loading flag.
     */
    override fun setLoadingVisible(isBlack: Boolean) {
        val command = SetBackArrowColorCommand(isBlack)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoadingVisible(isBlack)
        }
        viewCommands.afterApply(command)
    }
    
    override fun showProgressBar(isBinding: Boolean) {
        val command = ShowProgressBarCommand(isBinding)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressBar(isBinding)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * Queues ResetCommand under CasinoResetStrategy before reaching any view.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.reset()
        }
        viewCommands.afterApply(command)
    }
    
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameControls()
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * This overload, with bonusId, maps to ShowFinishDialog1Command; the three-argument overload
     * maps to ShowFinishDialogCommand.
     */
    override fun showFinishDialog(sum: Float, finishState: FinishCasinoDialogUtils.FinishState, bonusId: Long, callback: () -> Unit) {
        val command = ShowFinishDialog1Command(sum,finishState,bonusId,callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialog(sum,finishState,bonusId,callback)
        }
        viewCommands.afterApply(command)
    }
    
    override fun showFinishDialogWithListener(sum: Float, finishState: FinishCasinoDialogUtils.FinishState, closeListener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(sum,finishState,closeListener)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialogWithListener(sum,finishState,closeListener)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * Any message is queued as ShowInsufficientFundsDialogCommand, whatever its text.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }
    
    override fun makeShot(res: ZentaLioGame) {
        val command = MakeShotCommand(res)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.makeShot(res)
        }
        viewCommands.afterApply(command)
    }
    
    override fun showFinishDialog(sum: Float, finishState: FinishCasinoDialogUtils.FinishState, callback: () -> Unit) {
        val command = ShowFinishDialogCommand(sum,finishState,callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialog(sum,finishState,callback)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * showWin is queued under the showFinishDialog tag through ShowFinishDialog2Command.
     */
    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showWin(sum)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * If no view is attached the error waits in the queue; once delivered, afterApply removes it
     * so it is not shown again.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }
    
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }
    
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.startGame()
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * gameNumber is queued as OnUpdateBonusIdCommand's bonusId.
     */
    override fun showGameNumber(gameNumber: Long) {
        val command = OnUpdateBonusIdCommand(gameNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameNumber(gameNumber)
        }
        viewCommands.afterApply(command)
    }
    
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonus(bonus)
        }
        viewCommands.afterApply(command)
    }
    
    override fun showGameResult(minValue: Float, maxValue: Float, currencySymbol: String, gameType: TorsaRiaType) {
        val command = SetFactorsCommand(minValue,maxValue,currencySymbol,gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameResult(minValue,maxValue,currencySymbol,gameType)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * isInstantGameSelected becomes UpdateBonusesCommand's isEnabled.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, isInstantGameSelected: Boolean) {
        val command = UpdateBonusesCommand(bonuses,isInstantGameSelected)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateBonuses(bonuses,isInstantGameSelected)
        }
        viewCommands.afterApply(command)
    }
    
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonusesLoading()
        }
        viewCommands.afterApply(command)
    }
    
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSelectedBonus(bonus)
        }
        viewCommands.afterApply(command)
    }
    
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonusesEmpty()
        }
        viewCommands.afterApply(command)
    }
    
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonusesList()
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * Queued as ShowMessageMoreThanOneExodusCommand, which replays hideBonuses.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideBonuses()
        }
        viewCommands.afterApply(command)
    }
    
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus, gameType: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses,selectedBonus,gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonusesWithSelection(bonuses,selectedBonus,gameType)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * Mirrors finishWinGame; each records its own command class, so neither replaces the other.
     */
    override fun finishLoseGame(res: ZentaLioGame, sum: Float) {
        val command = FinishLoseGameCommand(res,sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.finishLoseGame(res,sum)
        }
        viewCommands.afterApply(command)
    }
    
}
