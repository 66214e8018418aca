/*
 * Builds the favourites section as a tabbed pager once the action bar is ready. It pairs tab
 * titles with child fragments, registers those fragments through setupChildFragments, hands the
 * pairs to a pager adapter and shows the tab strip only to logged-in users. Logged-in users get
 * two pages, all favourites and recent games, while guests get a single favourites page with no
 * tabs.
 */
package org.melvorix.games.favourites

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.games.R
import org.melvorix.games.favourites.recent.RecentGamesFragment
import org.melvorix.games.R.id
import org.melvorix.slots.account.favorite.games.GamesFavoritesFragment
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.util.AuthUtils
import org.melvorix.slots.util.FragmentPagerAdapterHelper
import org.melvorix.slots.util.extensions.setupChildFragments

class NavigationFavoriteFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_navigation

    override fun onSupportActionBarReady() {
        val loggedIn = AuthUtils.isLoggedIn()
        // The recent games tab is shown only to logged in users
        val pages = if (loggedIn) {
            listOf(
                    getString(R.string.favourites_all) to GamesFavoritesFragment(),
                    getString(R.string.favourites_last) to RecentGamesFragment()
            )
        } else {
            listOf(
                    getString(R.string.favourites_all) to GamesFavoritesFragment()
            )
        }

        // The fragments passed here are the same instances later placed in the pager, so both
        // calls work on one set of objects.
        setupChildFragments(
                this,
                AuthUtils.isLoggedIn(),
                false,
                false,
                pages.map { it.second }
        )

        requireView().findViewById<ViewPager>(R.id.view_pager).apply {
            adapter = FragmentPagerAdapterHelper.create(childFragmentManager, pages)
        }
        requireView().findViewById<TabLayout>(R.id.tab_layout).setVisibleOrGone(AuthUtils.isLoggedIn())
    }

}
