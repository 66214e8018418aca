/*
 * Passes each HiLoRoyalView call on to the attached views and also keeps it as a Moxy command, so
 * a view that attaches later receives the recorded state. Every override follows one order: it
 * builds a command holding the arguments and passes it to viewCommands.beforeApply, where the
 * strategy records it or replaces an older entry. It then returns if hasNotView() is true;
 * otherwise it calls the same method on each entry of views and finishes with
 * viewCommands.afterApply. Most commands use AddToEndSingleStrategy, which keeps one queued entry
 * per command class. The error command is delivered once, while start, finish and reset use the
 * strategy classes they name.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.models.HiLoRoyalModel
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements HiLoRoyalView itself, so a presenter can call it in place of a real view; views,
 * viewCommands and hasNotView come from ZenviTraViewState.
 */
class HiLoRoyalViewState : ZenviTraViewState<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(),
    com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView {

    /**
     * Queued as ClearRatesCommand. Two clearRates calls with no view attached leave one entry.
     * That entry is replaced only by a later clearRates, never by updateRates, because replacement
     * goes by command class.
     */
    override fun clearRates() {
        val command = ClearRatesCommand()
        // beforeApply runs before the view check so that the call is recorded even when no view is
        // attached.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply; the command stays in viewCommands and is applied when a
        // view attaches.
        if(hasNotView()) return

        // Each attached view gets the same call, in the iteration order of views.
        for (v in views) {
            v.clearRates()
        }
        // Under AddToEndSingleStrategy, afterApply leaves the entry in place, so it is replayed on
        // every later attach as well.
        viewCommands.afterApply(command)
    }

    /**
     * Uses OnErrorCommand, whose OneExecutionStateStrategy removes it in afterApply once it is
     * delivered. With no view attached it waits in the queue, is shown on the next attach and then
     * dropped, so later re-attaches do not show it again.
     */
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued as ShowGameCommand. The replayed call passes the same model reference that was stored
     * when the call was made.
     */
    override fun showGame(hiLoRoyalModel: HiLoRoyalModel) {
        val command = ShowGameCommand(hiLoRoyalModel)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.showGame(hiLoRoyalModel)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest flag survives: enableRateButtons(false) followed by enableRateButtons(true)
     * while detached leaves a single EnableRateButtonsCommand(true).
     */
    override fun enableRateButtons(clickable: Boolean) {
        val command = EnableRateButtonsCommand(clickable)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.enableRateButtons(clickable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Has no arguments, so repeated calls collapse into one queued entry. It is not removed by
     * showFinishButtons, so an attach replays both, in the order they were last queued.
     */
    override fun showNewRateButton() {
        val command = ShowNewRateButtonCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.showNewRateButton()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The text goes to the views unchanged, and only the last text is kept for replay.
     */
    override fun updateTextPlayAgainButton(text: String) {
        val command = UpdateTextPlayAgainButtonCommand(text)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.updateTextPlayAgainButton(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Parameterless; the entry stays after delivery, so each new attach calls showCasinoMitaVia
     * again.
     */
    override fun showCasinoMitaVia() {
        val command = ShowCasinoMitaViaCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.showCasinoMitaVia()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The visibility flag is forwarded as given. This command and
     * PlayAgainButtonVisibilityToInvisibleCommand are separate classes, so one value of each is
     * replayed.
     */
    override fun enabledPlayAgainButton(visibility: Boolean) {
        val command = EnabledPlayAgainButtonCommand(visibility)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.enabledPlayAgainButton(visibility)
        }
        viewCommands.afterApply(command)
    }


    /**
     * A replaced command is removed and the new one appended at the end. For example,
     * updateRates(a), showGame(b), updateRates(c) while detached leaves showGame(b) followed by
     * updateRates(c), and replay runs in that order.
     */
    override fun updateRates(hiLoRoyalModel: HiLoRoyalModel) {
        val command = UpdateRatesCommand(hiLoRoyalModel)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.updateRates(hiLoRoyalModel)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Forwards enable unchanged; the queued flag is always the last one passed.
     */
    override fun enableTakePriseButton(enable: Boolean) {
        val command = EnableTakePriseButtonCommand(enable)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.enableTakePriseButton(enable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stored as ShowStartResultCommand, so a newer result text replaces the older one in the
     * queue.
     */
    override fun showStartResult(text: String) {
        val command = ShowStartResultCommand(text)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.showStartResult(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * winSum is passed as the given Double. The entry stays queued after the dialog is shown, so a
     * view attaching later calls showWinDialog again. A newer call replaces the entry but does not
     * clear it.
     */
    override fun showWinDialog(winSum: Double) {
        val command = ShowWinDialogCommand(winSum)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.showWinDialog(winSum)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Separate class from ShowWinDialogCommand, so both can be queued at once; a view attaching
     * afterwards receives both calls in queue order.
     */
    override fun showLoseDialog() {
        val command = ShowLoseDialogCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.showLoseDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Boolean is forwarded under its own command class, apart from enabledPlayAgainButton.
     */
    override fun playAgainButtonVisibilityToInvisible(visibility: Boolean) {
        val command = PlayAgainButtonVisibilityToInvisibleCommand(visibility)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.playAgainButtonVisibilityToInvisible(visibility)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest lose title is replayed.
     */
    override fun setLoseTitle(text: String) {
        val command = SetLoseTitleCommand(text)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.setLoseTitle(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Parameterless, so repeated calls leave a single queued entry.
     */
    override fun showFinishButtons() {
        val command = ShowFinishButtonsCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.showFinishButtons()
        }
        viewCommands.afterApply(command)
    }

    /**
     * updateWinAmount("10") then updateWinAmount("25") while detached leaves only
     * UpdateWinAmountCommand("25"), so the attaching view receives "25" alone.
     */
    override fun updateWinAmount(amount: String) {
        val command = UpdateWinAmountCommand(amount)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.updateWinAmount(amount)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queuing this does not remove an earlier ShowGameCommand. On attach, both are applied in the
     * order they were last queued, so whichever came last runs last.
     */
    override fun hideGameViews() {
        val command = HideGameViewsCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (v in views) {
            v.hideGameViews()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the arguments of one call and replays them in apply. The first
     * constructor argument is its tag; the second is the strategy class that viewCommands consults
     * in beforeApply and afterApply. Being inner, each instance also holds a reference to this
     * view state.
     */
    inner class EnableTakePriseButtonCommand(val enable: Boolean) : ViewCommand<HiLoRoyalView>(
        "enableTakePriseButton", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.enableTakePriseButton(enable)
        }
    }

    /**
     * Replays the Boolean through playAgainButtonVisibilityToInvisible exactly as stored.
     */
    inner class PlayAgainButtonVisibilityToInvisibleCommand(val visibility: Boolean) : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "playAgainButtonVisibilityToInvisible",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.playAgainButtonVisibilityToInvisible(visibility)
        }
    }

    inner class SetLoseTitleCommand(val text: String) : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "setLoseTitle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.setLoseTitle(text)
        }
    }

    /**
     * Holds the Double win sum until a newer ShowWinDialogCommand replaces it.
     */
    inner class ShowWinDialogCommand(val winSum: Double) : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "showWinDialog", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showWinDialog(winSum)
        }
    }

    /**
     * Carries no data; it only marks that the lose dialog was requested.
     */
    inner class ShowLoseDialogCommand :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "showLoseDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showLoseDialog()
        }
    }




    inner class ShowFinishButtonsCommand : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "showFinishButtons", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showFinishButtons()
        }
    }

    inner class ShowStartResultCommand(val text: String) : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "showStartResult", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showStartResult(text)
        }
    }

    /**
     * Holds the model reference, so every replay passes the same object.
     */
    inner class UpdateRatesCommand(val hiLoRoyalModel: HiLoRoyalModel) : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "updateRates", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.updateRates(hiLoRoyalModel)
        }
    }

    inner class ShowNewRateButtonCommand : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "showNewRateButton", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showNewRateButton()
        }
    }
    inner class HideGameViewsCommand : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "hideGameViews", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.hideGameViews()
        }
    }

    inner class ShowCasinoMitaViaCommand : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "showCasinoMitaVia", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showCasinoMitaVia()
        }
    }

    /**
     * The stored text reaches updateTextPlayAgainButton unchanged.
     */
    inner class UpdateTextPlayAgainButtonCommand(val text: String) : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "updateTextPlayAgainButton", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.updateTextPlayAgainButton(text)
        }
    }

    inner class EnabledPlayAgainButtonCommand(val visibility: Boolean) : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "enabledPlayAgainButton", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.enabledPlayAgainButton(visibility)
        }
    }

    inner class EnableRateButtonsCommand(val clickable: Boolean) : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "enableRateButtons", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.enableRateButtons(clickable)
        }
    }

    inner class ShowGameCommand(val hiLoRoyalModel: HiLoRoyalModel) : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "showGame", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showGame(hiLoRoyalModel)
        }
    }
    inner class ClearRatesCommand : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "clearRates", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.clearRates()
        }
    }

    inner class UpdateWinAmountCommand(val amount: String) : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "updateWinAmount", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.updateWinAmount(amount)
        }
    }

    /**
     * Replays showProgress with the stored flag; showProgress near the end of this class is what
     * queues it.
     */
    inner class ShowWaitDialogCommand(val visibility: Boolean) : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "showWaitDialog", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showProgress(visibility)
        }
    }

    /**
     * This is the only command here under OneExecutionStateStrategy; it holds the Throwable until
     * it has been delivered once.
     */
    inner class OnErrorCommand(val throwable: Throwable) : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "onError", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showError(throwable)
        }
    }

    /**
     * Replays startGame under CasinoStartFinishStrategy, as does OnGameFinishedCommand, so how
     * start and finish entries affect each other follows that strategy class rather than
     * class-based replacement.
     */
    inner class OnGameStartedCommand :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "onGameStarted",
            CasinoStartFinishStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.startGame()
        }
    }
    inner class OnGameFinishedCommand :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "onGameFinished",
            CasinoStartFinishStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.finishGame()
        }
    }

    /**
     * Replays showGameResult with both factors, the player coefficient string and the game type;
     * showGameResult queues it under the tag setFactors.
     */
    inner class SetFactorsCommand(
        val firstFactor: Float,
        val secondFactor: Float,
        val playerCoeff: String,
        val torsaRiaType: TorsaRiaType
    ) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "setFactors",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showGameResult(firstFactor, secondFactor, playerCoeff,torsaRiaType)
        }
    }

    /**
     * Keeps the callback lambda while queued, so anything it captures stays reachable until a
     * newer ShowFinishDialogCommand replaces it.
     */
    inner class ShowFinishDialogCommand(
        val factor: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val callback: () -> Unit
    ) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "showFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showFinishDialog(factor, finishState, callback)
        }
    }

    /**
     * Replays reset under CasinoResetStrategy, whose handling of other queued entries is defined
     * in that class.
     */
    inner class ResetCommand :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "reset",
            CasinoResetStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.reset()
        }
    }

    /**
     * The Long named bonusId is handed to showGameNumber unchanged.
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "onUpdateBonusId", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Replays showGameControls; OnBackCommand, which hides the controls, is a separate class, so
     * both can be queued and replay order decides which runs last.
     */
    inner class OnAccountChangedCommand :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "onAccountChanged", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showGameControls()
        }
    }

    /**
     * Replays setPlayEnabled with the stored flag.
     */
    inner class EnableViewsCommand(val enable: Boolean) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "enableViews",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.setPlayEnabled(enable)
        }
    }

    /**
     * Holds a DialogInterface.OnDismissListener, and every replay passes that same listener object
     * to showFinishDialogWithListener.
     */
    inner class ShowSimpleFinishDialogCommand(
        val factor: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener
    ) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "showSimpleFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showFinishDialogWithListener(factor, finishState, listener)
        }
    }

    /**
     * Carries the Int into setMantissa unchanged.
     */
    inner class SetMantissaCommand(val mantissa: Int) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "setMantissa", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * Adds a delay to the finish dialog call. Its tag matches ShowFinishDialogCommand's but its
     * class does not, so neither replaces the other.
     */
    inner class ShowFinishDialog1Command(
        val factor: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val delay: Long,
        val listener: () -> Unit
    ) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "showFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showFinishDialog(factor, finishState, delay, listener)
        }
    }

    /**
     * Replays showWin with the factor alone, although its tag is showFinishDialog.
     */
    inner class ShowFinishDialog2Command(val factor: Float) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "showFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showWin(factor)
        }
    }

    /**
     * Any message string goes to showMessage, whatever its content.
     */
    inner class ShowInsufficientFundsDialogCommand(val message: String) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "showInsufficientFundsDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showMessage(message)
        }
    }

    /**
     * Replays setLoadingVisible with the stored flag.
     */
    inner class SetBackArrowColorCommand(val withLogo: Boolean) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "setBackArrowColor",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.setLoadingVisible(withLogo)
        }
    }

    /**
     * Carries no data and replays showGameInProgress.
     */
    inner class IsNotPrimaryBalanceCommand :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "isNotPrimaryBalance",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showGameInProgress()
        }
    }

    /**
     * Replays hideGameControls and carries no data.
     */
    inner class OnBackCommand : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "onBack", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.hideGameControls()
        }
    }

    /**
     * Holds one SimpleBalance; a newer showBalance call replaces it in the queue.
     */
    inner class UpdateCurrentBalanceCommand(val mBalance: SimpleBalance) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "updateCurrentBalance",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showBalance(mBalance)
        }
    }

    //Bonus

    inner class ShowMessageMoreThanOneExodusCommand :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java
        ) {
        /**
         * Replays hideBonuses; hideBonuses near the end of this class is what queues it.
         */
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.hideBonuses()
        }
    }

    /**
     * Replays showBonusesEmpty.
     */
    inner class NewBetReleaseBonusViewCommand :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "newBetReleaseBonusView", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showBonusesEmpty()
        }
    }

    /**
     * Replays showBonusesLoading.
     */
    inner class DisableBonusViewCommand : ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
        "disableBonusView", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showBonusesLoading()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "onBonusLoaded",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showBonus(bonus)
        }
    }

    /**
     * Replays showBonusesList. The empty, loading and list commands are three classes, so none of
     * them removes another; all three can replay, in queue order.
     */
    inner class ReleaseBonusViewCommand :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "releaseBonusView", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showBonusesList()
        }
    }

    /**
     * Replays showSelectedBonus, which is distinct from OnBonusLoadedCommand, which replays
     * showBonus.
     */
    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "showBonus", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * Stores the list reference and isFinishGame together, so both are replayed as one pair.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>,val isFinishGame: Boolean) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "updateBonuses", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.updateBonuses(bonuses,isFinishGame)
        }
    }

    /**
     * Stores the full item list, the selected bonus and the game type; all three are replaced
     * together by the next showBonusesWithSelection call.
     */
    inner class SetBonusesCommand(
        val items: List<LuckyWheelBonus>,
        val selectedBonus: LuckyWheelBonus,
        val currentGameType: TorsaRiaType
    ) :
        ViewCommand<com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView>(
            "setBonuses", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView) {
            view.showBonusesWithSelection(items, selectedBonus, currentGameType)
        }
    }

    /**
     * Queued as ShowWaitDialogCommand. showProgress(true) then showProgress(false) while detached
     * leaves only the false entry, so an attaching view is told to hide progress.
     */
    override fun showProgress(show: Boolean) {
        val command =
            ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as SetFactorsCommand; a newer result replaces the older one, keeping only the latest
     * factors for replay.
     */
    override fun showGameResult(
        firstFactor: Float,
        secondFactor: Float,
        playerCoeff: String,
        torsaRiaType: TorsaRiaType
    ) {
        val command = SetFactorsCommand(firstFactor, secondFactor, playerCoeff,torsaRiaType)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showGameResult(firstFactor, secondFactor, playerCoeff,torsaRiaType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as OnGameStartedCommand, so both beforeApply and afterApply follow
     * CasinoStartFinishStrategy here.
     */
    override fun startGame() {
        val command =
            OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.startGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Pairs with startGame through the same strategy class, using OnGameFinishedCommand.
     */
    override fun finishGame() {
        val command =
            OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.finishGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Goes through CasinoResetStrategy via ResetCommand, unlike the AddToEndSingleStrategy calls
     * around it.
     */
    override fun reset() {
        val command =
            ResetCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.reset()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The value is stored as OnUpdateBonusIdCommand.bonusId and later replayed into
     * showGameNumber.
     */
    override fun showGameNumber(bonusId: Long) {
        val command =
            OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showGameNumber(bonusId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Recorded as OnAccountChangedCommand; hideGameControls uses OnBackCommand, so both stay
     * queued.
     */
    override fun showGameControls() {
        val command =
            OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showGameControls()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Recorded as EnableViewsCommand; only the last enabled flag is replayed.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        val command =
            EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.setPlayEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The amount parameter becomes the command's factor field. With two views attached, both
     * receive the same listener object.
     */
    override fun showFinishDialogWithListener(
        amount: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(
            amount, finishState, listener
        )
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showFinishDialogWithListener(amount, finishState, listener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last mantissa is kept for replay.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.setMantissa(mantissa)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as ShowFinishDialogCommand; a second call with a new callback drops the old callback
     * from the queue.
     */
    override fun showFinishDialog(
        amount: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        listener: () -> Unit
    ) {
        val command =
            ShowFinishDialogCommand(
                amount,
                finishState,
                listener
            )
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showFinishDialog(amount, finishState, listener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stored as ShowFinishDialog1Command, so it does not replace an entry from
     * showFinishDialog or showWin.
     */
    override fun showFinishDialog(
        factor: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        delay: Long,
        listener: () -> Unit
    ) {
        // The delay is passed through untouched; nothing in this method waits on it.
        val command = ShowFinishDialog1Command(factor, finishState, delay, listener)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showFinishDialog(factor, finishState, delay, listener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as ShowFinishDialog2Command, which replaces only earlier showWin entries despite
     * sharing a tag with the finish dialog commands.
     */
    override fun showWin(factor: Float) {
        val command = ShowFinishDialog2Command(factor)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showWin(factor)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Every message is queued as ShowInsufficientFundsDialogCommand, so each showMessage replaces
     * the previously queued message whatever its text.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as SetBackArrowColorCommand carrying isLoading; the latest flag wins.
     */
    override fun setLoadingVisible(isLoading: Boolean) {
        val command = SetBackArrowColorCommand(isLoading)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.setLoadingVisible(isLoading)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as IsNotPrimaryBalanceCommand, which has no arguments, so repeats collapse into one
     * entry.
     */
    override fun showGameInProgress() {
        val command =
            IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showGameInProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as OnBackCommand; see showGameControls for how the two interact.
     */
    override fun hideGameControls() {
        val command =
            OnBackCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.hideGameControls()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Passing balance A and then balance B while detached leaves only B queued, so the attaching
     * view shows B.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command =
            UpdateCurrentBalanceCommand(
                balance
            )
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showBalance(balance)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as NewBetReleaseBonusViewCommand.
     */
    override fun showBonusesEmpty() {
        val command =
            NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showBonusesEmpty()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as ShowMessageMoreThanOneExodusCommand.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.hideBonuses()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as DisableBonusViewCommand.
     */
    override fun showBonusesLoading() {
        val command =
            DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showBonusesLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as OnBonusLoadedCommand; a second bonus replaces the first in the queue.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command =
            OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as ReleaseBonusViewCommand.
     */
    override fun showBonusesList() {
        val command =
            ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showBonusesList()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as ShowBonusCommand, separate from showBonus, so both selections can replay.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showSelectedBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The same list reference goes to the attached views now and to the queued command for later
     * replay.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, isFinishGame: Boolean) {
        val command = UpdateBonusesCommand(bonuses,isFinishGame)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.updateBonuses(bonuses,isFinishGame)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as SetBonusesCommand; items, selection and game type are replaced only as a set.
     */
    override fun showBonusesWithSelection(
        items: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        currentGameType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(items, selectedBonus, currentGameType)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        for (v in views) {
            v.showBonusesWithSelection(items, selectedBonus, currentGameType)
        }

        viewCommands.afterApply(command)
    }
}
