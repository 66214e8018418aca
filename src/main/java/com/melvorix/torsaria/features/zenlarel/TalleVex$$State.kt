package com.melvorix.torsaria.features.zenlarel

import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import com.melvorix.torsaria.features.common.ZenviTraViewState
import com.melvorix.torsaria.features.zenlarel.models.ZenlarelPlayResponse
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state of TalleVex (the view ZenlarelPresenter drives): each call becomes a command
 * tagged with its method name and queued by the strategy its interface declares (AddToEndSingle
 * unless named), then passed to every attached view, so a view that attaches later gets the screen
 * replayed.
 */
class `TalleVex$$State` : ZenviTraViewState<TalleVex>(), TalleVex {

    override fun betSuccess() = command("betSuccess") { it.betSuccess() }

    override fun setPlayerBetVisibility(visibleResource: Boolean, visibleEnabled: Boolean, selected: Boolean) =
        command("setPlayerBetVisibility") { it.setPlayerBetVisibility(visibleResource, visibleEnabled, selected) }

    override fun setBankerBetVisibility(visibleResource: Boolean, visibleEnabled: Boolean, selected: Boolean) =
        command("setBankerBetVisibility") { it.setBankerBetVisibility(visibleResource, visibleEnabled, selected) }

    override fun setTieBetVisibility(visibleResource: Boolean, visibleEnabled: Boolean, selected: Boolean) =
        command("setTieBetVisibility") { it.setTieBetVisibility(visibleResource, visibleEnabled, selected) }

    override fun shuffleCards(response: ZenlarelPlayResponse) = command("shuffleCards") { it.shuffleCards(response) }

    override fun setTieExodusSelection(selected: Boolean) =
        command("setTieExodusSelection") { it.setTieExodusSelection(selected) }

    override fun setPlayerExodusSelection(selected: Boolean) =
        command("setPlayerExodusSelection") { it.setPlayerExodusSelection(selected) }

    override fun setBankerExodusSelection(selected: Boolean) =
        command("setBankerExodusSelection") { it.setBankerExodusSelection(selected) }

    // NewOneXBonusesView
    override fun showBonus(bonus: LuckyWheelBonus) = command("showBonus") { it.showBonus(bonus) }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) = command("showSelectedBonus") { it.showSelectedBonus(bonus) }

    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, bonus: LuckyWheelBonus, gamesType: TorsaRiaType) =
        command("showBonusesWithSelection") { it.showBonusesWithSelection(bonuses, bonus, gamesType) }

    override fun showBonusesEmpty() = command("showBonusesEmpty") { it.showBonusesEmpty() }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, resetSelected: Boolean) =
        command("updateBonuses") { it.updateBonuses(bonuses, resetSelected) }

    override fun showBonusesLoading() = command("showBonusesLoading") { it.showBonusesLoading() }

    override fun hideBonuses() = command("hideBonuses") { it.hideBonuses() }

    override fun showBonusesList() = command("showBonusesList") { it.showBonusesList() }

    // NewCasinoMoxyView and BaseNewView
    override fun showProgress(show: Boolean) = command("showProgress") { it.showProgress(show) }

    override fun showError(throwable: Throwable) =
        command("showError", OneExecutionStateStrategy::class) { it.showError(throwable) }

    override fun showBalance(balance: SimpleBalance) = command("showBalance") { it.showBalance(balance) }

    override fun startGame() = command("startGame", CasinoStartFinishStrategy::class) { it.startGame() }

    override fun finishGame() = command("finishGame", CasinoStartFinishStrategy::class) { it.finishGame() }

    override fun showGameInProgress() = command("showGameInProgress") { it.showGameInProgress() }

    override fun setPlayEnabled(enabled: Boolean) = command("setPlayEnabled") { it.setPlayEnabled(enabled) }

    override fun showGameControls() = command("showGameControls") { it.showGameControls() }

    override fun hideGameControls() = command("hideGameControls") { it.hideGameControls() }

    override fun setLoadingVisible(visible: Boolean) = command("setLoadingVisible") { it.setLoadingVisible(visible) }

    override fun showGameNumber(gameNumber: Long) = command("showGameNumber") { it.showGameNumber(gameNumber) }

    override fun showMessage(message: String) = command("showMessage") { it.showMessage(message) }

    override fun setMantissa(value: Int) = command("setMantissa") { it.setMantissa(value) }

    override fun showFinishDialog(winSum: Float, state: FinishState, gameNumber: Long, onDismiss: () -> Unit) =
        command("showFinishDialog") { it.showFinishDialog(winSum, state, gameNumber, onDismiss) }

    override fun showFinishDialog(winSum: Float, state: FinishState, callback: () -> Unit) =
        command("showFinishDialog") { it.showFinishDialog(winSum, state, callback) }

    override fun showWin(winSum: Float) = command("showWin") { it.showWin(winSum) }

    override fun showFinishDialogWithListener(winSum: Float, state: FinishState, listener: DialogInterface.OnDismissListener) =
        command("showFinishDialogWithListener") { it.showFinishDialogWithListener(winSum, state, listener) }

    override fun reset() = command("reset", CasinoResetStrategy::class) { it.reset() }

    override fun showGameResult(winSum: Float, coef: Float, coefString: String, gameType: TorsaRiaType) =
        command("showGameResult") { it.showGameResult(winSum, coef, coefString, gameType) }
}
