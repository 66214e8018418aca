/*
 * Runs the promo shop screen: a grid of shop items, a points counter, a bonus button and a balance
 * view in the host toolbar, all updated by PromoPresenter through the PromoShopView callbacks.
 * Moxy builds the presenter with providePresenter, which needs promoPresenterFactory, so
 * onPreCreate must inject the component before that happens. onScreenReady then sets up the grid
 * and the bonus button. The presenter pushes items, points, loading and dialog states back into
 * the fragment. Item clicks go to presenter.getPromoPoints, a purchase from the bottom sheet goes
 * to presenter.buyPromo, and the positive button of the error dialog goes to
 * presenter.navigateToGame.
 */
package org.melvorix.slots.feature.stockGames.promo.presentation

import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import java.util.Locale
import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import games.base.GamesBaseFragment
import app.di.generated.AppComponent
import app.di.generated.ComponentProvider
import mvp.findRouter
import app.promocode2.XCoinsResponse
import org.melvorix.games.R
import org.melvorix.slots.feature.balance.presentation.BalanceView
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import org.melvorix.slots.feature.stockGames.promo.data.model.PromoShopItemData
import org.melvorix.slots.feature.stockGames.promo.presentation.PromoPresenter
import org.melvorix.slots.util.AppUtils
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import common.model.defaultString
import org.melvorix.ui_common.utils.setVisibleOrGone

class PromoFragment : GamesBaseFragment(), PromoShopView {
    @InjectPresenter
    lateinit var presenter: PromoPresenter

    @Inject
    lateinit var promoPresenterFactory: AppComponent.PromoBuilder

    private var balanceView: BalanceView? = null

    /**
     * Lazy, because the bound reference presenter::getPromoPoints reads the lateinit presenter.
     * Building the adapter before Moxy sets the presenter would throw
     * UninitializedPropertyAccessException.
     */
    private val adapter by lazy {
        PromoShopAdapter(presenter::getPromoPoints)
    }

    override val isBottomNavVisible: Boolean get() = true

    override val layoutResId: Int get() = R.layout.fragment_promo

    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    @ProvidePresenter
    fun providePresenter(): PromoPresenter =
        promoPresenterFactory.createPresenter(findRouter())

    override fun onPreCreate() {
        ComponentProvider.getComponent().inject(this)
    }

    /**
     * Holds the toolbar for the toolbar override. It stays null when the host is not an
     * IntellijActivity, and then showEmpty adds no balance menu.
     */
    private var toolbar3: Toolbar? = null
    override val toolbar: Toolbar? get() = toolbar3
    fun setToolbar(toolbar: Toolbar?) {
        this.toolbar3 = toolbar
    }

