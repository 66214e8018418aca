package org.melvorix.slots.feature.casino.filter.presentation

import org.melvorix.slots.presentation.main.tap
import org.melvorix.slots.presentation.main.tapItem

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.shortcut.ShortcutType
import com.google.android.material.chip.Chip
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.CasinoTabs
import org.melvorix.slots.feature.casino.filter.presentation.products.CasinoProductsFragment
import org.melvorix.slots.feature.casino.filter.presentation.products.sort.SortDialog
import org.melvorix.slots.feature.casino.filter.presentation.result.CasinoResultFilterFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The slots catalogue's filter. The user picks the type category "Adventure", opens the providers,
 * sorts them alphabetically, picks Northwind, and applies the filter: the result groups the one game of
 * that category and provider under Northwind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class CasinoFilterTest {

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
    fun categoryAndSortedProviderFilterTheSlots() = StandInStart.withMainActivity(
        CasinoTabs.shortcut(ShortcutType.SLOTS, 1001, "Lucky Lemons")
    ) { activity ->
        // The filter button does nothing until the catalogue's screen has wired it.
        val filter = StandInStart.tapUntil(server, "filter", CasinoTabs.catalogue(server, activity).requireView().findViewById(R.id.action_filter)) {
            CasinoTabs.top(activity) as? CasinoFilterFragment
        }
        val chips = await("category chips") {
            filter.view?.findViewById<ViewGroup>(R.id.flexbox_categories)?.takeIf { it.childCount > 0 }
        }
        val names = (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() }
        assertEquals(listOf("Fruit", "Adventure"), names)
        chips.getChildAt(names.indexOf("Adventure")).tap()

        filter.requireView().findViewById<View>(R.id.container_select_provider).tap()
        val products = await("providers") { (CasinoTabs.top(activity) as? CasinoProductsFragment)?.view }
        val list = products.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Northwind", "Copperline"), await("provider names") { providers(list).takeIf { it.isNotEmpty() } })
        products.findViewById<Toolbar>(R.id.toolbar_casino_products).tapItem(R.id.action_sort)
        val sort = await("sort dialog") {
            (CasinoTabs.top(activity) as CasinoProductsFragment).childFragmentManager.fragments.filterIsInstance<SortDialog>()
                .firstOrNull { it.view?.isShown == true }
        }
        sort.requireView().findViewById<RadioButton>(R.id.rb_alphabetically).tap()
        sort.requireView().findViewById<View>(R.id.alert_dialog_right_button).tap()
        assertEquals(listOf("Copperline", "Northwind"), await("sorted providers") {
            providers(list).takeIf { it.firstOrNull() == "Copperline" }
        })
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.choose_product).tap()
        products.findViewById<View>(R.id.btn_apply_category).tap()

        val back = await("filter with the provider") { (CasinoTabs.top(activity) as? CasinoFilterFragment)?.view }
        val apply = back.findViewById<TextView>(R.id.btn_set_filter)
        assertTrue(apply.isShown)
        apply.tap()

        val result = await("filter result") { (CasinoTabs.top(activity) as? CasinoResultFilterFragment)?.view }
        val groups = await("result groups") {
            result.findViewById<RecyclerView>(R.id.main_recycler_view).findViewHolderForAdapterPosition(0)?.itemView
        }
        assertEquals("Northwind", groups.findViewById<TextView>(R.id.title_result_product).text.toString())
        assertEquals(listOf("Jungle Trail"), CasinoTabs.titles(groups.findViewById(R.id.recycler_view_games)))
        assertTrue(server.state().calls.any { it.startsWith("GET /aggregator/gamesget") })
    }

    private fun providers(list: RecyclerView): List<String> = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.product_name)?.text?.toString()
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
