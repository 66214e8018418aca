package org.melvorix.slots.feature.homeGames

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.thimbles.ThimblesFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.games.presentation.categories.fragments.CategoryGamesResultFragment
import org.melvorix.slots.feature.games.presentation.games.GamesAdapter
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home tab of a signed-in user lists the stand-in's categories as chips and its games as picture
 * tiles; a category chip opens that category's games, and a tile opens its game.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class HomeGamesTest {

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
    fun homeListsCategoriesAndGamesAndOpensThem() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<View>(R.id.home_item).tap()
        val home = StandInStart.await(server, "home tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is HomeFragment } }
        val root = home.requireView()
        val chips = StandInStart.await(server, "category chips") {
            root.findViewById<RecyclerView>(R.id.categories_recycler_view).takeIf { (it.adapter?.itemCount ?: 0) > 1 }
        }
        assertEquals(listOf("Refresh", "Cards", "Dice and wheels", "Slots", "Cell games", "Pick and step"), StandInStart.texts(chips))
        val grid = root.findViewById<RecyclerView>(R.id.games_recycler_view)
        StandInStart.await(server, "game pictures") {
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<ImageView>(R.id.backgroundImage) }.takeIf { it.isNotEmpty() && it.all { image -> image.drawable != null } }
        }
        assertTrue(server.state().calls.contains("GET /static/img/android/games/showcasemenu_slots/54.webp"))

        // The "Cards" chip opens the card games alone.
        (0 until chips.childCount).map { chips.getChildAt(it) }.first { StandInStart.texts(it) == listOf("Cards") }.tap()
        val category = StandInStart.await(server, "card games") {
            home.childFragmentManager.fragments.filterIsInstance<CategoryGamesResultFragment>().firstOrNull()
                ?.view?.let { findGames(it) }?.takeIf { it.itemCount > 0 }
        }
        val ids = category.items.map { it.type.getGameId() }
        assertTrue(TorsaRiaType.TWENTY_ONE.getGameId() in ids && TorsaRiaType.WAR.getGameId() in ids)
        assertTrue(TorsaRiaType.THIMBLES.getGameId() !in ids)

        // A tile of the home tab opens its game: back from the category, which hides the bottom bar.
        activity.onBackPressed()
        StandInStart.await(server, "home tab again") { activity.findViewById<View>(R.id.home_item).takeIf { it.isShown } }
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.THIMBLES.getGameId())
        StandInStart.await(server, "thimbles") { home.childFragmentManager.fragments.firstOrNull { it is ThimblesFragment && it.isResumed } }
        Unit
    }

    private fun findGames(view: View): GamesAdapter? = when {
        view is RecyclerView -> view.adapter as? GamesAdapter
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findGames(view.getChildAt(it)) }
        else -> null
    }
}
