/*
 * Builds a three-tab favourites screen: slot and live-casino favourite lists from the same
 * fragment class, plus a games list. The three are registered as child fragments and shown in a
 * view pager with tab titles taken from string resources. Setup runs in onSupportActionBarReady,
 * not at view creation.
 */
package org.melvorix.slots.account.favorite

import kotlinx.android.synthetic.main.fragment_navigation.*
import org.melvorix.games.R
import org.melvorix.slots.account.favorite.casino.CasinoFavoriteFragment
import org.melvorix.slots.account.favorite.games.GamesFavoritesFragment
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.util.FragmentPagerAdapterHelper
import org.melvorix.slots.util.StringUtils
import org.melvorix.slots.util.extensions.setupChildFragments

class NavigationFavoriteFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_navigation

    override fun onSupportActionBarReady() {
        super.onSupportActionBarReady()
        val casinoSlotsFragment = CasinoFavoriteFragment.newInstance(CategoryCasinoGames.SLOTS)
        val liveCasinoFragment = CasinoFavoriteFragment.newInstance(CategoryCasinoGames.LIVE_CASINO)
        val gamesFragment = GamesFavoritesFragment()

        // The same three instances go to the pager adapter below, so the pager shows exactly the
        // fragments registered here.
        setupChildFragments(
            true,
            true,
            true,
            listOf(
                casinoSlotsFragment,
                liveCasinoFragment,
                gamesFragment
            )
        )

        with(view_pager) {
            adapter = FragmentPagerAdapterHelper.create(
                childFragmentManager,
                listOf(
                    StringUtils.getStringOrEmpty(R.string.bottom_label_home) to casinoSlotsFragment,
                    StringUtils.getStringOrEmpty(R.string.bottom_label_live) to liveCasinoFragment,
                    StringUtils.getStringOrEmpty(R.string.bottom_label_games) to gamesFragment
                )
            )
            // With three pages a limit of 2 keeps every page alive: from tab 0, tabs 1 and 2 are
            // both retained, so switching tabs never recreates a list.
            offscreenPageLimit = 2
        }
    }

    override fun getTitleRes(): Int = R.string.favourites
}
