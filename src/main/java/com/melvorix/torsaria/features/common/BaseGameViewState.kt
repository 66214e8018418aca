package com.melvorix.torsaria.features.common

import app.bet2.Bonus
import balance.Balance
import com.melvorix.torsaria.utils.ResultDialogHelper.ResultState
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import kotlin.reflect.KClass
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import org.melvorix.ui_common.router.NavigationRouter

/**
 * The commands of BaseGameView, shared by the view states of all game views. Each call becomes a
 * command tagged with its method name and queued by the strategy that BaseGameView gives it, then
 * passed to every attached view, as in the generated view states of the games.
 */
abstract class BaseGameViewState<V : BaseGameView> : MvpViewState<V>(), BaseGameView {

    protected fun command(
        tag: String,
        strategy: KClass<out StateStrategy> = AddToEndSingleStrategy::class,
        action: (V) -> Unit
    ) {
        val command = object : ViewCommand<V>(tag, strategy.java) {
            override fun apply(view: V) = action(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    override fun setProgressVisible(visible: Boolean) =
        command("setProgressVisible") { it.setProgressVisible(visible) }

    override fun showGameInfo(balance: Balance) = command("showGameInfo") { it.showGameInfo(balance) }

    override fun showWinResult(maxBet: Float, minBet: Float, currency: String, type: GameType) =
        command("showWinResult") { it.showWinResult(maxBet, minBet, currency, type) }

    override fun showWinAmount(sum: Float, currency: String) =
        command("showWinAmount") { it.showWinAmount(sum, currency) }

    override fun hideWinAmount() = command("hideWinAmount") { it.hideWinAmount() }

    override fun setBetAmount(value: Float) = command("setBetAmount") { it.setBetAmount(value) }

    override fun showMultiplier(multiValue: Int) = command("showMultiplier") { it.showMultiplier(multiValue) }

    override fun setBonusEnabled(isEnabled: Boolean) =
        command("setBonusEnabled") { it.setBonusEnabled(isEnabled) }

    override fun setInputEnabled(enabled: Boolean) = command("setInputEnabled") { it.setInputEnabled(enabled) }

    override fun setSoundEnabled(enable: Boolean) = command("setSoundEnabled") { it.setSoundEnabled(enable) }

    override fun setGameId(gameId: Long) = command("setGameId") { it.setGameId(gameId) }

    override fun lockControls() = command("lockControls") { it.lockControls() }

    override fun showProgress() = command("showProgress") { it.showProgress() }

    override fun showLoading() = command("showLoading") { it.showLoading() }

    override fun hideButtons() = command("hideButtons") { it.hideButtons() }

    override fun resetGameField() =
        command("resetGameField", OneExecutionStateStrategy::class) { it.resetGameField() }

    override fun hideWinDialog() = command("hideWinDialog", OneExecutionStateStrategy::class) { it.hideWinDialog() }

    override fun showBetInfo(enable: Boolean, gameType: GameType) =
        command("showBetInfo", OneExecutionStateStrategy::class) { it.showBetInfo(enable, gameType) }

    override fun showFinishDialog(sum: Float, resultState: ResultState?, onAfterDelay: () -> Unit) =
        command("showFinishDialog", OneExecutionStateStrategy::class) {
            it.showFinishDialog(sum, resultState, onAfterDelay)
        }

    override fun showFinishDialogWithBonus(
        sum: Float,
        resultState: ResultState?,
        delay: Long,
        withBonus: Boolean,
        onAfterDelay: () -> Unit
    ) = command("showFinishDialogWithBonus", OneExecutionStateStrategy::class) {
        it.showFinishDialogWithBonus(sum, resultState, delay, withBonus, onAfterDelay)
    }

    override fun showBonusWinDialog(sum: Float, state: ResultState, onAfterDelay: () -> Unit) =
        command("showBonusWinDialog", OneExecutionStateStrategy::class) {
            it.showBonusWinDialog(sum, state, onAfterDelay)
        }

    override fun showGameOverDialog(error: String, errorMesage: String, id: Long, needChange: Boolean) =
        command("showGameOverDialog", OneExecutionStateStrategy::class) {
            it.showGameOverDialog(error, errorMesage, id, needChange)
        }

    override fun navigateToGame(gameId: Long, router: NavigationRouter?) =
        command("navigateToGame", OneExecutionStateStrategy::class) { it.navigateToGame(gameId, router) }
}

/**
 * The commands of ZenviTraView (the bonus of a game screen) on top of those of BaseGameView.
 */
abstract class ZenviTraViewState<V : ZenviTraView> : BaseGameViewState<V>(), ZenviTraView {

    override fun setBonusButtonVisible(visible: Boolean) =
        command("setBonusButtonVisible") { it.setBonusButtonVisible(visible) }

    override fun disableBonusButton() = command("disableBonusButton") { it.disableBonusButton() }

    override fun showBonusSelected(bonus: Bonus) = command("showBonusSelected") { it.showBonusSelected(bonus) }

    override fun setBonus(bonus: Bonus) = command("setBonus") { it.setBonus(bonus) }

    override fun clearBonus() = command("clearBonus") { it.clearBonus() }

    override fun resetFreePlay() = command("resetFreePlay") { it.resetFreePlay() }

    override fun updateBalance() = command("updateBalance") { it.updateBalance() }

    override fun purchaseBonus() = command("purchaseBonus", OneExecutionStateStrategy::class) { it.purchaseBonus() }

    override fun showBonusAccountWarning(isBonusAccount: Boolean) =
        command("showBonusAccountWarning", OneExecutionStateStrategy::class) {
            it.showBonusAccountWarning(isBonusAccount)
        }

    override fun showZenviTraWarning() =
        command("showZenviTraWarning", OneExecutionStateStrategy::class) { it.showZenviTraWarning() }

    override fun showBetOnlyOneWarning() =
        command("showBetOnlyOneWarning", OneExecutionStateStrategy::class) { it.showBetOnlyOneWarning() }
}
