/*
 * Builds a three-page tabbed screen from a bonuses page, a stocks page and a promo page. The page
 * fragments are created once in initViews and registered with setupChildFragments. The same
 * instances are then handed to a pager adapter on childFragmentManager, because the pages are
 * nested inside this fragment.
 */
package org.melvorix.games.stock

import kotlinx.android.synthetic.main.fragment_main_stocks.*
import org.melvorix.games.R
import org.melvorix.games.stock.bonuses.BonusesFragment
import org.melvorix.games.stock.promo.PromoFragment
import org.melvorix.games.stock.stocks.StocksFragment
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.util.FragmentPagerAdapterHelper
import org.melvorix.slots.util.extensions.setupChildFragments

class MainStocksFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_main_stocks

    override fun initViews() {
        val bonusesFragment = BonusesFragment()
        val stocksFragment = StocksFragment()
        val promoFragment = PromoFragment()
        // The same three instances go to setupChildFragments and to the pager below, so both work on
        // the fragments that are actually shown.
        setupChildFragments(this, true, false, false, listOf(bonusesFragment, stocksFragment, promoFragment))
        // The list order sets both the tab order and each tab's title: the bonuses page comes
        // first, stocks second and promo third.
        view_pager.adapter = FragmentPagerAdapterHelper.create(
            childFragmentManager,
            listOf(
                Pair(getString(R.string.stock_bonus), bonusesFragment),
                Pair(getString(R.string.stock), stocksFragment),
                Pair(getString(R.string.stock_promo), promoFragment)
            )
        )
    }
}
