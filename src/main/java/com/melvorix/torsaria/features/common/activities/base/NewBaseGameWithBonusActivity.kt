package com.melvorix.torsaria.features.common.activities.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bet2.Bonus
import app.bet2.BonusResult
import app.luckywheel.model.BonusType
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.core.presentation.bonuses.views.CasinoBonusButtonView1
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.ToastHelper
import org.melvorix.ui_common.utils.onPositiveResultActivity
import org.melvorix.ui_common.utils.setGlobalThrottledClickListener
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog

/**
 * Game screen that can be played with a bonus: the lucky-wheel bonus it was opened with (see
 * putBonus), the bonus button and the bonus choice, and the warnings about bonus accounts. The
 * screen's presenter is its bonus presenter.
 */
abstract class NewBaseGameWithBonusActivity : NewBaseCasinoActivity(), NewOneXBonusesView {

    /**
     * The bonus this screen was opened with; the default bonus when none was given.
     */
    val luckyWheelBonus: LuckyWheelBonus by lazy {
        intent.getSerializableExtra(BONUS_EXTRA) as? LuckyWheelBonus ?: LuckyWheelBonus.DEFAULT
    }

    private var bonusButton: CasinoBonusButtonView1? = null

    /**
     * The timer values kept for a re-created screen; nothing sets one yet, so a screen's
     * restoreSavedState finds none and its presenter keeps its own values.
     */
    protected var timeHolder: TimeHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && !isFinishing) restoreSavedState()
    }

    /**
     * Runs once, after the views are bound, when the screen is re-created from a saved state.
     */
    protected open fun restoreSavedState() {}

    abstract fun getGamePresenter(): NewLuckyWheelBonusPresenter<*>

    override val presenter: NewBaseCasinoPresenter<*>
        get() = getGamePresenter()

    /**
     * Images the game needs before it is shown; the presenter keeps the loader up until they are
     * in.
     */
    protected open fun loadBackground(): Completable = Completable.complete()

    override fun getGameInfo(): Completable = loadBackground()

    override fun onContentReady() {
        super.onContentReady()
        // The layout may have no bonus button; then every bonus button call is a no-op.
        bonusButton = findViewById<CasinoBonusButtonView1>(R.id.bonus_button)?.apply {
            // Throttled so that rapid repeated taps do not open the bonus choice several times.
            setGlobalThrottledClickListener(Timeout.TIMEOUT_500) {
                getGamePresenter().checkBonusesAllowed()
            }
        }
        // Confirming the bonus-account warning leaves the game for the primary account.
        onPositiveResultActivity("CHANGE_ACCOUNT_TO_PRIMARY_REQUEST_KEY") {
            getGamePresenter().exitGame()
        }
    }

    override fun onBonusChosen(bonus: Bonus) = onBonusSelected(bonus)

    /**
     * A bonus chosen for the next bet: shown on the button and handed to the presenter.
     */
    open fun onBonusSelected(bonus: Bonus) {
        bonusButton?.setBonusSelected(bonus)
        getGamePresenter().setCurrentBonus(bonus)
    }

    override fun showBonusSelected(bonus: Bonus) {
        setBonus(bonus)
    }

    override fun setBonus(bonus: Bonus) {
        bonusButton?.setBonusSelected(bonus)
    }

    override fun purchaseBonus() {
        // A default wheel bonus means there is nothing to apply.
        if (!luckyWheelBonus.isDefault) {
            val bonus = luckyWheelBonus.toModel()
            presenter.applyGameBonus(bonus)
            onBonusSelected(bonus)
        }
    }

    override fun clearBonus() {
        // Only the presenter's bonus is cleared; the button keeps its look until the next choice.
        presenter.applyGameBonus(Bonus.empty())
    }

    override fun updateBalance() {
        presenter.subscribeToBalanceUpdates()
    }

    override fun setBonusButtonVisible(visible: Boolean) {
        bonusButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun disableBonusButton() {
        bonusButton?.isEnabled = false
    }

    override fun showProgress() {
        super<NewBaseCasinoActivity>.showProgress()
        bonusButton?.isEnabled = true
    }

    override fun lockControls() {
        super.lockControls()
        bonusButton?.isEnabled = false
    }

    /** Set while reset runs the screen's onGameReset; a screen whose onGameReset resets again (Sea Battle) ends there. */
    private var resetting = false

    override fun reset() {
        if (resetting) return
        resetting = true
        try {
            onGameReset()
        } finally {
            resetting = false
        }
    }

    override fun resetFreePlay() {
        // The bet view of these screens has no free-play mode to switch off.
    }

    override fun showBonusAccountWarning(isBonusAccount: Boolean) {
        val message = if (isBonusAccount) {
            getString(R.string.bonus_not_applied_bonus_account_warning_message)
        } else {
            getString(R.string.bonus_not_applied_warning_message)
        }
        // The request key is the one listened to in onContentReady, where confirming exits the game.
        MessageDialog.show(
            title = getString(R.string.attention),
            message = message,
            fragmentManager = supportFragmentManager,
            requestKey = "CHANGE_ACCOUNT_TO_PRIMARY_REQUEST_KEY",
            positiveText = getString(R.string.ok_new)
        )
    }

    override fun showZenviTraWarning() {
        ToastHelper.showToastRes(this, R.string.bonus_game_warning)
    }

    override fun showBetOnlyOneWarning() {
        ToastHelper.showToastRes(this, R.string.bet_only_one_exodus)
    }

    /*
     * The bonus commands of the games' view states (NewOneXBonusesView), carried out by the members
     * above.
     */
    override fun showBonus(bonus: com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus) = showSelectedBonus(bonus)

    override fun showSelectedBonus(bonus: com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus) =
        setBonus(bonus.toGameBonus())

    override fun updateBonuses(bonuses: List<com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus>, resetSelected: Boolean) {
        setBonusButtonVisible(bonuses.isNotEmpty())
        if (resetSelected) clearBonus()
    }

    override fun showBonusesWithSelection(
        bonuses: List<com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus>,
        selectedBonus: com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        updateBonuses(bonuses)
        showSelectedBonus(selectedBonus)
    }

    override fun showBonusesList() {
        bonusButton?.isEnabled = true
    }

    override fun showBonusesEmpty() = showBonusesList()

    override fun showBonusesLoading() = disableBonusButton()

    override fun hideBonuses() = showBetOnlyOneWarning()

    companion object {
        private const val BONUS_EXTRA = "lucky_wheel_bonus"

        fun putBonus(intent: Intent, bonus: LuckyWheelBonus): Intent =
            intent.putExtra(BONUS_EXTRA, bonus)
    }
}

/**
 * The game bonus of a bonus that the game view states hand to the screen.
 */
internal fun com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus.toGameBonus() = Bonus(
    bonusId = bonusId,
    bonusType = BonusType.values().find { it.name == bonusType?.name } ?: BonusType.NOTHING,
    bonusDescription = bonusDescription.orEmpty(),
    gameTypeId = gameTypeId,
    bonusEnabled = BonusResult.values().find { it.name == bonusEnabled?.name } ?: BonusResult.NOTHING,
    count = count
)
