package org.melvorix.slots.games.promo.jackpot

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
import org.melvorix.slots.feature.stockGames.bonuses.presentation.BonusesFragment
import org.melvorix.slots.presentation.main.MainStocksFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The promotions tab's bonuses page opens the mini-games jackpot (AppScreens.JackpotScreen); it shows the
 * hour's, day's, week's and month's jackpots in the user's currency, each grown by a hundredth of the day's
 * lost bets (a lost bet of 200 is on record).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class JackpotTest {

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
    fun jackpotsShowInTheUsersCurrency() = StandInStart.withMainActivity { activity ->
        val state = server.state()
        state.record(state.userByLogin("demo").primary(), -200.0, "Bet in Thimbles")
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<View>(R.id.promo_item).tap()
        val tab = await("promotions tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is MainStocksFragment } }
        val promos = await("bonus promotions") {
            tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<BonusesFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
        }
        // The rows follow PromoType: daily tournament, bonus, daily quest, bingo, jackpot.
        await("jackpot row") { promos.scrollToPosition(4); promos.findViewHolderForAdapterPosition(4)?.itemView }.tap()
        val jackpot = await("jackpot") { tab.childFragmentManager.fragments.firstOrNull { it is JackpotFragment && it.isResumed } }
        val sums = listOf(R.id.hour, R.id.day, R.id.week, R.id.month).map { jackpot.requireView().findViewById<TextView>(it) }
        await("jackpot sums") { sums.takeIf { it.all { v -> v.isShown && v.text.isNotEmpty() } } }
        assertEquals(listOf("102.00 €", "502.00 €", "2002.00 €", "10002.00 €"), sums.map { it.text.toString() })
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
