package org.melvorix.slots.account.favorite.games

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import games.dialog.gameaction.GameActionDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.CasinoTabs
import org.melvorix.slots.feature.favouritesGames.favorite.NavigationFavoriteFragment
import org.melvorix.slots.feature.homeGames.HomeFragment
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Favourite mini-games. Signed in, the user adds Thimbles and Twenty-One to the favourites from the
 * home tab's tiles (their actions offer the change); the favourites tab lists both, marked as favourites,
 * and Thimbles' mark there deletes it, which leaves Twenty-One.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class FavouriteGamesTest {

    companion object {
        private lateinit var server: CasinoApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInStart.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun favouritesAreAddedListedAndDeleted() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<View>(R.id.home_item).tap()
        val home = await("home tab") { (CasinoTabs.top(activity) as? HomeFragment)?.takeIf { it.view != null } }
        val tiles = home.requireView().findViewById<RecyclerView>(R.id.games_recycler_view)
        toggle(activity, home, tiles, "Thimbles", R.string.add_to_favorites)
        await("first favourite") { favourites()?.takeIf { it == listOf(62) } }
        toggle(activity, home, tiles, "Twenty-One", R.string.add_to_favorites)
        await("second favourite") { favourites()?.takeIf { it == listOf(62, 58) } }

        activity.findViewById<View>(R.id.favourites_item).tap()
        val tab = await("favourites tab") { CasinoTabs.top(activity) as? NavigationFavoriteFragment }
        val favourites = await("favourite games") {
            tab.childFragmentManager.fragments.filterIsInstance<GamesFavoritesFragment>().firstOrNull { it.view != null }
        }
        val list = favourites.requireView().findViewById<RecyclerView>(R.id.favourites_recycler_view)
        assertEquals(listOf("Twenty-One", "Thimbles"), await("listed favourites") { CasinoTabs.titles(list).takeIf { it.size == 2 } })

        // The favourites list marks each game as a favourite; its mark deletes it.
        val thimbles = await("Thimbles' mark") {
            CasinoTabs.shown(list, CasinoTabs.titles(list).indexOf("Thimbles"))?.findViewById<ImageView>(R.id.favouriteIcon)?.takeIf { it.isShown }
        }
        assertEquals(R.drawable.ic_favourite_round_active, shadowOf(thimbles.drawable).createdFromResId)
        thimbles.tap()
        assertEquals(listOf("Twenty-One"), await("one favourite left") { CasinoTabs.titles(list).takeIf { it.size == 1 } })
        assertEquals(listOf(58), favourites())
    }

    /** Taps the tile's action mark; the actions offer the favourite change named by [expected], which is taken. */
    private fun toggle(activity: MainActivity, screen: Fragment, list: RecyclerView, name: String, expected: Int) {
        CasinoTabs.card(server, list, name).findViewById<View>(R.id.actionIcon).tap()
        val dialog = await("actions of $name") {
            screen.childFragmentManager.fragments.filterIsInstance<GameActionDialog>().firstOrNull { it.dialog?.isShowing == true }
        }
        assertEquals(activity.getString(expected), dialog.requireDialog().findViewById<TextView>(R.id.favourite_title).text.toString())
        dialog.requireDialog().findViewById<View>(R.id.add_or_remove_favorite).tap()
    }

    private fun favourites(): List<Int>? = synchronized(server.state()) {
        server.state().gameFavourites[server.state().userByLogin("demo").id]?.toList()
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
