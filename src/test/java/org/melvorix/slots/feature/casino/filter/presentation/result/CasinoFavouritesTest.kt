package org.melvorix.slots.feature.casino.filter.presentation.result

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.shortcut.ShortcutType
import games.dialog.gameaction.GameActionDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.CasinoTabs
import org.melvorix.slots.feature.casino.filter.presentation.CasinoFilterFragment
import org.melvorix.slots.feature.casino.filter.presentation.products.CasinoProductsFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Casino favourites. Signed in, the user marks two slots as favourites in the catalogue; the stand-in
 * keeps them, and the provider's games in a filter result come marked: the game's actions offer to delete
 * the favourite, which removes it, while a game not marked offers to add it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class CasinoFavouritesTest {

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
    fun favouritesAreMarkedListedAndRemoved() = CasinoTabs.signedIn(
        server, CasinoTabs.shortcut(ShortcutType.SLOTS, 1001, "Lucky Lemons")
    ) { activity ->
        val catalogue = CasinoTabs.catalogue(server, activity)
        val grid = catalogue.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        CasinoTabs.card(server, grid, "Lucky Lemons").findViewById<View>(R.id.actionIcon).tap()
        await("first favourite") { favourites()?.takeIf { it.size == 1 } }
        CasinoTabs.card(server, grid, "Cherry Parade").findViewById<View>(R.id.actionIcon).tap()
        assertEquals(setOf(1001L, 1002L), await("both favourites") { favourites()?.takeIf { it.size == 2 } })

        catalogue.requireView().findViewById<View>(R.id.action_filter).tap()
        await("filter") { (CasinoTabs.top(activity) as? CasinoFilterFragment)?.view }
            .findViewById<View>(R.id.container_select_provider).tap()
        val products = await("providers") { (CasinoTabs.top(activity) as? CasinoProductsFragment)?.view }
        val list = products.findViewById<RecyclerView>(R.id.recycler_view)
        await("Northwind") { CasinoTabs.shown(list, 0) }.findViewById<View>(R.id.choose_product).tap()
        products.findViewById<View>(R.id.btn_apply_category).tap()
        await("filter with the provider") { (CasinoTabs.top(activity) as? CasinoFilterFragment)?.view }
            .findViewById<View>(R.id.btn_set_filter).tap()
        val result = await("filter result") { CasinoTabs.top(activity) as? CasinoResultFilterFragment }
        val games = await("Northwind's games") {
            result.view?.findViewById<RecyclerView>(R.id.main_recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView
        }.findViewById<RecyclerView>(R.id.recycler_view_games)

        CasinoTabs.card(server, games, "Jungle Trail").findViewById<View>(R.id.actionIcon).tap()
        assertEquals(activity.getString(R.string.add_to_favorites), actions(result).second)
        actions(result).first.dismiss()

        CasinoTabs.card(server, games, "Lucky Lemons").findViewById<View>(R.id.actionIcon).tap()
        val (dialog, title) = actions(result)
        assertEquals(activity.getString(R.string.delete_favorites), title)
        dialog.requireDialog().findViewById<View>(R.id.add_or_remove_favorite).tap()
        assertEquals(setOf(1002L), await("favourite removed") { favourites()?.takeIf { it.size == 1 } })
    }

    /** The game's actions sheet and its favourite row's title. */
    private fun actions(result: CasinoResultFilterFragment): Pair<GameActionDialog, String> {
        val dialog = await("game actions") {
            result.childFragmentManager.fragments.filterIsInstance<GameActionDialog>().firstOrNull { it.dialog?.isShowing == true }
        }
        return dialog to dialog.requireDialog().findViewById<TextView>(R.id.favourite_title).text.toString()
    }

    private fun favourites(): Set<Long>? = synchronized(server.state()) {
        server.state().casinoFavourites[server.state().userByLogin("demo").id]?.toSet()
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
