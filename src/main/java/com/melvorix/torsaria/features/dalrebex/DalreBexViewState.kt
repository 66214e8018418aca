/*
 * Queues and forwards calls on DalreBexView so a presenter can drive the screen whether or not a
 * view is attached. Each override builds a command holding its arguments and hands it to
 * viewCommands.beforeApply so the command's strategy can store it. It then calls the same method
 * on each attached view and finally calls afterApply. When hasNotView() is true the method stops
 * after beforeApply, and the stored command is replayed through its apply method once a view
 * attaches. Most commands use AddToEndSingleStrategy, which keeps only the newest command of each
 * class at the end of the queue. showError uses OneExecutionStateStrategy, and the start, finish
 * and reset commands use CasinoStartFinishStrategy and CasinoResetStrategy.
 */
package com.melvorix.torsaria.features.dalrebex

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for DalreBexView. Each call is recorded as a command and applied to every attached
 * view. Its strategy then decides whether it is kept, so views attaching later receive the
 * retained commands.
 */
class `DalreBexView$$State` : ZenviTraViewState<DalreBexView>(), DalreBexView {

    /**
     * Under AddToEndSingleStrategy a later showProgress(false) replaces an earlier
     * showProgress(true) in the queue, so a view attaching afterwards sees only the latest
     * visibility.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply has to run before any view is touched, because it lets the strategy queue
        // the command even when nothing is attached yet. For AddToEndSingleStrategy it also drops
        // the older command of the same class.
        viewCommands.beforeApply(command)

        views.let {
            // return@let only leaves the lambda, but nothing follows the let block, so the method
            // ends there too. afterApply is skipped and the queued command waits for the next
            // attach.
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showProgress(show)
            }
            // afterApply is reached only after every attached view got the call.
            // AddToEndSingleStrategy does nothing at this step, so the command stays queued for
            // views that attach later.
            viewCommands.afterApply(command)
        }
    }

    /**
     * The tag "showWaitDialog" differs from the method it replays. AddToEndSingleStrategy matches
     * older commands by class, not by tag, so the tag plays no part in which command gets
     * replaced.
     */
    inner class ShowWaitDialogCommand internal constructor(@JvmField val visible: Boolean) :
        ViewCommand<DalreBexView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showProgress(visible)
        }
    }

    /**
     * All four values travel in one command, so a replay restores the whole result in a single
     * call, and a newer result replaces the stored one.
     */
    override fun showGameResult(firstFactor: Float, secondFactor: Float, label: String, gameType: TorsaRiaType) {
        val command = SetFactorsCommand(firstFactor, secondFactor, label, gameType)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showGameResult(firstFactor, secondFactor, label, gameType)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class SetFactorsCommand internal constructor(
        @JvmField val firstFactor: Float,
        @JvmField val secondFactor: Float,
        @JvmField val label: String,
        @JvmField val gameType: TorsaRiaType
    ) : ViewCommand<DalreBexView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showGameResult(firstFactor, secondFactor, label, gameType)
        }
    }

    /**
     * Unlike most commands here, the start command is queued under CasinoStartFinishStrategy, the
     * same strategy used by OnGameFinishedCommand. How start and finish entries are kept or
     * dropped is decided by that strategy class, not here.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.startGame()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class OnGameStartedCommand internal constructor() :
        ViewCommand<DalreBexView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.startGame()
        }
    }

    /**
     * The sum is stored as amount, and a replay passes it straight back to showWin.
     */
    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showWin(sum)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * This class shares the tag "showFinishDialog" with ShowFinishDialog1Command and
     * ShowFinishDialogCommand. Replacement is per class, so one of each of the three can sit in
     * the queue at the same time and be replayed in the order they were last issued.
     */
    inner class ShowFinishDialog2Command internal constructor(
        @JvmField val amount: Float
    ) : ViewCommand<DalreBexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showWin(amount)
        }
    }

    /**
     * Two cards and two values are captured together. A newer showConsCard call replaces the
     * stored one, while showCard and showPairCard commands, being other classes, stay queued
     * beside it.
     */
    override fun showConsCard(firstCard: CasinoCard, secondCard: CasinoCard, firstValue: Float, secondValue: Float) {
        val command = ShowConsCardCommand(firstCard, secondCard, firstValue, secondValue)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showConsCard(firstCard, secondCard, firstValue, secondValue)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ShowConsCardCommand internal constructor(
        @JvmField val firstCard: CasinoCard,
        @JvmField val secondCard: CasinoCard,
        @JvmField val firstValue: Float,
        @JvmField val secondValue: Float
    ) : ViewCommand<DalreBexView>("showConsCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showConsCard(firstCard, secondCard, firstValue, secondValue)
        }
    }

    /**
     * A later showBonus replaces only the previous OnBonusLoadedCommand. showSelectedBonus is
     * queued separately through ShowBonusCommand.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showBonus(bonus)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class OnBonusLoadedCommand internal constructor(@JvmField val bonus: LuckyWheelBonus) :
        ViewCommand<DalreBexView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showBonus(bonus)
        }
    }

    /**
     * This overload carries a delay and a callback. The command keeps the same callback object, so
     * every view that receives the command, now or on a later replay, is handed that one lambda.
     */
    override fun showFinishDialog(
        sum: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        delay: Long,
        callback: () -> Unit
    ) {
        val command = ShowFinishDialog1Command(sum, finishState, delay, callback)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showFinishDialog(sum, finishState, delay, callback)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Field order matches the showFinishDialog parameters, with sum stored as amount. apply passes
     * them back in the same order.
     */
    inner class ShowFinishDialog1Command internal constructor(
        @JvmField val amount: Float,
        @JvmField val finishState: FinishCasinoDialogUtils.FinishState,
        @JvmField val delay: Long,
        @JvmField val callback: () -> Unit
    ) : ViewCommand<DalreBexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showFinishDialog(amount, finishState, delay, callback)
        }
    }

    /**
     * Two cards and one value go into a single command, and replaying it redraws exactly the most
     * recent showCard call.
     */
    override fun showCard(
        firstCard: CasinoCard,
        secondCard: CasinoCard,
        value: Float
    ) {
        val command = ShowCardCommand(firstCard, secondCard, value)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showCard(firstCard, secondCard, value)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ShowCardCommand internal constructor(
        @JvmField val firstCard: CasinoCard,
        @JvmField val secondCard: CasinoCard,
        @JvmField val value: Float
    ) : ViewCommand<DalreBexView>("showCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showCard(firstCard, secondCard, value)
        }
    }

    /**
     * Despite its name, sum is a String message here. The command stores it as message and replays
     * it through showMessage.
     */
    override fun showMessage(sum: String) {
        val command = ShowInsufficientFundsDialogCommand(sum)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showMessage(sum)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The class name and tag differ from the showMessage call that apply makes. Only the class
     * decides which older command is replaced.
     */
    inner class ShowInsufficientFundsDialogCommand internal constructor(
        @JvmField val message: String
    ) : ViewCommand<DalreBexView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showMessage(message)
        }
    }

    /**
     * The call takes no arguments, so repeated calls leave a single entry in the queue, moved to
     * the end by the latest call.
     */
    override fun hideBetSumView() {
        val command = HideBetSumViewCommand()
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.hideBetSumView()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class HideBetSumViewCommand internal constructor() :
        ViewCommand<DalreBexView>("hideBetSumView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.hideBetSumView()
        }
    }

    /**
     * The enabled flag is stored, so a view attaching after setPlayEnabled(false) also starts with
     * play disabled.
     */
    override fun setPlayEnabled(enable: Boolean) {
        val command = EnableViewsCommand(enable)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.setPlayEnabled(enable)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class EnableViewsCommand internal constructor(@JvmField val enabled: Boolean) :
        ViewCommand<DalreBexView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.setPlayEnabled(enabled)
        }
    }

    /**
     * Each newer selection replaces the stored ShowBonusCommand, so a replay shows only the last
     * selected bonus.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showSelectedBonus(bonus)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ShowBonusCommand internal constructor(@JvmField val bonus: LuckyWheelBonus) :
        ViewCommand<DalreBexView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * The command class is named differently from hideBonuses, which its apply calls. It is also a
     * separate class from the showBonusesList, showBonusesEmpty and showBonusesLoading commands,
     * so one of each can stay queued. On replay they run in order of their latest call, so the
     * last one called decides the final state.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.hideBonuses()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand internal constructor() :
        ViewCommand<DalreBexView>(
            "showMessageMoreThanOneExodus",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DalreBexView) {
            view.hideBonuses()
        }
    }

    /**
     * Only the newest SimpleBalance is retained, so an attaching view skips intermediate balances.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showBalance(balance)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class UpdateCurrentBalanceCommand internal constructor(@JvmField val balance: SimpleBalance) :
        ViewCommand<DalreBexView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showBalance(balance)
        }
    }

    /**
     * Queued under its own class, so it coexists with the other bonus-list commands rather than
     * replacing them. Its place in the queue follows its most recent call.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showBonusesEmpty()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class NewBetReleaseBonusViewCommand internal constructor() : ViewCommand<DalreBexView>(
        "newBetReleaseBonusView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DalreBexView) {
            view.showBonusesEmpty()
        }
    }

    /**
     * apply replays showGameInProgress even though the class is named otherwise. Repeated calls
     * keep one queued entry.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showGameInProgress()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class IsNotPrimaryBalanceCommand internal constructor() : ViewCommand<DalreBexView>(
        "isNotPrimaryBalance",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DalreBexView) {
            view.showGameInProgress()
        }
    }

    /**
     * hideGameControls and showGameControls use different command classes, OnBackCommand and
     * OnAccountChangedCommand. Both can stay queued, and the one called last ends up later in the
     * queue and wins on replay.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.hideGameControls()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class OnBackCommand internal constructor() :
        ViewCommand<DalreBexView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.hideGameControls()
        }
    }

    /**
     * The loading state is kept as its own queued command, replayed in its position relative to
     * the other bonus-list commands.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showBonusesLoading()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class DisableBonusViewCommand internal constructor() :
        ViewCommand<DalreBexView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showBonusesLoading()
        }
    }

    /**
     * Captures two cards and a value like showCard but as a separate command class, so a stored
     * showCard does not replace it, and the reverse.
     */
    override fun returnGame(
        firstCard: CasinoCard,
        secondCard: CasinoCard,
        value: Float
    ) {
        val command = ReturnGameCommand(firstCard, secondCard, value)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.returnGame(firstCard, secondCard, value)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ReturnGameCommand internal constructor(
        @JvmField val firstCard: CasinoCard,
        @JvmField val secondCard: CasinoCard,
        @JvmField val value: Float
    ) : ViewCommand<DalreBexView>("returnGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.returnGame(firstCard, secondCard, value)
        }
    }

    /**
     * Three cards and two values go into one command, and a newer call replaces the stored
     * ShowPairCardCommand.
     */
    override fun showPairCard(
        firstCard: CasinoCard,
        secondCard: CasinoCard,
        thirdCard: CasinoCard,
        firstValue: Float,
        secondValue: Float
    ) {
        val command = ShowPairCardCommand(firstCard, secondCard, thirdCard, firstValue, secondValue)
        viewCommands.beforeApply(command)
        // Here views is read into holder and the check is written as if/else instead of let. The
        // effect is the same: when hasNotView() is true nothing is dispatched and afterApply is
        // not called.
        val holder = views

        if (hasNotView()) {
            return
        } else {
            holder.forEach { view ->
                view.showPairCard(firstCard, secondCard, thirdCard, firstValue, secondValue)
            }

            viewCommands.afterApply(command)
        }
    }

    inner class ShowPairCardCommand internal constructor(
        @JvmField val firstCard: CasinoCard,
        @JvmField val secondCard: CasinoCard,
        @JvmField val thirdCard: CasinoCard,
        @JvmField val firstValue: Float,
        @JvmField val secondValue: Float
    ) : ViewCommand<DalreBexView>("showPairCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showPairCard(firstCard, secondCard, thirdCard, firstValue, secondValue)
        }
    }

    /**
     * The card and both offsets are captured so a replay places the card at the same offsets.
     */
    override fun showContinueCard(
        card: CasinoCard,
        offsetX: Float,
        offsetY: Float
    ) {
        val command = ShowContinueCardCommand(card, offsetX, offsetY)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showContinueCard(card, offsetX, offsetY)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * offsetX and offsetY are stored, in that order, in fields named firstValue and secondValue.
     * apply passes them back in that order, so for example offsets 12f and 40f come back as
     * offsetX 12f and offsetY 40f.
     */
    inner class ShowContinueCardCommand internal constructor(
        @JvmField val firstCard: CasinoCard,
        @JvmField val firstValue: Float,
        @JvmField val secondValue: Float
    ) : ViewCommand<DalreBexView>("showContinueCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showContinueCard(firstCard, firstValue, secondValue)
        }
    }

    /**
     * The last flag wins, so an attaching view sees the raise button in its final shown or hidden
     * state.
     */
    override fun showToRaiseButton(show: Boolean) {
        val command = ShowToRaiseButtonCommand(show)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showToRaiseButton(show)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ShowToRaiseButtonCommand internal constructor(@JvmField val shown: Boolean) :
        ViewCommand<DalreBexView>("showToRaiseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showToRaiseButton(shown)
        }
    }

    /**
     * With a view attached, the error is shown and then removed by afterApply under
     * OneExecutionStateStrategy. Without one it stays queued until the first attach, where it is
     * shown once and removed.
     */
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showError(throwable)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * OneExecutionStateStrategy does not keep the error after it has been applied, so a re-created
     * view does not show the same error a second time.
     */
    inner class OnErrorCommand internal constructor(@JvmField val error: Throwable) :
        ViewCommand<DalreBexView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showError(error)
        }
    }

    /**
     * The flag reaches setLoadingVisible through a command named SetBackArrowColorCommand. Only
     * the latest value is retained.
     */
    override fun setLoadingVisible(boolean: Boolean) {
        val command = SetBackArrowColorCommand(boolean)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.setLoadingVisible(boolean)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class SetBackArrowColorCommand internal constructor(@JvmField val enabled: Boolean) :
        ViewCommand<DalreBexView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.setLoadingVisible(enabled)
        }
    }

    /**
     * The OnDismissListener is held by the command, so any view that receives it, now or on
     * replay, gets the same listener instance.
     */
    override fun showFinishDialogWithListener(
        sum: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        // ShowSimpleFinishDialogCommand has its own tag and class, so it is kept apart from the
        // three showFinishDialog-tagged commands.
        val command = ShowSimpleFinishDialogCommand(sum, finishState, listener)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showFinishDialogWithListener(sum, finishState, listener)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ShowSimpleFinishDialogCommand internal constructor(
        @JvmField val amount: Float,
        @JvmField val finishState: FinishCasinoDialogUtils.FinishState,
        @JvmField val listener: DialogInterface.OnDismissListener
    ) : ViewCommand<DalreBexView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showFinishDialogWithListener(amount, finishState, listener)
        }
    }

    /**
     * This overload has no delay. It uses ShowFinishDialogCommand, a class distinct from the
     * delayed overload's ShowFinishDialog1Command, so storing one does not drop the other.
     */
    override fun showFinishDialog(
        sum: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        callback: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(sum, finishState, callback)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showFinishDialog(sum, finishState, callback)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ShowFinishDialogCommand internal constructor(
        @JvmField val amount: Float,
        @JvmField val finishState: FinishCasinoDialogUtils.FinishState,
        @JvmField val callback: () -> Unit
    ) : ViewCommand<DalreBexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showFinishDialog(amount, finishState, callback)
        }
    }

    /**
     * Reset is queued under CasinoResetStrategy rather than AddToEndSingleStrategy. What it does
     * to the queue is defined by that strategy class.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.reset()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ResetCommand internal constructor() :
        ViewCommand<DalreBexView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.reset()
        }
    }

    /**
     * Only the newest mantissa is retained, so a view attaching later formats with the last value
     * set.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.setMantissa(mantissa)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class SetMantissaCommand internal constructor(@JvmField val mantissa: Int) :
        ViewCommand<DalreBexView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * Replays showGameControls through a command named OnAccountChangedCommand. It is kept
     * separately from the hideGameControls command, so queue order decides which applies last.
     */
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showGameControls()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class OnAccountChangedCommand internal constructor() :
        ViewCommand<DalreBexView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showGameControls()
        }
    }

    /**
     * The Long id is stored as bonusId and passed back unchanged to showGameNumber on replay.
     */
    override fun showGameNumber(id: Long) {
        val command = OnUpdateBonusIdCommand(id)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showGameNumber(id)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class OnUpdateBonusIdCommand internal constructor(@JvmField val bonusId: Long) :
        ViewCommand<DalreBexView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Shares CasinoStartFinishStrategy with the start command, so that strategy governs how start
     * and finish entries relate in the queue.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.finishGame()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class OnGameFinishedCommand internal constructor() :
        ViewCommand<DalreBexView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.finishGame()
        }
    }

    /**
     * The command holds the list reference it was given, so changes made to that list afterwards
     * appear when the command is replayed. A newer call replaces the stored list and animation
     * flag together.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, animation: Boolean) {
        val command = UpdateBonusesCommand(bonuses, animation)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.updateBonuses(bonuses, animation)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class UpdateBonusesCommand internal constructor(
        @JvmField val bonuses: List<LuckyWheelBonus>,
        @JvmField val animated: Boolean
    ) : ViewCommand<DalreBexView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.updateBonuses(bonuses, animated)
        }
    }

    /**
     * Queued separately from hideBonuses, showBonusesEmpty and showBonusesLoading, with its
     * position set by its latest call.
     */
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showBonusesList()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ReleaseBonusViewCommand internal constructor() :
        ViewCommand<DalreBexView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showBonusesList()
        }
    }

    /**
     * The full list, the selected bonus and the game type are stored together. A replay restores
     * the list and its selection in one call, and a newer call replaces all three.
     */
    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, selectedBonus, gameType)
        viewCommands.beforeApply(command)

        views.let {
            if (hasNotView()) return@let
            it.forEach { view ->
                view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class SetBonusesCommand internal constructor(
        @JvmField val bonuses: List<LuckyWheelBonus>,
        @JvmField val selectedBonus: LuckyWheelBonus,
        @JvmField val gameType: TorsaRiaType
    ) : ViewCommand<DalreBexView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DalreBexView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
    }
}
