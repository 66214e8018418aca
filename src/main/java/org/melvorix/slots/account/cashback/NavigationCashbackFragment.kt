/*
 * Shows a cash-back screen with two tabbed child pages. When the action bar is ready, it creates
 * one slots fragment and one games fragment. It then registers them as child fragments with
 * scrollable tabs, and sets a pager adapter that pairs a tab title with each of the same two
 * instances.
 */
package org.melvorix.slots.account.cashback

import kotlinx.android.synthetic.main.fragment_navigation.*
import org.melvorix.games.R
import org.melvorix.slots.account.cashback.games.GamesCashBackFragment
import org.melvorix.slots.account.cashback.slots.SlotsCashbackFragment
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.util.FragmentPagerAdapterHelper
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.setupChildFragments

class NavigationCashbackFragment: BaseFragment() {

    override fun onSupportActionBarReady() {
        super.onSupportActionBarReady()
        val slotsFragment = SlotsCashbackFragment()
        val gamesFragment = GamesCashBackFragment()
        // The list order here must match the adapter list below, so tab positions line up with
        // their pages.
        setupChildFragments(this,
            showTabs = true,
            scrollable = true,
            autoScroll = true,
            fragments = listOf(slotsFragment, gamesFragment)
        )

        view_pager.adapter = FragmentPagerAdapterHelper.create(
            childFragmentManager,
            listOf(
                Pair(StringUtils.getStringOrEmpty(R.string.bottom_label_home), slotsFragment),
                Pair(StringUtils.getStringOrEmpty(R.string.bottom_label_games), gamesFragment)
            )
        )
    }

    override fun getLayoutId() = R.layout.fragment_navigation

    override fun getTitleRes() = R.string.cash_back

}
