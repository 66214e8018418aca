package com.melvorix.torsaria.features.promo.common.activities.base

import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import bg.GetBonusView
import com.melvorix.torsaria.features.dalvoto.ui.BoughtBonusGamesDialog
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.torsaria.features.common.dialogs.DialogState
import com.melvorix.torsaria.features.common.presenters.base.BaseGamePresenter2
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import io.reactivex.Completable
import com.melvorix.torsaria.features.promo.common.presenters.base.BasePromoTorsaRiaPresenter
import eu.BalanceItem
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import od.PaymentHelper
import com.melvorix.torsaria.domain.navigator.DialogNavigator
import org.melvorix.ui_common.utils.setVisibleOrGone
import u9.StringIds
import u9.StyleIds
import uk.BasePromoTorsaRiaView
import w90.GamesException
import wk.PaidRotationResult
import wk.PromoBalance
import xd.BoughtBonusGamesListener

abstract class BasePromoTorsaRiaActivity : NewBaseCasinoActivity(), BasePromoTorsaRiaView, BoughtBonusGamesListener {

    protected abstract val gamePresenter: BasePromoTorsaRiaPresenter<*>

    override val presenter: NewBaseCasinoPresenter<*>
        get() = gamePresenter

    /**
     * Images the game needs before it is shown (as NewBaseGameWithBonusActivity loads them).
     */
    protected open fun loadBackground(): Completable = Completable.complete()

    override fun getGameInfo(): Completable = loadBackground()

    open val boughtContainer: ViewGroup? = null

    open val resetAction: () -> Unit = {}

    lateinit var paymentHelper: PaymentHelper

    /** Opens the games' dialogs (set by the promo components' injectors). */
    lateinit var navigator: DialogNavigator

    /**
     * Messages held back during a round; drained oldest first by showQueuedDialogs.
     */
    var mDialogsList = ArrayList<DialogState>()

    abstract val gameType: GameType

    protected lateinit var boughtGamesDialog: BoughtBonusGamesDialog

    /** The bought-games panel under the names the wheel, safes, lottery and memory screens use. */
    protected val boughtBonusGamesDialog: BoughtBonusGamesDialog
        get() = boughtGamesDialog

    protected fun getBoughtDialog(): BoughtBonusGamesDialog = boughtGamesDialog

    /** The messages held back during a round, under the wheel screen's name. */
    protected val dialogsQueue: ArrayList<DialogState>
        get() = mDialogsList

    /** The game's presenter, under the wheel screen's name. */
    protected val casinoPresenter: BasePromoTorsaRiaPresenter<*>
        get() = gamePresenter

    /** The bought-games panel gives way to the game's own controls (a bought round is played). */
    protected fun showBetControls() = boughtGamesDialog.showBetControls()

    /**
     * Empties the whole queue in one pass, so every dialog opens at once and the newest ends up on
     * top. Each one closes only through its OK button.
     */
    override fun showQueuedDialogs() {
        while (mDialogsList.isNotEmpty()) {
            val dialog = mDialogsList.removeAt(0)
            AlertDialog
                .Builder(this, StyleIds.ThemeOverlay_AppTheme_MaterialAlertDialog)
                .setTitle(dialog.title)
                .setMessage(dialog.message)
                .setCancelable(false)
                .setPositiveButton(StringIds.ok) { paramDialog, _ -> paramDialog.dismiss() }
                .show()
        }
    }

    override fun onBalanceUpdated(balance: PromoBalance) {}

    /** The promo games play bought rotations: the bought-games panel takes the bet panel's place once the screen is ready. */
    override fun onContentReady() {
        super.onContentReady()
        initBoughtDialog()
    }

    /**
     * If boughtContainer is null, the panel is created but never attached. boughtGamesDialog is
     * set only here, and members that use it throw until this has run.
     */
    override fun initBoughtDialog() {
        super.initBoughtDialog()
        casinoMitaVia.setVisibleOrGone(false)
        showControls(false)
        val bonusPresentation = BoughtBonusGamesDialog(gameType, this)
        bonusPresentation.onPaidRotation = { gamePresenter.onPaidRotation(it) }
        // onPlayClicked runs before resetAction, so the game starts before the screen is reset.
        bonusPresentation.onPlayClick = {
            onPlayClicked()
            resetAction()
        }
        boughtContainer?.addView(bonusPresentation)

        boughtGamesDialog = bonusPresentation
    }

    override fun showPoints(newPoints: Int) {
        // For example, 150 points shows as "150 " followed by the points symbol. The menu is then
        // invalidated so the new item is drawn.
        menuHolder().addItem(
            GetBonusView(
                this,
                "$newPoints ${getString(StringIds.pts_symbol)}"
            ) { item -> item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }
        )
        invalidateOptionsMenu()
    }

    override fun setBonusEnabled(enabled: Boolean) {
        gamePresenter.onBonusEnabledChanged(enabled)
        boughtGamesDialog.setBlockScreenVisible(enabled)
    }

    override fun showBoughtResult(result: PaidRotationResult, newBalance: Int) {
        boughtGamesDialog.showPaidRotationResult(result, newBalance)
    }

    /**
     * The popup is dismissed before the base class hides the dialog.
     */
    override fun hideBoughtDialog() {
        boughtGamesDialog.dismissPopup()
        super.hideBoughtDialog()
    }

    override fun onBalanceLoaded(balance: BalanceItem) {}

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // A GamesException leaves the bottom sheet as it is. Any other error resets it.
        if (throwable !is GamesException) {
            boughtGamesDialog.resetBottomSheet()
        }
    }

    override fun onGameReset() {
        super.onGameReset()
        showControls(false)
    }

    override fun reset() {
        // do nothing
    }

    override fun onResultReceived(result: PaidRotationResult) {
        // do nothing
    }

    override val basePresenter: BaseGamePresenter2<*>
        get() = gamePresenter

    /** The game's menu, where the points item stands. */
    protected fun menuHolder() = gameMenu()

    /**
     * The bought-games panel's play button: the panel itself starts the bought round, then
     * resetAction readies the field; the base adds nothing.
     */
    protected open fun onPlayClicked() {}

    /** The promo games play on points: the bet panel (casinoMitaVia) shows only when asked. */
    protected fun showControls(show: Boolean) {
        casinoMitaVia.setVisibleOrGone(show)
    }
}
