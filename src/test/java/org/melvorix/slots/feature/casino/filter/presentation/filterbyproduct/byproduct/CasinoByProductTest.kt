package org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.byproduct

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.shortcut.ShortcutType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.CasinoTabs
import org.melvorix.slots.feature.casino.filter.presentation.CasinoFilterFragment
import org.melvorix.slots.feature.casino.filter.presentation.products.CasinoProductsFragment
import org.melvorix.slots.feature.casino.filter.presentation.result.CasinoResultFilterFragment
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * One provider's games. Filtered by the provider Copperline alone, the result's arrow opens the
 * provider's screen, which lists its games (named in the toolbar) and narrows them by its search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class CasinoByProductTest {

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
    fun providerScreenListsAndSearchesItsGames() = StandInStart.withMainActivity(
        CasinoTabs.shortcut(ShortcutType.SLOTS, 1002, "Cherry Parade")
    ) { activity ->
        CasinoTabs.catalogue(server, activity).requireView().findViewById<View>(R.id.action_filter).tap()
        await("filter") { (CasinoTabs.top(activity) as? CasinoFilterFragment)?.view }
            .findViewById<View>(R.id.container_select_provider).tap()
        val products = await("providers") { (CasinoTabs.top(activity) as? CasinoProductsFragment)?.view }
        val row = await("Copperline") {
            val list = products.findViewById<RecyclerView>(R.id.recycler_view)
            (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { it.findViewById<TextView>(R.id.product_name).text == "Copperline" }
        }
        row.findViewById<View>(R.id.choose_product).tap()
        products.findViewById<View>(R.id.btn_apply_category).tap()
        await("filter with the provider") { (CasinoTabs.top(activity) as? CasinoFilterFragment)?.view }
            .findViewById<View>(R.id.btn_set_filter).tap()
        val result = await("filter result") { (CasinoTabs.top(activity) as? CasinoResultFilterFragment)?.view }
        await("Copperline's row") {
            result.findViewById<RecyclerView>(R.id.main_recycler_view).findViewHolderForAdapterPosition(0)?.itemView
        }.findViewById<View>(R.id.move_to_category).tap()

        val provider = await("provider screen") { CasinoTabs.top(activity) as? CasinoByProductFragment }
        assertEquals(listOf("Cherry Parade", "Pharaoh's Map"), CasinoTabs.games(server, provider))
        val toolbar = provider.requireView().findViewById<Toolbar>(R.id.toolbar_filter_by_product)
        assertEquals("Copperline", toolbar.title.toString())

        (toolbar.menu.findItem(R.id.action_search).actionView as MaterialSearchView).setQuery("phar", false)
        assertEquals(listOf("Pharaoh's Map"), await("search result") {
            CasinoTabs.games(server, provider).takeIf { it.size == 1 }
        })
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
