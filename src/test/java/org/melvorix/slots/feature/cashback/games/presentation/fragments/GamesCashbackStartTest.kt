package org.melvorix.slots.feature.cashback.games.presentation.fragments

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The mini-games cashback: the cashback tab shows what the user lost in games; choosing one game is refused,
 * two are taken, and the pay-out brings the cashback (10% of the 50 lost) into the main account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class GamesCashbackStartTest {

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

    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun chooseTwoGamesAndPayOut() {
        val state = server.state()
        val demo = state.userByLogin("demo")
        // The user lost 50 in Dice earlier.
        state.settleBet(demo.primary(), 50.0, 0.0)
        state.record(demo.primary(), -50.0, "Bet in Dice")
        MoneySteps.signedIn(server, "demo") { activity ->
            val cashback = MoneySteps.openTab(server, activity, R.id.cashback_item).requireView()
            StandInStart.await(server, "50 lost") { cashback.findViewById<TextView>(R.id.tvUserSum).takeIf { it.text.toString() == "50" } }
            pause()
            cashback.findViewById<View>(R.id.cashback_first).findViewById<View>(R.id.cashback_select_game).tap()

            val chooser = StandInStart.await(server, "games to choose") { MoneySteps.top(activity) as? CashbackGamesChoosingFragment }.requireView()
            val games = chooser.findViewById<RecyclerView>(R.id.recycler_view)
            StandInStart.await(server, "two games") { games.takeIf { it.childCount == 2 } }
            games.getChildAt(0).findViewById<View>(R.id.check_item_game).tap()
            chooser.findViewById<View>(R.id.add_games).tap()
            assertEquals(activity.getString(R.string.add_games_error), ShadowToast.getTextOfLatestToast())
            games.getChildAt(1).findViewById<View>(R.id.check_item_game).tap()
            chooser.findViewById<View>(R.id.add_games).tap()
            StandInStart.await(server, "games chosen") { state.cashbackGames[demo.id]?.takeIf { it.size == 2 } }

            val back = StandInStart.await(server, "cashback again") { (MoneySteps.top(activity) as? GamesCashBackFragment)?.view }
            StandInStart.await(server, "the chosen games on the cards") {
                listOf(R.id.cashback_first, R.id.cashback_second).map { back.findViewById<View>(it).findViewById<TextView>(R.id.cashback_title).text.toString() }
                    .takeIf { it.toSet() == setOf("Twenty-One", "Dice") }
            }
            StandInStart.await(server, "cashback sum") { MoneySteps.text(back, activity.getString(R.string.euro_sign, "5.0")) }
            pause()
            MoneySteps.views(back) { it.id == R.id.cash_back_pay_out }.first().tap()
            val dialog = StandInStart.shownDialog(server, MoneySteps.top(activity)!!.childFragmentManager, "bonus dialog")
            StandInStart.await(server, "congratulations") { MoneySteps.text(dialog.window!!.decorView, activity.getString(R.string.congratulations)) }
            assertEquals(955.0, demo.primary().money, 0.001)
        }
    }
}
