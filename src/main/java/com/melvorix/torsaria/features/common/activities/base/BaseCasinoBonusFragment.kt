/*
 * Links a game screen's bonus button and bonus choice to the bonus presenter that each subclass
 * supplies; the presenter property returns that same object, so casino calls and bonus calls go to
 * one presenter. Tapping the button asks the presenter whether bonuses are allowed. A bonus picked
 * in the selection dialog comes back as a fragment result and is applied to the game, then stored
 * as the current bonus. bonusButton is assigned in onViewCreated, so members that touch it must
 * run after that. The view-state commands near the end translate NewOneXBonusesView calls into the
 * base fragment's own methods.
 */
package com.melvorix.torsaria.features.common.activities.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import app.args.delegate.FragmentSerializableArgument
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.ResultDialogHelper.ResultState
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.core.presentation.bonuses.views.CasinoBonusButtonView1
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.ToastHelper
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setGlobalThrottledClickListener
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import resources.R

abstract class BaseCasinoBonusFragment : BaseOldGameCasinoFragment(), NewOneXBonusesView {

    /**
     * Held through FragmentSerializableArgument under the key "lucky_wheel_bonus". purchaseBonus
     * applies it only when it is not the default bonus.
     */
    var luckyWheelBonus by FragmentSerializableArgument<LuckyWheelBonus>("lucky_wheel_bonus")

    /**
     * Resolved on first access from the hosting activity, so reading it needs the fragment
     * attached; otherwise requireActivity throws.
     */
    private val contentView by lazy { requireActivity().findViewById<ViewGroup>(android.R.id.content) }

    /**
     * lateinit, so any access before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var bonusButton: CasinoBonusButtonView1

    /** The bonus button of the layout (bonus_button); set in onViewCreated. */
    protected fun bonusView(): CasinoBonusButtonView1 = bonusButton

    /**
     * Cache for findViewById below, keyed by view id; emptied in onDestroyView so no views from a
     * destroyed hierarchy are kept.
     */
    private val views: MutableMap<Int, View> = mutableMapOf()

    /**
     * Also backs the presenter property, so subclasses must return the same presenter on every
     * call.
     */
    abstract fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*>

    /**
     * First hands the bonus to the running game, then records it through updateBonus, which
     * subclasses may override.
     */
    private fun applyBonus(currentBonus: Bonus) {
        presenter.applyGameBonus(currentBonus)
        updateBonus(currentBonus)
    }

    override fun showBonusSelected(bonus: Bonus) {
        setBonus(bonus)
    }

    override fun setBonus(bonus: Bonus) {
        updateBonusButton(bonus)
        // Free play is on only for a non-default FREE_BET bonus; a default bonus of type FREE_BET
        // still gives false.
        casinoMitaVia.freePlay = !bonus.isDefault && bonus.bonusType == BonusType.FREE_BET
    }

    override fun updateBalance() {
        presenter.subscribeToBalanceUpdates()
    }

    override fun setBonusButtonVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the button also gives up its layout space.
        bonusButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showProgress() {
        super.showProgress()
        // Re-enables the bonus button that lockControls disables, so setPlayEnabled(true) restores
        // it.
        bonusButton.isEnabled = true
    }

    override fun showBonusAccountWarning(isBonusAccount: Boolean) {
        val title = getString(R.string.attention)
        val message = if (isBonusAccount) {
            getString(R.string.bonus_not_applied_bonus_account_warning_message)
        } else {
            getString(R.string.bonus_not_applied_warning_message)
        }
        // The request key matches listenForAccountChange, so confirming this dialog makes the
        // presenter exit the game.
        MessageDialog.show(
                title = title,
                message = message,
                fragmentManager = childFragmentManager,
                requestKey = "CHANGE_ACCOUNT_TO_PRIMARY_REQUEST_KEY",
                positiveText = getString(R.string.ok_new)
        )
    }

