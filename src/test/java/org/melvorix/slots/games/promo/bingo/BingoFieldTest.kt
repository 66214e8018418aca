package org.melvorix.slots.games.promo.bingo

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.stockGames.bonuses.presentation.BonusesFragment
import org.melvorix.slots.presentation.main.MainStocksFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In the bingo card's games a field's buy control buys the field from the user's balance (BuyBingoField);
 * the bought field shows done there and on the card. A second field over the balance left is refused, and the
 * stand-in's answer shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class BingoFieldTest {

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
    fun aFieldBought() = StandInStart.withMainActivity { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        // Enough for one field (the stand-in's price, 5), not for two.
        synchronized(state) {
            state.bingoCards[demo.id] = System.currentTimeMillis() / 1000 - 60
            demo.primary().money = 7.0
        }
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<View>(R.id.promo_item).tap()
        val tab = await("promotions tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is MainStocksFragment } }
        val promos = await("bonus promotions") {
            tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<BonusesFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
        }
        await("bingo row") { row(promos, 3) }.tap()
        val bingo = await("bingo card") { tab.childFragmentManager.fragments.firstOrNull { it is BingoFragment && it.isResumed } }
        await("card fields") { row(bingo.requireView().findViewById(R.id.recycler_view), 0) }.tap()
        val games = await("bingo games") { tab.childFragmentManager.fragments.firstOrNull { it is BingoGamesFragment && it.isResumed } }
        val list = games.requireView().findViewById<RecyclerView>(R.id.recycler_view)

        // Thimbles' field bought: its row shows it done (no more buying or playing), the account paid 5.
        await("Thimbles row") { row(list, 0) }.findViewById<View>(R.id.buy_game).tap()
        await("Thimbles done") { row(list, 0)?.takeIf { !it.findViewById<View>(R.id.buy_game).isEnabled } }
        assertEquals(2.0, synchronized(state) { demo.primary().money }, 0.001)

        // Heads or Tails' field costs more than the 2 left: refused, the answer shown, nothing paid.
        row(list, 1)!!.findViewById<View>(R.id.buy_game).tap()
        await("the refusal") { StandInStart.texts(activity.window.decorView).takeIf { "Insufficient funds" in it } }
        assertEquals(2.0, synchronized(state) { demo.primary().money }, 0.001)
        assertTrue(row(list, 1)!!.findViewById<View>(R.id.buy_game).isEnabled)

        // Back on the card, the bought field shows all its rounds.
        activity.onBackPressed()
        val card = await("bingo card again") {
            tab.childFragmentManager.fragments.firstOrNull { it is BingoFragment && it.isResumed }?.requireView()?.findViewById<RecyclerView>(R.id.recycler_view)
        }
        assertEquals(listOf("3/3", "0/2", "0/2"), await("card fields bought") {
            (0..2).map { row(card, it)?.findViewById<TextView>(R.id.game_info)?.text?.toString() ?: return@await null }.takeIf { it[0] == "3/3" }
        })
    }

    private fun row(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
