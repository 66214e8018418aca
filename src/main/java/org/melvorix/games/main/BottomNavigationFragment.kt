/*
 * Hosts tabbed screens under a bottom navigation bar with its own Cicerone router, whose navigator
 * swaps fragments in the child fragment manager inside the content container. onCreate queues the
 * home screen, onResume attaches the navigator and onPause detaches it, so router commands take
 * effect only while the fragment is resumed. Once the action bar is ready, the menu is inflated,
 * its labels are restyled and item selection is wired to the router.
 */
package org.melvorix.games.main

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.melvorix.games.R
import org.melvorix.games.common.AppScreensGames
import org.melvorix.slots.base.BaseFragment
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppNavigator

class BottomNavigationFragment : BaseFragment() {

    /**
     * Public and lazy, so the router is created on first use in onCreate and is shared by every
     * tab switch.
     */
    val cicerone: Cicerone<Router> by lazy { Cicerone.create() }
    private val navigationHolder: NavigatorHolder by lazy { cicerone.navigatorHolder }
    /**
     * Lazy because activity is set only once the fragment is attached; the first access is in
     * onResume.
     */
    private val navigator: Navigator by lazy { SupportAppNavigator(activity, childFragmentManager, R.id.content_fr) }

    override fun getLayoutId() = R.layout.fragment_bottom_navigation


    private fun adjustNavigationLabels() {
        // view!! throws if this runs before the view is created or after it is destroyed.
        val bottomNav: BottomNavigationView = view!!.findViewById<View>(org.melvorix.slots.R.id.bottom_navigation) as BottomNavigationView
        // The first child of BottomNavigationView holds one child view per menu item, and each
        // carries the Material library's largeLabel and smallLabel text views.
        val menuView = bottomNav.getChildAt(0)
        if (menuView is ViewGroup) {
            (0 until menuView.childCount).map { i -> menuView.getChildAt(i) }.forEach { item ->
                val itemView = item
                // This return leaves adjustNavigationLabels itself, so an item without either
                // label stops the styling of all items after it.
                val largeLabel = itemView.findViewById<View>(R.id.largeLabel) as TextView?
                        ?: return
                val smallLabel = itemView.findViewById<View>(R.id.smallLabel) as TextView?
                        ?: return
                styleLabel(smallLabel)
                styleLabel(largeLabel)
            }
        }
    }

    private fun styleLabel(label: TextView) {
        // Text shrinks uniformly from 12sp down to 2sp in 1sp steps to fit the label's bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(label, 2, 12, 1, TypedValue.COMPLEX_UNIT_SP)
        label.setPadding(0, 0, 0, 0)
        label.gravity = Gravity.BOTTOM
    }

    override fun onSupportActionBarReady() {
        super.onSupportActionBarReady()
        view!!.findViewById<BottomNavigationView>(org.melvorix.slots.R.id.bottom_navigation).inflateMenu(R.menu.bottom_navigation_main_games)
        adjustNavigationLabels()
        // Each tab replaces the whole stack with a new root screen; returning true marks the
        // tapped item as selected, even for ids not matched below.
        view!!.findViewById<BottomNavigationView>(org.melvorix.slots.R.id.bottom_navigation).setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.action_home -> cicerone.router.newRootScreen(AppScreensGames.GamesFragmentScreen())
                R.id.action_promo -> cicerone.router.newRootScreen(AppScreensGames.MainStocksFragmentScreen())
                R.id.action_cashback -> cicerone.router.newRootScreen(AppScreensGames.CahbackFragmentScreen())
                R.id.action_favourites -> cicerone.router.newRootScreen(AppScreensGames.FavouritesFragmentScreen())
                R.id.action_account -> cicerone.router.newRootScreen(AppScreensGames.AccountFragmentScreen())
            }
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Issued before onResume sets a navigator. Cicerone buffers the command until then. It
        // runs only on first creation; on recreation the restored tab content is kept.
        if (savedInstanceState == null) {
            cicerone.router.newRootScreen(AppScreensGames.GamesFragmentScreen())
        }
    }

    override fun onPause() {
        // Detached first, so router commands issued from here on are held until onResume attaches
        // the navigator again.
        navigationHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigationHolder.setNavigator(navigator)
    }

}
