/*
 * Records and forwards every call on the Fenlelia game view through the Moxy view-state mechanism,
 * so a presenter can call the view whether or not a screen is attached. Each interface method
 * wraps its arguments in an inner ViewCommand and hands it to viewCommands.beforeApply, so the
 * command's strategy can decide whether to queue it. Then, if at least one view is attached, it
 * calls the same method on every attached view and reports delivery through afterApply. Each
 * command's own apply repeats that exact view call, which is how queued commands are replayed onto
 * a view that attaches later. Most commands use SkipStrategy; showError uses
 * OneExecutionStateStrategy, and startGame, finishGame and reset use project strategies.
 */
package com.melvorix.torsaria.features.fenlelia

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import app.casino.cards.TableCard
import cards.FenleliaState
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Sits between the presenter and the attached FenleliaView instances; views, viewCommands and
 * hasNotView are inherited, and every forwarding method below keeps the same four-step shape,
 * which a new view method should copy exactly.
 */
class `FenleliaView$$State` : ZenviTraViewState<FenleliaView>(), FenleliaView {
    /**
     * Runs under CasinoStartFinishStrategy, so whether a start is kept for a view that attaches
     * later is decided by that strategy inside beforeApply, not by this method.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        // beforeApply must come before the hasNotView check, because it is the only point where
        // the strategy can store the command; moving it below the return would lose every call
        // made while no view is attached.
        viewCommands.beforeApply(command)

        // With no attached view the method returns without calling afterApply, so whatever the
        // strategy queued stays in viewCommands until a view attaches and the queue is replayed
        // through each command's apply.
        if (hasNotView()) return

        // Each attached view is called directly with the original arguments, in the order views
        // yields them; the command object is not applied on this path.
        this.views.forEach { it.startGame() }

        // afterApply runs only after live delivery and lets the strategy clean up, for example by
        // removing a command it queued in beforeApply so it is not replayed a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Shares CasinoStartFinishStrategy with startGame; the two commands carry distinct tags,
     * onGameFinished and onGameStarted, which is what a tag-based strategy can use to tell them
     * apart.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.finishGame() }

        viewCommands.afterApply(command)
    }

    /**
     * Wrapped as DropTableCommand with tag dropTable even though the view method is showBetPanel;
     * when tracing, follow the method each command's apply calls rather than the class or tag
     * name.
     */
    override fun showBetPanel() {
        val command = DropTableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showBetPanel() }

