/*
 * Runs a promo screen with a grid of shop items, a points counter, a bonus button and several
 * dialogs, all driven by PromoPresenter through the overridden view callbacks. Moxy builds the
 * presenter through createPresenter. User actions go out to the presenter: the button calls
 * loadPromoInfo, the details dialog calls buyPromo, and the move dialog calls showPromoDialog. The
 * presenter answers by calling back into this fragment to fill the views. The balance view exists
 * only after an authorized user's options menu is built, so balance updates before then do
 * nothing.
 */
package org.melvorix.games.stock.promo

import android.view.Menu
import android.view.MenuInflater
import androidx.recyclerview.widget.GridLayoutManager
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.slots.games.base.BaseGamesPresenter
import promoresponses.PromoBonusResponse.PromoInfo as PromoBonusInfo
import org.melvorix.games.ForegroundComponentHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_promo.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.games.stock.promo.model.PromoShopItemData
import org.melvorix.games.stock.promo.presenter.PromoPresenter
import org.melvorix.slots.common.BalanceView
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.slots.util.AuthUtils
import org.melvorix.ui_common.utils.getDefaultTitle
import org.melvorix.ui_common.utils.setVisibleOrGone
import java.util.Locale

class PromoFragment : BaseGamesFragment(), GamePresenter {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<PromoPresenter>

    @InjectPresenter
    lateinit var presenter: PromoPresenter

    private var balanceView: BalanceView? = null

    @ProvidePresenter
    fun createPresenter(): PromoPresenter {
        // Injection must run before presenterLazy.get(), because the lateinit field is unset until
        // the component fills it.
        ForegroundComponentHelper.getComponent().injectPromo(this)
        return presenterLazy.get()
    }

    private val adapter: PromoAdapter by lazy {
        // The adapter gets a reference to presenter.getPromoPoints, not a value. Being lazy, it
        // first touches presenter on first use, after Moxy has set it.
        PromoAdapter(presenter::getPromoPoints)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_promo
    }

    override fun getPresenter(): BaseGamesPresenter<*> {
        return presenter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Guests get no menu and no balance view, and no last-bonus request is made for them. Each
        // rebuild of the menu requests the last bonus again.
        if (AuthUtils.isAuthorized()) {
            presenter.loadLastBonus()
            inflater.inflate(R.menu.menu_stocks, menu)

            val balanceItem = menu.findItem(R.id.balance)
            // balanceView stays null for guests, so setLastBonus's safe call then shows nothing.
            balanceView = balanceItem.actionView as BalanceView
            (balanceView as BalanceView).setOnClickListener {
                // The click on the custom action view is routed to onOptionsItemSelected with the
                // balance item, so it is handled like a tap on the menu item.
                onOptionsItemSelected(balanceItem)
            }

            balanceView?.setOnReplenishAction {
                PaymentActivity.start(requireContext(), deposit = true)
            }
        }
    }

    override fun initViews() {
        recycler_view.layoutManager =
            GridLayoutManager(recycler_view.context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // On a phone each item spans 1 of 2 columns, giving two items per row. On a
                    // tablet each spans 2, giving one item per row.
                    override fun getSpanSize(position: Int): Int = if (!AndroidUtils.isTablet(requireContext())) 1 else 2
                }
            }
        recycler_view.adapter = adapter