    override fun onScreenReady() {
        setToolbar((activity as? IntellijActivity)?.getToolbar())

        with(requireView().findViewById<RecyclerView>(R.id.recycler_view)) {
            // The grid always has two spans. In landscape each item takes one span, so two cards
            // share a row. In portrait each item takes both spans, so there is one card per row.
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object :
                    GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        if (AppUtils.isLandscape()) 1 else 2
                }
            }
            adapter = this@PromoFragment.adapter
        }
        // This click only tells the presenter. The presenter can block further taps through
        // setButtonsEnabled.
        requireView().findViewById<MaterialButton>(R.id.btn_bonus)
            .setOnClickListener {
                presenter.onBonusButtonClicked()
            }
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item diff.
     */
    override fun showPromoItems(result: List<PromoShopItemData>) {
        with(adapter) {
            setItems(result)
            notifyDataSetChanged()
        }
    }

    override fun setButtonsEnabled(isActive: Boolean) {
        val bonusButton = requireView().findViewById<MaterialButton>(R.id.btn_bonus)
        bonusButton.isEnabled = isActive
    }

    override fun showLoading(isActive: Boolean) {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress)
        progressBar.setVisibleOrGone(isActive)
    }

    /**
     * The message is the error text followed by the stay prompt. Only the positive ("move") button
     * leads to the game, and every button closes the dialog.
     */
    override fun showError(message: String) {
        CustomAlertDialog.newInstance(
            getString(R.string.move_to_game),
            message + " " + getString(R.string.promo_stay_dialog),
            getString(R.string.move),
            getString(R.string.stay),
            callback = ::finishBuyDialogClick
        ).show(childFragmentManager, CustomAlertDialog.DIALOG_TAG)
    }

    /**
     * Adds the stocks menu to the toolbar and keeps its balance action view. Until this runs,
     * balanceView is null and showPromoInfo does nothing.
     */
    override fun showEmpty() {
        val toolbar = toolbar

        toolbar?.inflateMenu(R.menu.menu_stocks)
        toolbar?.menu?.findItem(R.id.balance)?.let { menu ->
            val v = menu.actionView
            // The cast throws if the balance item's action view is not a BalanceView.
            balanceView = v as BalanceView
            balanceView?.setOnClickListener { onOptionsItemSelected(menu) }
            balanceView?.setOnReplenishAction {
                // Opens the payment screen from the replenish action of the balance view.
                PaymentActivity.start(requireContext(), true)
            }
        }
    }

    override fun showPromoInfo(balanceValue: String, balanceCurrency: String) {
        balanceView?.setBalance(balanceValue, balanceCurrency)
    }

    override fun showBalance(score: Int) {
        val tvTotalBalance = requireView().findViewById<TextView>(R.id.tv_points)
        tvTotalBalance.text = score.toString()
    }

    /**
     * True shows the update label and resets the counter to 0. False shows the login label with a
     * fixed 50 points for the first game.
     */
    override fun setCounterEnabled(isEnable: Boolean) {
        if (isEnable) {
            val bonusButton = requireView().findViewById<MaterialButton>(R.id.btn_bonus)
            bonusButton.text = getString(R.string.update)
            val points = requireView().findViewById<TextView>(R.id.promo_points)
            points.text = getString(R.string.promo_points_games)
            showBalance(0)
        } else {
            val bonusButton = requireView().findViewById<MaterialButton>(R.id.btn_bonus)
            bonusButton.text = getString(R.string.login)
            val points = requireView().findViewById<TextView>(R.id.promo_points)
            points.text = getString(R.string.promo_for_first_game)
            showBalance(50)
        }
    }

    override fun showAlert(data: XCoinsResponse.XCoinsData) {
        val (dialogTitle, dialogMessage) = buildBonusMessage(data)

        CustomAlertDialog.newInstance(
            dialogTitle,
            dialogMessage,
            getString(R.string.ok)
        ) { dialog, _ ->
            dialog.dismissAllowingStateLoss()
        }.show(childFragmentManager, CustomAlertDialog.DIALOG_TAG)
    }

    override fun showPurchaseDialog(data: PromoShopItemData, playerScore: Int, boughtCount: Int) {
        // Uses the fragment's own fragment manager and shows nothing while it is detached and that
        // manager is null.
        val fm = fragmentManager ?: return
        PromoBottomDialog.newInstance(data, playerScore, boughtCount, presenter::buyPromo)
            .show(fm, PromoBottomDialog.TAG)
    }

    private fun finishBuyDialogClick(
        dialog: CustomAlertDialog,
        button: CustomAlertDialog.DialogButton
    ) {
        if (button == CustomAlertDialog.DialogButton.POSITIVE) {
            presenter.navigateToGame()
        }
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Returns a title and a message. For example, errorCode 0, summaPoints 30 and xCoinsLeftDays 2
     * give the bonus-points line, a newline and then the next-date line, with the title "time has
     * not come". A nonzero errorCode gives the server message with the few-points title. Any
     * positive day count replaces the title.
     */
    private fun buildBonusMessage(data: XCoinsResponse.XCoinsData): Pair<String, String> {
        val builder = StringBuilder()
        var alertTitle = when {
            data.errorCode != 0 -> {
                builder.append(data.message)
                getString(R.string.promo_few_points)
            }

            else -> {
                // Locale.ENGLISH keeps the number formatting the same on every device locale.
                builder.append(
                    String.format(
                        Locale.ENGLISH,
                        getString(R.string.you_got_bonus_points),
                        data.summaPoints
                    )
                )
                String.defaultString()
            }
        }

        if (data.xCoinsLeftDays > 0) {
            // The newline only separates two parts, so an empty server message does not start the
            // text with a blank line.
            if (builder.isNotEmpty()) {
                builder.append("\n")
            }
            builder.append(
                String.format(
                    Locale.ENGLISH,
                    getString(R.string.promo_bonus_next_date),
                    data.xCoinsLeftDays
                )
            )
            alertTitle = getString(R.string.promo_time_has_not_come)
        }

        return alertTitle to builder.toString()
    }
}
