/*
 * Hosts a bottom navigation bar whose tabs each replace the root screen of a Cicerone router owned
 * by this fragment, shown in the child container R.id.content_fr. The navigator is attached only
 * between onResume and onPause. A start screen argument selects a tab once in initViews and is
 * then reset to DEFAULT. Views are looked up through a cache that is cleared in onDestroyView.
 */
package org.melvorix.slots.main

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.args.delegate.FragmentParcelableArgument as ParcelableArgument
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.common.AccountScreen
import org.melvorix.slots.common.CategoryScreen
import org.melvorix.slots.common.SectionScreen
import org.melvorix.slots.common.StocksScreen
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

class BottomNavigationFragment() : BaseMoxyFragment() {

    private val ciceroneLazy = lazy { Cicerone.create() }

    private val navigationHolderLazy = lazy { cicerone.navigatorHolder }

    /**
     * Lazy because activity and childFragmentManager are only usable once the fragment is
     * attached, and the first read happens in onResume.
     */
    private val navigatorLazy = lazy {
        SupportAppNavigator(activity, childFragmentManager, R.id.content_fr)
    }

    private val navigationHolder: NavigatorHolder by navigationHolderLazy
    private val navigator: Navigator by navigatorLazy

    private var startScreen: StartScreen by ParcelableArgument(
        BOTTOM_NAV_START_SCREEN,
        StartScreen.DEFAULT
    )

    /**
     * The system recreates fragments through the no-arg constructor, so this constructor only
     * applies when the fragment is built in code.
     */
    constructor(startScreen: StartScreen) : this() {
        this.startScreen = startScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, so the slots section is the first command; on recreation
        // the restored tab content is kept.
        if (savedInstanceState == null) {
            cicerone.router.newRootScreen(SectionScreen(CategoryCasinoGames.SLOTS))
        }
    }

    /**
     * Each tab calls newRootScreen, which clears the child stack, so back does not return to an
     * earlier tab. Returning true for every item, matched or not, marks the tapped item selected.
     */
    private val onMenuItemSelected: (MenuItem) -> Boolean = { menuItem ->
        when (menuItem.itemId) {
            R.id.action_home -> cicerone.router.newRootScreen(SectionScreen(CategoryCasinoGames.SLOTS))
            R.id.action_live -> cicerone.router.newRootScreen(SectionScreen(CategoryCasinoGames.LIVE_CASINO))
            R.id.action_stock -> cicerone.router.newRootScreen(StocksScreen())
            R.id.action_games -> cicerone.router.newRootScreen(CategoryScreen())
            R.id.action_account -> cicerone.router.newRootScreen(AccountScreen())
        }
        true
    }

    private fun adjustNavigationLabels() {
        val navView = findCachedView(ViewIds.bottom_navigation) as BottomNavigationView
        (navView.getChildAt(0) as? ViewGroup)?.let { bottomNavigationMenuView ->
            val itemCount = bottomNavigationMenuView.childCount
            for (i in 0 until itemCount) {
                val itemView = bottomNavigationMenuView.getChildAt(i)
                // Returns from the whole method, not just the loop, at the first item missing
                // either label, so later items stay unstyled.
                val labelView = itemView.findViewById<TextView>(R.id.navigation_bar_item_large_label_view) ?: return
                val smallLabelView =
                    itemView.findViewById<TextView>(R.id.navigation_bar_item_small_label_view) ?: return
                styleLabel(smallLabelView)
                styleLabel(labelView)
            }
        }
    }

    private fun styleLabel(labelView: TextView) {
        // Text shrinks from 12sp down to 2sp in 1sp steps to fit the label's bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(labelView, 2, 12, 1, TypedValue.COMPLEX_UNIT_SP)
        labelView.setPadding(0, 0, 0, 0)
        labelView.gravity = Gravity.BOTTOM
    }

    override fun initViews() {
        super.initViews()
        (findCachedView(ViewIds.bottom_navigation) as BottomNavigationView).inflateMenu(R.menu.bottom_navigation_main)
        adjustNavigationLabels()
        (findCachedView(ViewIds.bottom_navigation) as BottomNavigationView).setOnNavigationItemSelectedListener(onMenuItemSelected)
        when (startScreen) {
            StartScreen.STOCKS -> (findCachedView(ViewIds.bottom_navigation) as BottomNavigationView).setSelectedItemId(R.id.action_stock)
            StartScreen.GAMES -> (findCachedView(ViewIds.bottom_navigation) as BottomNavigationView).setSelectedItemId(R.id.action_games)
            StartScreen.LIVE_CASINO -> (findCachedView(ViewIds.bottom_navigation) as BottomNavigationView).setSelectedItemId(R.id.action_live)
            else -> {
                //do nothing
            }
        }
        // Reset so that a later initViews, for example after the view is recreated, does not
        // reselect this tab over one the user chose.
        startScreen = StartScreen.DEFAULT
    }

    enum class StartScreen : Parcelable {
        DEFAULT, LIVE_CASINO, STOCKS, GAMES;

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StartScreen> =
                object : Parcelable.Creator<StartScreen> {
                    // Parcelled by name: a null string throws at !!, and a name that is not a
                    // constant makes valueOf throw.
                    override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
                    override fun newArray(size: Int) = arrayOfNulls<StartScreen?>(size)
                }
        }
    }

    val cicerone: Cicerone<Router>
        get() = ciceroneLazy.value

    override fun onResume() {
        super.onResume()
        // Commands sent while no navigator is set, such as the newRootScreen from onCreate, are
        // held by Cicerone and applied here.
        navigationHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigationHolder.removeNavigator()
        super.onPause()
    }

    override fun getLayoutId(): Int = R.layout.fragment_bottom_navigation

    private companion object {
        private const val BOTTOM_NAV_START_SCREEN = "bottom_nav_start_screen"
    }

    // Views looked up by id, kept until the view is destroyed.
    @JvmField
    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * A hit returns the cached view. A miss searches the current view and caches only non-null
     * results, so an absent id is searched again on each call.
     */
    fun findCachedView(id: Int): View? =
        viewCache[id] ?: view?.findViewById<View>(id)?.also { view ->
            viewCache[id] = view
        }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that lookups after a new view is created do not return views from the
        // destroyed hierarchy.
        clearViewCache()
    }
}