        btn_bonus.setOnClickListener { presenter.loadPromoInfo() }
    }

    fun setPoints(points: Int) {
        tv_points.text = points.toString()
    }

    override fun setLastBonus(balanceValue: String, balanceCurrency: String) {
        balanceView?.setBalance(balanceValue, balanceCurrency)
    }

    override fun setAuthorizeHint(isLoginMode: Boolean) {
        // In login mode the button reads login and the counter shows 50. Otherwise the button
        // reads update and the counter is reset to 0 until the presenter sends points.
        if (isLoginMode) {
            btn_bonus.text = getString(R.string.login)
            promo_points.text = getString(R.string.promo_for_first_game)
            setPoints(50)
        } else {
            btn_bonus.text = getString(R.string.update)
            promo_points.text = getString(R.string.promo_points_games)
            setPoints(0)
        }
    }

    override fun showShopItems(result: List<PromoShopItemData>) {
        adapter.setItems(result)
        // The whole list is redrawn, since setItems replaces every item.
        adapter.notifyDataSetChanged()
    }

    override fun setPromoInfo(data: PromoBonusInfo) {
        val (title, message) = makePointsMessage(data)

        CustomAlertDialog.newInstance(
            title = title,
            message = message,
            positiveBtnTitle = getString(R.string.ok),
            action = { dialog, _ -> dialog.dismissAllowingStateLoss() }
        ).show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun showLastBonus(message: String) {
        CustomAlertDialog.newInstance(
            title = getString(R.string.move_to_game),
            message = message + " " + getString(R.string.promo_stay_dialog),
            positiveBtnTitle = getString(R.string.move),
            negativeBtnTitle = getString(R.string.stay),
            action = ::finishBuyDialogClick
        ).show(childFragmentManager, CustomAlertDialog.TAG)
    }

    /**
     * Only the positive (move) button asks the presenter for the promo dialog. Either button
     * dismisses the dialog.
     */
    private fun finishBuyDialogClick(dialog: CustomAlertDialog, result: CustomAlertDialog.Result) {
        if (result == CustomAlertDialog.Result.POSITIVE) {
            presenter.showPromoDialog()
        }
        dialog.dismissAllowingStateLoss()
    }

    override fun showPromoDetails(data: PromoShopItemData, position: Int, count: Int) {
        val dialog = GetBonusView.newInstance(
            data,
            position,
            count,
            presenter::buyPromo
        )
        // Unlike the other dialogs, this one goes to fragmentManager rather than
        // childFragmentManager. When that is null the dialog is silently skipped, so buyPromo
        // cannot be reached.
        val fm = fragmentManager ?: return
        dialog.show(fm, GetBonusView.TAG)
    }

    override fun setProgressVisible(enabled: Boolean) {
        // The flag controls only whether the button is enabled, which blocks repeated
        // loadPromoInfo calls while it is false.
        btn_bonus.isEnabled = enabled
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    /** The user's promo points (GamePresenter). */
    override fun setBalance(balance: Int) = setPoints(balance)

    override fun setLoading(isLoading: Boolean) = showProgress(isLoading)

    /** The bought game's offer: what is now available ([title]) for the promo [promoName]. */
    override fun showPromoDialog(title: String, promoName: String) {
        CustomAlertDialog.newInstance(
            title = title,
            message = promoName,
            positiveBtnTitle = getString(R.string.ok),
            action = { dialog, _ -> dialog.dismissAllowingStateLoss() }
        ).show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * With count 0, the title is the default and the message formats bonus into
     * you_got_bonus_points. Otherwise the message is info.text with the promo_few_points title.
     * For example, with count 2, text "abc" and timeLeft 30, the title becomes
     * promo_time_has_not_come and the message becomes "abc", a newline, then promo_bonus_next_date
     * formatted with 30.
     */
    private fun makePointsMessage(info: PromoBonusInfo): Pair<String, String> {
        val subTitle = StringBuilder()
        var title: String

        if (info.count == 0) {
            subTitle.append(
                String.format(
                    Locale.ENGLISH, getString(R.string.you_got_bonus_points),
                    info.bonus
                )
            )
            title = String.getDefaultTitle()
        } else {
            subTitle.append(info.text)
            title = getString(R.string.promo_few_points)
        }

        // A positive timeLeft overrides either title chosen above.
        if (info.timeLeft > 0) {
            if (subTitle.isNotEmpty()) {
                subTitle.append("\n")
            }
            subTitle.append(String.format(Locale.ENGLISH, getString(R.string.promo_bonus_next_date), info.timeLeft))
            title = getString(R.string.promo_time_has_not_come)
        }
        return title to subTitle.toString()
    }
}
