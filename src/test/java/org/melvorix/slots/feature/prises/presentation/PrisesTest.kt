package org.melvorix.slots.feature.prises.presentation

import org.melvorix.slots.presentation.main.tap

import org.melvorix.slots.feature.lottery.presentation.LotteryFragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.lottery.presentation.item.LotteryItemFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.promotions.PromotionsPush
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the lottery's page (the promotions that a push opens, the lottery tab, the lottery), "show all
 * prizes" opens the prize list: the lottery's prizes as the stand-in's rule text of its banner gives them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class PrisesTest {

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
    fun theLotteryShowsAllItsPrizes() {
        val state = server.state()
        PromotionsPush.openPage(server, 2) { activity, tab ->
            val list = await("lotteries") {
                tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<LotteryFragment>().firstOrNull()
                    ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
            }
            list.getChildAt(0).tap()
            val item = await("lottery item") { tab.childFragmentManager.fragments.firstOrNull { it is LotteryItemFragment && it.isResumed } }
            val rows = item.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            await("prize row") { rowView(rows, 1)?.findViewById<View>(R.id.show_all_prises)?.takeIf { it.isShown } }.tap()
            val prizes = await("prizes") { tab.childFragmentManager.fragments.firstOrNull { it is PrisesFragment && it.isResumed } }
            val points = state.bannerRules.getValue("3").points
            val table = prizes.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            // Row by row, as the user scrolls the prizes.
            val shown = sortedMapOf<Int, List<String>>()
            await("the prizes") {
                (0 until (table.adapter?.itemCount ?: 0)).forEach { i -> rowView(table, i)?.let { shown[i] = StandInStart.texts(it) } }
                shown.values.flatten().takeIf { it.containsAll(points) }
            }
            assertEquals(activity.getString(R.string.tournament_prize_fund), StandInStart.texts(prizes.requireView()).first())
            assertEquals(points, shown.values.flatten().filter { it in points })
        }
    }

    private fun rowView(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
