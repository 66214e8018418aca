package org.melvorix.slots.feature.promoGames.presentation.dailytournament

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.games.promo.dailytournament.winner.DailyWinnerFragment
import org.melvorix.slots.feature.stockGames.bonuses.presentation.BonusesFragment
import org.melvorix.slots.presentation.main.MainStocksFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The promotions tab's bonuses page opens the daily tournament: its banner, the day's prize (the stand-in's
 * prizes, rotated by day), and the user's place and points (a point a round played today: the user played two
 * rounds, another player three, so the user is second); the winners row opens the day's winners.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class DailyTournamentTest {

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
    fun theDayShowsItsPrizeAndMyPlace() = StandInStart.withMainActivity { activity ->
        val state = server.state()
        val rival = state.addUser("rival", "rival", 1, 2, 100.0)
        repeat(2) { state.record(state.userByLogin("demo").primary(), -10.0, "Bet in Thimbles") }
        repeat(3) { state.record(rival.primary(), 5.0, "Bet in HeadsOrTails") }
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<android.view.View>(R.id.promo_item).tap()
        val tab = await("promotions tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is MainStocksFragment } }
        val promos = await("bonus promotions") {
            tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<BonusesFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
        }
        // The rows follow PromoType: the daily tournament first.
        await("daily tournament row") { promos.findViewHolderForAdapterPosition(0)?.itemView }.tap()
        val screen = await("daily tournament") { tab.childFragmentManager.fragments.firstOrNull { it is DailyTournamentFragment && it.isResumed } }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Row by row, as the user scrolls: the banner, the day's prize, my place and points, the winners.
        fun row(position: Int, id: Int) = await("row $position") {
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.takeIf { it.isShown }
        }.text.toString()
        assertEquals("Daily tournament", row(0, R.id.title))
        val day = ((System.currentTimeMillis() - 1525824000000L) / 86400000L % 3).toInt()
        val prizes = listOf("A free bet of 10", "Fifty free spins", "A double win in Thimbles")
        assertEquals(prizes[day], row(1, R.id.prize_detail))
        assertEquals(listOf("2", "2.0"), listOf(row(2, R.id.your_place), row(2, R.id.your_point)))
        // The winners row opens the winners of the days with rounds (today's so far): the rival first, with the prize.
        await("winners row") { list.scrollToPosition(3); list.findViewHolderForAdapterPosition(3)?.itemView }.findViewById<View>(R.id.root_container).tap()
        val winners = await("winners") { tab.childFragmentManager.fragments.firstOrNull { it is DailyWinnerFragment && it.isResumed } }
        val rows = winners.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        fun winner(position: Int) = await("winner $position") { rows.findViewHolderForAdapterPosition(position)?.itemView }
            .let { v -> listOf(R.id.number, R.id.user_name, R.id.user_point, R.id.user_prize).map { v.findViewById<TextView>(it).text.toString() } }
        assertEquals(listOf("1", "rival", "3", prizes[day]), winner(0))
        assertEquals(listOf("2", "demo", "2", ""), winner(1))
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
