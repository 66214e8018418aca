package org.melvorix.slots.presentation.main

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.injection.stocks.MessageView
import base.BaseToolbarFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_main_stocks.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import org.melvorix.slots.feature.stockGames.bonuses.presentation.BonusesFragment
import org.melvorix.slots.feature.stockGames.promo.presentation.PromoFragment
import org.melvorix.slots.feature.stockGames.stocks.presentation.StocksFragment
import org.melvorix.slots.util.PagerAdapterFactory

/**
 * Root of the STOCKS tab (MainStocksScreen): a toolbar with the balance or the login button over
 * a pager of bonuses, stocks and the promo shop.
 */
class MainStocksFragment : BaseToolbarFragment(), MessageView {

    /**
     * Set by MainStocksFragmentMembersInjector, so it stays non-private.
     */
    @Inject
    lateinit var presenterFactory: DiComponent.MainStocksPresenterInjector

    @InjectPresenter
    lateinit var presenter: MainStocksPresenter

    @ProvidePresenter
    fun providePresenter(): MainStocksPresenter = presenterFactory.createPresenter(findRouter())

    /**
     * One instance of each page per fragment; the pager adapter and the titles refer to the same
     * objects.
     */
    private val bonusesFragment = BonusesFragment()
    private val stocksFragment = StocksFragment()
    private val promoFragment = PromoFragment()

    override fun onPreCreate() {
        SlotsComponentHolder.getComponent().injectMainStocksFragment(this)
    }

    override val layoutResId: Int = R.layout.fragment_main_stocks

    override fun onScreenReady() {
        super.onScreenReady()
        // Tab order: bonuses, stocks, promo.
        view_pager.adapter = PagerAdapterFactory.createTitledPagerAdapter(
            childFragmentManager, listOf(
                getString(R.string.stock_bonus) to bonusesFragment,
                getString(R.string.stock) to stocksFragment,
                getString(R.string.stock_promo) to promoFragment
            )
        )
        tab_layout.setupWithViewPager(view_pager)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * updating is the login state: true shows the balance (and asks for it), false the login
     * button.
     */
    override fun setLoading(updating: Boolean) {
        action_balance.visibility = if (updating) View.VISIBLE else View.GONE
        action_login.visibility = if (updating) View.GONE else View.VISIBLE
        if (updating) {
            action_balance.setOnClickListener { presenter.updateBalance() }
            action_balance.setOnReplenishAction { PaymentActivity.start(requireContext(), true) }
            presenter.updateBalance()
        } else {
            action_login.setOnClickListener { presenter.onLoginClick() }
        }
    }

    /**
     * balanceValue is the balance value and balanceSymbol its currency symbol.
     */
    override fun showMessage(balanceValue: String?, balanceSymbol: String?) {
        action_balance?.setBalance(balanceValue.orEmpty(), balanceSymbol.orEmpty())
    }

    override val toolbar: Toolbar?
        get() = toolbar_main_stocks

    override val isBackVisible: Boolean = true

    override val isBottomNavVisible: Boolean = true
}