    override fun lockControls() {
        super.lockControls()
        bonusButton.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks are throttled to one per 500 ms, so rapid taps do not start several bonus checks.
        bonusButton = (view.findViewById<CasinoBonusButtonView1>(R.id.bonus_button)).apply {
            setGlobalThrottledClickListener(Timeout.TIMEOUT_500) {
                getBonusPresenter().checkBonusesAllowed()
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Both fragment-result listeners are registered here, so results that arrive before this
        // point have no listener.
        listenForBonusSelection()
        listenForAccountChange()
    }

    override fun purchaseBonus() {
        // A default bonus is skipped, so nothing is sent to the presenter for it.
        if (!luckyWheelBonus.isDefault)
            applyBonus(luckyWheelBonus.toModel())
    }

    override fun reset() {
        //do nothing
    }

    override fun clearBonus() {
        // Resets the game to Bonus.empty() without calling updateBonus, so the bonus presenter's
        // current bonus is left as it was.
        presenter.applyGameBonus(Bonus.empty())
    }

    override fun showZenviTraWarning() {
        SnackbarUtils.showSnackbarRes(requireActivity(), R.string.bonus_game_warning)
    }

    override fun resetFreePlay() {
        casinoMitaVia.freePlay = false
    }

    override fun disableBonusButton() {
        bonusButton.isEnabled = false
    }

    private fun listenForBonusSelection() {
        // The bonus is applied only when the bundle holds the item key and its value casts to
        // Bonus; any other result is ignored silently.
        setFragmentResultListener("REQUEST_SELECT_BONUS_KEY") { requestKey, bundle ->
            when (requestKey) {
                "REQUEST_SELECT_BONUS_KEY" -> {
                    if (bundle.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                        (bundle.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY") as? Bonus)?.let(::applyBonus)
                    }
                }
            }
        }
    }

    private fun listenForAccountChange() {
        onPositiveResult("CHANGE_ACCOUNT_TO_PRIMARY_REQUEST_KEY") {
            getBonusPresenter().exitGame()
        }
    }

    private fun updateBonusButton(bonus: Bonus) {
        bonusButton.setBonusSelected(bonus)
    }

    /**
     * Open so subclasses can react to a newly applied bonus; applyBonus calls it after the game
     * has the bonus.
     */
    open fun updateBonus(bonus: Bonus) {
        getBonusPresenter().setCurrentBonus(bonus)
    }

    override fun hideButtons() {
        super.hideButtons()
    }

    override fun showBetOnlyOneWarning() {
        ToastHelper.showToastRes(requireContext(), R.string.bet_only_one_exodus)
    }

    /*
     * The commands of the games' view states (NewOneXBonusesView), carried out by the members above
     * and in BaseOldGameCasinoFragment.
     */
    override fun startGame() = presenter.onGameActionStarted()

    override fun finishGame() = presenter.onGameActionFinished()

    override fun showProgress(show: Boolean) = setProgressVisible(show)

    override fun showBalance(balance: SimpleBalance) = setGameId(balance.balanceId)

    override fun showGameInProgress() = resetGameField()

    /**
     * true goes to showProgress, which also re-enables the bonus button; false goes to
     * lockControls, which disables it.
     */
    override fun setPlayEnabled(enabled: Boolean) = if (enabled) showProgress() else lockControls()

    override fun showGameControls() = updateBalance()

    override fun hideGameControls() {
        // The Boolean from onBackPressed is discarded; the effect is the presenter's
        // onGameActionRequested.
        onBackPressed()
    }

    override fun setLoadingVisible(visible: Boolean) = setSoundEnabled(visible)

    override fun showGameNumber(gameNumber: Long) = setGameId(gameNumber)

    override fun showMessage(message: String) =
        showGameOverDialog(getString(R.string.error), message, 0, true)

    override fun setMantissa(value: Int) = showMultiplier(value)

    override fun showGameResult(winSum: Float, coef: Float, coefString: String, gameType: TorsaRiaType) =
        showWinResult(winSum, coef, coefString, gameType)

    override fun showWin(winSum: Float) = setBetAmount(winSum)

    override fun showFinishDialog(winSum: Float, state: FinishState, callback: () -> Unit) =
        showFinishDialog(winSum, ResultState.valueOf(state.name), callback)

    override fun showFinishDialog(winSum: Float, state: FinishState, gameNumber: Long, onDismiss: () -> Unit) =
        showFinishDialog(winSum, state, onDismiss)

    override fun showFinishDialogWithListener(winSum: Float, state: FinishState, listener: DialogInterface.OnDismissListener) =
        showFinishDialog(winSum, state) { listener.onDismiss(null) }

    override fun showBonus(bonus: com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus) = showSelectedBonus(bonus)

    override fun showSelectedBonus(bonus: com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus) =
        setBonus(bonus.toGameBonus())

    override fun updateBonuses(bonuses: List<com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus>, resetSelected: Boolean) {
        // An empty list hides the button; with resetSelected the game bonus is also cleared via
        // clearBonus.
        setBonusButtonVisible(bonuses.isNotEmpty())
        if (resetSelected) clearBonus()
    }

    override fun showBonusesWithSelection(
        bonuses: List<com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus>,
        bonus: com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus,
        gamesType: TorsaRiaType
    ) {
        updateBonuses(bonuses)
        showSelectedBonus(bonus)
    }

    override fun showBonusesList() {
        // Both a filled list and an empty list re-enable the button; only showBonusesLoading
        // disables it.
        bonusButton.isEnabled = true
    }

    override fun showBonusesEmpty() = showBonusesList()

    override fun showBonusesLoading() = disableBonusButton()

    override fun hideBonuses() = showBetOnlyOneWarning()

    /**
     * The casino presenter of the screen is its bonus presenter.
     */
    override val presenter: NewBaseCasinoPresenter<*>
        get() = getBonusPresenter()

    fun findViewById(id: Int): View? {
        // Only found views are cached; a missing id returns null and is searched again on the next
        // call. Example: the first call for id 5 searches the view and stores the result, and the
        // second call reads it from the map.
        return views[id] ?: view?.findViewById<View>(id)?.also { views[id] = it }
    }

    override fun clearViewCache() {
        views.clear()
    }

    override fun onBackPressed(): Boolean {
        // Always returns false and leaves the reaction to the presenter.
        presenter.onGameActionRequested()
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the cache is empty once the view hierarchy is gone.
        clearViewCache()
    }

    companion object
}
