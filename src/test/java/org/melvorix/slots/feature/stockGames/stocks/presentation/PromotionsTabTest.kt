package org.melvorix.slots.feature.stockGames.stocks.presentation

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.MainStocksFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The bottom bar's promo tab, its "Stock" page: the actions the stand-in lists under the
 * promotions' banner type (9), each with its title and text, and none of the home tab's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PromotionsTabTest {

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
    fun promotionsTabListsItsActions() = StandInStart.withMainActivity { activity ->
        await("home tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible } }
        activity.findViewById<View>(R.id.promo_item).tap()
        val tab = await("promotions tab") {
            StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is MainStocksFragment }
        }
        val root = tab.rootFragment!!.requireView()
        val stockTab = (root.findViewById<TabLayout>(R.id.tab_layout).getChildAt(0) as ViewGroup).getChildAt(1)
        assertEquals(activity.getString(R.string.stock), StandInStart.texts(stockTab).single())
        stockTab.tap()

        val expected = server.state().banners.filter { 9 in it.typeIds }
        val list = await("the actions") {
            tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<StocksFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.adapter?.itemCount == expected.size }
        }
        // Row by row, as the user scrolls the list.
        val rows = expected.indices.map { i ->
            list.scrollToPosition(i)
            await("action $i") { list.findViewHolderForAdapterPosition(i)?.itemView?.let(StandInStart::texts)?.takeIf { it.isNotEmpty() } }
        }
        assertEquals(expected.map { listOf(it.description, it.title) }, rows)
        assert(server.state().calls.any { it.startsWith("GET /translate/v1/mobile/getbanners") })
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
