package org.melvorix.slots.feature.promoGames.presentation.dailyquest

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.torsaria.features.thimbles.ThimblesFragment
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The promotions tab's bonuses page opens the daily quests; each quest shows its text and how many of
 * its rounds the user played today (one Thimbles round is on record), and a quest opens its game.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class DailyQuestTest {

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
    fun questsShowTodaysRoundsAndOpenTheirGame() = StandInStart.withMainActivity { activity ->
        val state = server.state()
        state.record(state.userByLogin("demo").primary(), -1.0, "Bet in Thimbles")
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<View>(R.id.promo_item).tap()
        val tab = await("promotions tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is MainStocksFragment } }
        val promos = await("bonus promotions") {
            tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<BonusesFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
        }
        // The rows follow PromoType: daily tournament, bonus, daily quest, bingo, jackpot.
        await("daily quest row") { row(promos, 2) }.tap()
        val quests = await("daily quests") { tab.childFragmentManager.fragments.firstOrNull { it is DailyQuestFragment && it.isResumed } }
        val list = quests.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A title row, then the quests.
        val shown = listOf(1, 2).map { i ->
            await("quest $i") { row(list, i)?.takeIf { it.findViewById<View>(R.id.quest_seek_bar) != null } }.let {
                val bar = it.findViewById<SeekBar>(R.id.quest_seek_bar)
                listOf(StandInStart.texts(it).last(), "${bar.progress}/${bar.max}")
            }
        }
        assertEquals(listOf(listOf("Play 3 rounds of Thimbles", "1/3"), listOf("Play 2 rounds of HeadsOrTails", "0/2")), shown)

        val quest = await("Thimbles quest") { row(list, 1) }
        // A row ignores taps within a second of the last one.
        StandInStart.tapPastGuard(quest)
        await("the quest's game") { tab.childFragmentManager.fragments.firstOrNull { it is ThimblesFragment && it.isResumed } }
        Unit
    }

    private fun row(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