        viewCommands.afterApply(command)
    }

    /**
     * Wrapped as TakeAllCardsCommand under SkipStrategy, so a hide request made while no view is
     * attached is dropped and a view attaching later never learns of it.
     */
    override fun hideBetPanel() {
        val command = TakeAllCardsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.hideBetPanel() }

        viewCommands.afterApply(command)
    }

    /**
     * Wrapped as EnableViewFromQueueCommand; under SkipStrategy the empty state reaches only views
     * attached at the moment of the call.
     */
    override fun showEmptyState() {
        val command = EnableViewFromQueueCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showEmptyState() }

        viewCommands.afterApply(command)
    }

    /**
     * Wrapped as OpponentTakeAllCardsCommand; apply calls hideDialogs, so the tag
     * opponentTakeAllCards is the only name under which this call shows up in the queue.
     */
    override fun hideDialogs() {
        val command = OpponentTakeAllCardsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.hideDialogs() }

        viewCommands.afterApply(command)
    }

    /**
     * Wrapped as ShowYouTurnCommand; nothing is stored, so a new-game request made while detached
     * has to be issued again after the view attaches.
     */
    override fun showNewGame() {
        val command = ShowYouTurnCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showNewGame() }

        viewCommands.afterApply(command)
    }

    /**
     * showRoundResult and showGameState use different command classes but share the tag "setState".
     */
    override fun showRoundResult(state: FenleliaState) {
        // Under SkipStrategy nothing is stored, so the shared setState tag never lets this command
        // replace a SetState1Command in the queue; both are simply dropped when no view is
        // attached.
        val command = SetStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showRoundResult(state) }

        viewCommands.afterApply(command)
    }

    override fun showGameState(state: FenleliaState, animate: Boolean) {
        // animate travels inside the command, so the command's apply calls showGameState with
        // exactly the flag the caller passed, true or false.
        val command = SetState1Command(state, animate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showGameState(state, animate) }

        viewCommands.afterApply(command)
    }

    override fun showLoseState(state: FenleliaState) {
        // Wrapped as CheckCorrectStateCommand; the same FenleliaState instance the caller passed
        // goes to every attached view, with no copy made here.
        val command = CheckCorrectStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showLoseState(state) }

        viewCommands.afterApply(command)
    }

    override fun showPlayerHand() {
        // Wrapped as NextCommandCommand, whose apply calls showPlayerHand and takes no arguments.
        val command = NextCommandCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showPlayerHand() }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        // Wrapped as EnableViewFromPresenterCommand with its own tag, separate from
        // showProgress(false), which uses ShowWaitDialogCommand; the two calls reach different
        // view methods.
        val command = EnableViewFromPresenterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    override fun showConcedeState(state: FenleliaState) {
        // Wrapped as ThrowCardsCommand carrying the state; apply calls showConcedeState with it.
        val command = ThrowCardsCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showConcedeState(state) }

        viewCommands.afterApply(command)
    }

    override fun showRoundState(state: FenleliaState, animate: Boolean) {
        // Wrapped as DrawCardsCommand; state and animate are both captured so apply can repeat
        // showRoundState with the same pair.
        val command = DrawCardsCommand(state, animate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showRoundState(state, animate) }

        viewCommands.afterApply(command)
    }

    override fun showState(state: FenleliaState) {
        // Wrapped as DistributionCommand; apply calls the single-argument showState.
        val command = DistributionCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showState(state) }

        viewCommands.afterApply(command)
    }

    override fun showGameOver() {
        // Wrapped as ShowBetLayoutCommand, whose apply calls showGameOver.
        val command = ShowBetLayoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showGameOver() }

        viewCommands.afterApply(command)
    }

    override fun invalidateMenu() {
        // One of the few commands whose tag, class and view method share a name.
        val command = InvalidateMenuCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.invalidateMenu() }

        viewCommands.afterApply(command)
    }

    override fun setControlsEnabled(endTurn: Boolean) {
        // The flag is named endTurn here and in SetEndTurnCommand, and is passed unchanged to
        // setControlsEnabled.
        val command = SetEndTurnCommand(endTurn)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.setControlsEnabled(endTurn) }

        viewCommands.afterApply(command)
    }

    override fun setCardSelected(cardBot: TableCard, animate: Boolean) {
        // The card and animate flag go through ShowBotPlayCommand, whose apply calls
        // setCardSelected.
        val command = ShowBotPlayCommand(cardBot, animate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.setCardSelected(cardBot, animate) }

        viewCommands.afterApply(command)
    }

    override fun showWinState(state: FenleliaState) {
        // Wrapped as SetEndGameCommand, whose apply calls showWinState with the stored state.
        val command = SetEndGameCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showWinState(state) }

        viewCommands.afterApply(command)
    }

    override fun showBalance(balance: SimpleBalance) {
        // Balance updates use SkipStrategy, so an update made while detached is lost and the view
        // keeps whatever balance it last received until another showBalance call arrives.
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showBalance(balance) }

        viewCommands.afterApply(command)
    }

    override fun reset() {
        // Runs under CasinoResetStrategy; how a reset affects commands already in the queue is
        // decided by that strategy in beforeApply and afterApply.
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.reset() }

        viewCommands.afterApply(command)
    }

    override fun showGameNumber(bonusId: Long) {
        // The Long is named bonusId and stored in OnUpdateBonusIdCommand; apply passes it to
        // showGameNumber unchanged.
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showGameNumber(bonusId) }

        viewCommands.afterApply(command)
    }

    override fun hideBonuses() {
        // Wrapped as ShowMessageMoreThanOneExodusCommand, whose apply calls hideBonuses with no
        // arguments.
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.hideBonuses() }

        viewCommands.afterApply(command)
    }

    override fun showBonusesEmpty() {
        // Wrapped as NewBetReleaseBonusViewCommand, whose apply calls showBonusesEmpty.
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showBonusesEmpty() }

        viewCommands.afterApply(command)
    }

    override fun showBonusesLoading() {
        // Wrapped as DisableBonusViewCommand, whose apply calls showBonusesLoading.
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showBonusesLoading() }

        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        // Uses OnBonusLoadedCommand with tag onBonusLoaded; by contrast the command tagged
        // showBonus serves showSelectedBonus, so the tag showBonus does not belong to this method.
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showBonus(bonus) }

        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        // Wrapped as ReleaseBonusViewCommand, whose apply calls showBonusesList.
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showBonusesList() }

        viewCommands.afterApply(command)
    }

    override fun showGameInProgress() {
        // Wrapped as IsNotPrimaryBalanceCommand, whose apply calls showGameInProgress.
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showGameInProgress() }

        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        // Wrapped as OnAccountChangedCommand; showGameControls and hideGameControls use different
        // commands and tags, so neither can replace the other in a tag-based queue.
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showGameControls() }

        viewCommands.afterApply(command)
    }

    override fun hideGameControls() {
        // Wrapped as OnBackCommand, whose apply calls hideGameControls.
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.hideGameControls() }

        viewCommands.afterApply(command)
    }

    override fun showGameResult(factor1: Float, factor2: Float, text: String, gameType: TorsaRiaType) {
        // All four arguments are stored in SetFactorsCommand in the same order, so apply can
        // repeat the call exactly.
        val command = SetFactorsCommand(factor1, factor2, text, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showGameResult(factor1, factor2, text, gameType) }

        viewCommands.afterApply(command)
    }

    override fun setPlayEnabled(enabled: Boolean) {
        // Wrapped as EnableViewsCommand; apply passes the enabled flag to setPlayEnabled.
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.setPlayEnabled(enabled) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // Any message text goes through ShowInsufficientFundsDialogCommand; the command does not
        // inspect the text, and apply passes it to showMessage.
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        // Uses ShowBonusCommand with tag showBonus, unlike showBonus itself, which uses
        // OnBonusLoadedCommand.
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showSelectedBonus(bonus) }

        viewCommands.afterApply(command)
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, append: Boolean) {
        // The list reference is held by the command and handed to every attached view, so all
        // views see the same instance; append is passed through unchanged.
        val command = UpdateBonusesCommand(bonuses, append)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.updateBonuses(bonuses, append) }

        viewCommands.afterApply(command)
    }

    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        // The full list, the selected bonus and the game type are captured together, so apply can
        // repeat the call with matching values.
        val command = SetBonusesCommand(bonuses, selectedBonus, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showBonusesWithSelection(bonuses, selectedBonus, gameType) }

        viewCommands.afterApply(command)
    }

    override fun showWin(factor: Float) {
        // Shares the showFinishDialog tag with both showFinishDialog overloads but calls showWin;
        // under SkipStrategy the shared tag does not make these commands replace one another.
        val command = ShowFinishDialog2Command(factor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showWin(factor) }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        factor: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        bonusId: Long,
        action: () -> Unit
    ) {
        // The action lambda is stored in the command and passed on; it runs only if the view
        // invokes it, never from this class.
        val command = ShowFinishDialog1Command(factor, finishState, bonusId, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showFinishDialog(factor, finishState, bonusId, action) }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialogWithListener(
        factor: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        // The dismiss listener object is passed to each attached view as is; with several views
        // attached, all of them receive the same listener.
        val command = ShowSimpleFinishDialogCommand(factor, finishState, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showFinishDialogWithListener(factor, finishState, listener) }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        factor: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        action: () -> Unit
    ) {
        // Kotlin chooses between the two showFinishDialog overloads by argument list; this
        // three-argument form has no bonusId and uses ShowFinishDialogCommand.
        val command = ShowFinishDialogCommand(factor, finishState, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showFinishDialog(factor, finishState, action) }

        viewCommands.afterApply(command)
    }

    override fun setMantissa(mantissa: Int) {
        // The Int is stored in SetMantissaCommand and passed to setMantissa unchanged; no range
        // check happens here.
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.setMantissa(mantissa) }

        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        // Both true and false go through ShowWaitDialogCommand under SkipStrategy, so a hide
        // request made while detached is lost as well as a show request.
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        // The only call under OneExecutionStateStrategy: if the error arrives with no view
        // attached, beforeApply queues it, the first view to attach receives showError once
        // through replay, and it is then removed from the queue.
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun setLoadingVisible(colored: Boolean) {
        // The colored flag is stored in SetBackArrowColorCommand and passed to setLoadingVisible.
        val command = SetBackArrowColorCommand(colored)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach { it.setLoadingVisible(colored) }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command pairs a tag and a strategy class with the arguments it holds; apply must
     * call the same view method as its forwarding method, or a replayed command would act
     * differently from a live call.
     */
    inner class ShowWaitDialogCommand internal constructor(val showProgress: Boolean) :
            ViewCommand<FenleliaView>("showWaitDialog", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showProgress(showProgress)
    }

    /**
     * OneExecutionStateStrategy adds the command in beforeApply and removes it in afterApply or
     * after replay, so an error is shown at most once per queued call.
     */
    inner class OnErrorCommand internal constructor(val error: Throwable) :
            ViewCommand<FenleliaView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showError(error)
    }

    inner class UpdateCurrentBalanceCommand internal constructor(val balance: SimpleBalance) :
            ViewCommand<FenleliaView>("updateCurrentBalance", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showBalance(balance)
    }

    inner class IsNotPrimaryBalanceCommand internal constructor() :
            ViewCommand<FenleliaView>("isNotPrimaryBalance", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showGameInProgress()
    }

    inner class OnBackCommand internal constructor() :
            ViewCommand<FenleliaView>("onBack", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.hideGameControls()
    }

    /**
     * Holds the listener until apply and calls showFinishDialogWithListener; the tag
     * showSimpleFinishDialog is separate from the three commands tagged showFinishDialog.
     */
    inner class ShowSimpleFinishDialogCommand internal constructor(val factor: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener) :
            ViewCommand<FenleliaView>("showSimpleFinishDialog", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showFinishDialogWithListener(factor, finishState, listener)
    }

    inner class SetBackArrowColorCommand internal constructor(val colored: Boolean) :
            ViewCommand<FenleliaView>("setBackArrowColor", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.setLoadingVisible(colored)
    }

    inner class ShowInsufficientFundsDialogCommand internal constructor(val message: String) :
            ViewCommand<FenleliaView>("showInsufficientFundsDialog", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showMessage(message)
    }

    /**
     * One of three command classes tagged showFinishDialog, with this one,
     * ShowFinishDialog1Command and ShowFinishDialogCommand each calling a different view method.
     */
    inner class ShowFinishDialog2Command internal constructor(val factor: Float) :
            ViewCommand<FenleliaView>("showFinishDialog", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showWin(factor)
    }

    /**
     * Carries bonusId in addition to ShowFinishDialogCommand's fields, which is what routes apply
     * to the four-argument overload.
     */
    inner class ShowFinishDialog1Command internal constructor(val factor: Float,
        val finishState: FinishCasinoDialogUtils.FinishState, val bonusId: Long,
        val action: () -> Unit) :
            ViewCommand<FenleliaView>("showFinishDialog", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) =
                view.showFinishDialog(factor, finishState, bonusId, action)
    }

    inner class ShowFinishDialogCommand internal constructor(val factor: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val action: () -> Unit) :
            ViewCommand<FenleliaView>("showFinishDialog", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) =
                view.showFinishDialog(factor, finishState, action)
    }

    inner class OnUpdateBonusIdCommand internal constructor(val bonusId: Long) :
            ViewCommand<FenleliaView>("onUpdateBonusId", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showGameNumber(bonusId)
    }

    /**
     * Uses CasinoStartFinishStrategy, so its queuing follows that strategy's rules rather than
     * SkipStrategy.
     */
    inner class OnGameFinishedCommand internal constructor() :
            ViewCommand<FenleliaView>("onGameFinished", CasinoStartFinishStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.finishGame()
    }

    /**
     * Shares its strategy class with OnGameFinishedCommand; only the tag and the view method
     * differ.
     */
    inner class OnGameStartedCommand internal constructor() :
            ViewCommand<FenleliaView>("onGameStarted", CasinoStartFinishStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.startGame()
    }

    inner class SetFactorsCommand internal constructor(val factor1: Float, val factor2: Float,
        val text: String, val gameType: TorsaRiaType) :
            ViewCommand<FenleliaView>("setFactors", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) =
                view.showGameResult(factor1, factor2, text, gameType)
    }

    /**
     * The only command under CasinoResetStrategy; it takes no arguments, so replay calls reset in
     * the same way as a live call.
     */
    inner class ResetCommand internal constructor() :
            ViewCommand<FenleliaView>("reset", CasinoResetStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.reset()
    }

    inner class SetMantissaCommand internal constructor(val mantissa: Int) :
            ViewCommand<FenleliaView>("setMantissa", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.setMantissa(mantissa)
    }

    inner class OnAccountChangedCommand internal constructor() :
            ViewCommand<FenleliaView>("onAccountChanged", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showGameControls()
    }

    inner class EnableViewsCommand internal constructor(val enabled: Boolean) :
            ViewCommand<FenleliaView>("enableViews", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.setPlayEnabled(enabled)
    }

    inner class ShowMessageMoreThanOneExodusCommand internal constructor() :
            ViewCommand<FenleliaView>("showMessageMoreThanOneExodus", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.hideBonuses()
    }

    inner class NewBetReleaseBonusViewCommand internal constructor() :
            ViewCommand<FenleliaView>("newBetReleaseBonusView", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showBonusesEmpty()
    }

    inner class DisableBonusViewCommand internal constructor() :
            ViewCommand<FenleliaView>("disableBonusView", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showBonusesLoading()
    }

    inner class OnBonusLoadedCommand internal constructor(val bonus: LuckyWheelBonus) :
            ViewCommand<FenleliaView>("onBonusLoaded", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showBonus(bonus)
    }

    inner class ReleaseBonusViewCommand internal constructor() :
            ViewCommand<FenleliaView>("releaseBonusView", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showBonusesList()
    }

    inner class ShowBonusCommand internal constructor(val bonus: LuckyWheelBonus) :
            ViewCommand<FenleliaView>("showBonus", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showSelectedBonus(bonus)
    }

    /**
     * append is stored next to the list, so apply can tell the view to add to or replace its
     * bonuses just as the live call did.
     */
    inner class UpdateBonusesCommand internal constructor(
        val bonuses: List<LuckyWheelBonus>,
        val append: Boolean
    ) : ViewCommand<FenleliaView>("updateBonuses", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.updateBonuses(bonuses, append)
    }

    /**
     * Groups the list, the selected bonus and the game type so that apply delivers them in one
     * showBonusesWithSelection call.
     */
    inner class SetBonusesCommand internal constructor(
        val bonuses: List<LuckyWheelBonus>,
        val selectedBonus: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<FenleliaView>("setBonuses", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
    }

    inner class CheckCorrectStateCommand internal constructor(val state: FenleliaState) :
            ViewCommand<FenleliaView>("checkCorrectState", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showLoseState(state)
    }

    inner class InvalidateMenuCommand internal constructor() :
            ViewCommand<FenleliaView>("invalidateMenu", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.invalidateMenu()
    }

    inner class EnableViewFromPresenterCommand internal constructor() :
            ViewCommand<FenleliaView>("enableViewFromPresenter", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.hideProgress()
    }

    inner class EnableViewFromQueueCommand internal constructor() :
            ViewCommand<FenleliaView>("enableViewFromQueue", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showEmptyState()
    }

    inner class ThrowCardsCommand internal constructor(val state: FenleliaState) :
            ViewCommand<FenleliaView>("throwCards", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showConcedeState(state)
    }

    inner class SetEndGameCommand internal constructor(val state: FenleliaState) :
            ViewCommand<FenleliaView>("setEndGame", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showWinState(state)
    }

    inner class NextCommandCommand internal constructor() :
            ViewCommand<FenleliaView>("nextCommand", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showPlayerHand()
    }

    /**
     * Keeps the animate flag so apply reproduces the caller's choice when calling showRoundState.
     */
    inner class DrawCardsCommand internal constructor(val state: FenleliaState, val animate: Boolean) :
            ViewCommand<FenleliaView>("drawCards", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showRoundState(state, animate)
    }

    inner class OpponentTakeAllCardsCommand internal constructor() :
            ViewCommand<FenleliaView>("opponentTakeAllCards", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.hideDialogs()
    }

    inner class TakeAllCardsCommand internal constructor() :
            ViewCommand<FenleliaView>("takeAllCards", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.hideBetPanel()
    }

    inner class DropTableCommand internal constructor() :
            ViewCommand<FenleliaView>("dropTable", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showBetPanel()
    }

    /**
     * The flag keeps the name endTurn; apply passes it unchanged to setControlsEnabled.
     */
    inner class SetEndTurnCommand internal constructor(val endTurn: Boolean) :
            ViewCommand<FenleliaView>("setEndTurn", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.setControlsEnabled(endTurn)
    }

    inner class ShowBetLayoutCommand internal constructor() :
            ViewCommand<FenleliaView>("showBetLayout", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showGameOver()
    }

    /**
     * SetState1Command goes to showGameState with the animate flag, but keeps the plain
     * "setState" tag.
     */
    inner class SetState1Command internal constructor(val state: FenleliaState, val animate: Boolean) :
            ViewCommand<FenleliaView>("setState", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showGameState(state, animate)
    }

    /**
     * Same tag as SetState1Command. It carries no animate flag and calls showRoundResult.
     */
    inner class SetStateCommand internal constructor(val state: FenleliaState) :
            ViewCommand<FenleliaView>("setState", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showRoundResult(state)
    }

    inner class ShowYouTurnCommand internal constructor() :
            ViewCommand<FenleliaView>("showYouTurn", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showNewGame()
    }

    /**
     * The parameter named cardBot in setCardSelected is stored here as card.
     */
    inner class ShowBotPlayCommand internal constructor(val card: TableCard, val animate: Boolean) :
            ViewCommand<FenleliaView>("showBotPlay", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.setCardSelected(card, animate)
    }

    /**
     * Tagged distribution; apply calls the single-argument showState with the stored state.
     */
    inner class DistributionCommand internal constructor(val state: FenleliaState) :
            ViewCommand<FenleliaView>("distribution", SkipStrategy::class.java) {

        override fun apply(view: FenleliaView) = view.showState(state)
    }
}
