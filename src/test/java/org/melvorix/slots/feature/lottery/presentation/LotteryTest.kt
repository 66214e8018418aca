package org.melvorix.slots.feature.lottery.presentation

import org.melvorix.slots.presentation.main.tap

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.lottery.presentation.item.LotteryItemFragment
import org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.promotions.PromotionsPush
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A signed-in user opens the promotions from their push, picks the lottery tab and the lottery;
 * the item asks whether the user takes part, "Yes" confirms it with the stand-in, which hands out a
 * ticket that the item then lists under the user's tickets; the winners row opens the draw's winners.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class LotteryTest {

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
    fun takingPartGivesATicketAndTheWinnersShow() {
        val state = server.state()
        val demo = state.userByLogin("demo")!!
        PromotionsPush.openPage(server, 2) { activity, tab ->
            val lottery = state.lotteries.single()
            val list = await("lotteries") {
                tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<LotteryFragment>().firstOrNull()
                    ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
            }
            list.getChildAt(0).tap()
            val item = await("lottery item") { tab.childFragmentManager.fragments.firstOrNull { it is LotteryItemFragment && it.isResumed } }
            val yes = await("take-part question") { item.view?.findViewById<View>(R.id.btn_yes)?.takeIf { it.isShown } }
            assertEquals(lottery.name, StandInStart.texts(item.requireView()).first())
            yes.tap()

            StandInStart.shownDialog(server, item.childFragmentManager, "confirmation").dismiss()
            val ticket = synchronized(state) { lottery.tickets.getValue(demo.id).single() }
            val rows = item.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            val tickets = await("my tickets") { row(rows, 3)?.takeIf { ticket in it } }
            assertEquals(listOf(activity.getString(R.string.my_tickets) + " (1)", ticket), tickets)
            val question = item.requireView().findViewById<View>(R.id.ticket_confirm_view)
            await("question faded out") { question.takeIf { it.alpha == 0f } }

            await("winners row") { rowView(rows, 2)?.findViewById<View>(R.id.result) }.tap()
            val winners = await("winners") { tab.childFragmentManager.fragments.firstOrNull { it is LotteryWinnersFragment && it.isResumed } }
            val table = await("winner table") { shownRows(winners)?.takeIf { it.size == lottery.winners.size } }
            assertEquals(lottery.winners.map { (ticket, user, prize) -> listOf(user, ticket, prize) }, table)

            // Opened again, the lottery the user takes part in lists the ticket at once.
            activity.onBackPressed()
            activity.onBackPressed()
            await("lotteries again") {
                tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<LotteryFragment>().firstOrNull()
                    ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
            }.getChildAt(0).tap()
            val again = await("lottery item again") { tab.childFragmentManager.fragments.firstOrNull { it is LotteryItemFragment && it !== item && it.isResumed } }
            assertEquals(tickets, await("my ticket again") { row(again.requireView().findViewById(R.id.recycler_view), 3)?.takeIf { ticket in it } })
        }
    }

    private fun row(list: RecyclerView, position: Int): List<String>? = rowView(list, position)?.let(StandInStart::texts)

    private fun rowView(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun shownRows(winners: Fragment): List<List<String>>? {
        val table = winners.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown } ?: return null
        return (0 until table.childCount).map { StandInStart.texts(table.getChildAt(it)) }
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
