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
import org.robolectric.Shadows.shadowOf
import com.melvorix.torsaria.features.thimbles.ThimblesActivity
import org.robolectric.annotation.Config

/**
 * The promotions tab's bonuses page opens the user's bingo card (begun a minute ago); each field shows the
 * rounds of its game played since (one Thimbles round is on record), and the card's prize shows; a field opens the
 * card's games and a game there opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class BingoTest {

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
    fun theCardShowsProgress() = StandInStart.withMainActivity { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        synchronized(state) { state.bingoCards[demo.id] = System.currentTimeMillis() / 1000 - 60 }
        state.record(demo.primary(), -1.0, "Bet in Thimbles")
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<View>(R.id.promo_item).tap()
        val tab = await("promotions tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is MainStocksFragment } }
        val promos = await("bonus promotions") {
            tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<BonusesFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
        }
        // The rows follow PromoType: daily tournament, bonus, daily quest, bingo, jackpot.
        await("bingo row") { row(promos, 3) }.tap()
        val bingo = await("bingo card") { tab.childFragmentManager.fragments.firstOrNull { it is BingoFragment && it.isResumed } }
        val card = bingo.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val cells = await("card fields") { (0..2).map { row(card, it) ?: return@await null } }
        assertEquals(listOf("1/3", "0/2", "0/2"), cells.map { it.findViewById<TextView>(R.id.game_info).text.toString() })
        assertEquals("A double win in Thimbles", await("prize") { row(bingo.requireView().findViewById(R.id.recycler_view_prize), 0) }.findViewById<TextView>(R.id.quest_text).text.toString())

        // A field opens the card's games (the app router's OpenGameScreen, in this tab); its game's start opens the game.
        cells[0].tap()
        val games = await("bingo games") { tab.childFragmentManager.fragments.firstOrNull { it is BingoGamesFragment && it.isResumed } }
        val thimbles = await("Thimbles row") { row(games.requireView().findViewById(R.id.recycler_view), 0) }
        assertTrue(thimbles.findViewById<TextView>(R.id.game_info).text.endsWith("Thimbles"))
        thimbles.findViewById<View>(R.id.start_game).tap()
        assertEquals(ThimblesActivity::class.java.name, await("the game") { shadowOf(activity).nextStartedActivity }.component!!.className)
    }

    private fun row(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
