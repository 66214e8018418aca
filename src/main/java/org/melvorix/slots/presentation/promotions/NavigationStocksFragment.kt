/*
 * Hosts the promotions section: a toolbar that shows either a balance widget or a login button,
 * and a view pager with three child screens for stocks, tournaments and lottery. Dependencies are
 * injected in onPreCreate, before Moxy asks providePresenter for the presenter, which the factory
 * builds with the router found for this fragment. The presenter drives the toolbar by calling
 * setLoading and, once a balance is fetched, showMessage. Taps on the toolbar items are sent back
 * to the presenter.
 */
package org.melvorix.slots.presentation.promotions

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import base.BaseToolbarFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_navigation_stocks.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.balance.presentation.BalanceView
import org.melvorix.slots.feature.lottery.presentation.LotteryFragment
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import org.melvorix.slots.feature.stockGames.stocks.presentation.StocksFragment
import org.melvorix.slots.feature.tournament.presentation.TournamentsFragment
import org.melvorix.slots.util.PagerAdapterFactory
import org.melvorix.slots.util.extensions.setupChildFragments
import app.injection.stocks.MessageView

class NavigationStocksFragment : BaseToolbarFragment(), MessageView {

    @Inject
    lateinit var navigationStocksPresenterFactory: DiComponent.NavigationStocksPresenterInjector

    @InjectPresenter
    lateinit var presenter: NavigationStocksPresenter

    @ProvidePresenter
    fun providePresenter(): NavigationStocksPresenter {
        return navigationStocksPresenterFactory.createPresenter(findRouter())
    }

    /**
     * Created once per fragment instance, so the same objects are registered as child fragments
     * and handed to the pager adapter in onScreenReady.
     */
    private val stocksFragment = StocksFragment()
    private val tournamentsFragment = TournamentsFragment()
    private val lotteryFragment = LotteryFragment()

    override fun onPreCreate() {
        SlotsComponentHolder.getComponent().injectNavigationStocksFragment(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override val layoutResId: Int
        get() = R.layout.fragment_navigation_stocks

    /**
     * A tap on the balance refreshes it and the replenish action opens payment. One refresh is
     * also requested right away, so the widget fills without waiting for a tap.
     */
    private fun setupBalanceActions() {
        (action_balance as BalanceView).setOnClickListener { presenter.updateBalance() }
        (action_balance as BalanceView).setOnReplenishAction {
            PaymentActivity.start(requireContext(), true)
        }
        presenter.updateBalance()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        setupChildFragments(
            this, true, false, false, listOf(
                stocksFragment,
                tournamentsFragment,
                lotteryFragment
            )
        )
        // Titles are paired with fragments in page order, which keeps each tab label in step with
        // its page.
        view_pager.adapter = PagerAdapterFactory.createTitledPagerAdapter(
            childFragmentManager, listOf(
                getString(R.string.stock_promo) to stocksFragment,
                getString(R.string.stock_tournament) to tournamentsFragment,
                getString(R.string.stock_lottery) to lotteryFragment
            )
        )
    }

    private fun setupLoginButton() {
        action_login.setOnClickListener { presenter.onLoginClick() }
    }

    /**
     * Shows the balance when isLogin is true and the login button otherwise. The logo and rules
     * listeners are set again on every call and replace the earlier ones.
     */
    override fun setLoading(isLogin: Boolean) {
        action_balance.visibility = if (isLogin) View.VISIBLE else View.GONE
        action_login.visibility = if (isLogin) View.GONE else View.VISIBLE
        (toolbar_logo as AppCompatImageView).setOnClickListener { presenter.onLogoClick() }
        (action_rules as AppCompatImageView).setOnClickListener { presenter.onRulesClick() }
        if (isLogin) setupBalanceActions() else setupLoginButton()
    }

    /**
     * The call does nothing when the view has no action_balance.
     */
    override fun showMessage(balanceValue: String?, balanceSymbol: String?) {
        // Null parts become empty strings, so a (null, null) call passes two empty strings to the
        // widget.
        action_balance?.setBalance(
            balanceValue.orEmpty(),
            balanceSymbol.orEmpty()
        )
    }

    override val toolbar: Toolbar?
        get() = toolbar_navigation_stocks

    override val isBackVisible: Boolean
        get() = true

    override val isBottomNavVisible: Boolean
        get() = true
}
