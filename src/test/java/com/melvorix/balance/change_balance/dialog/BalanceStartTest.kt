package com.melvorix.balance.change_balance.dialog

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import android.view.ViewGroup
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.thimbles.views.ThimblesWidget
import com.melvorix.torsaria.features.thimbles.ThimblesFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The balance: the home toolbar and the account tab show the main account's balance; in a game, the
 * balance choice (ChangeBalanceDialog) lists the user's money accounts, and after picking another one the
 * game bets from it and shows that account's balance after the round.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class BalanceStartTest {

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
    fun balanceShowsAndTheChosenAccountPaysTheBet() {
        val state = server.state()
        val demo = state.userByLogin("demo")
        // The user opened a second wallet earlier.
        val travel = state.addAccount(demo, 9, 1, "Travel", 100.0)
        MoneySteps.signedIn(server, "demo") { activity -> play(activity, travel.id) }
    }

    private fun play(activity: MainActivity, travel: Long) {
        val state = server.state()
        val demo = state.userByLogin("demo")

        StandInStart.await(server, "1000 in the toolbar") { MoneySteps.text(activity.findViewById(R.id.action_balance), "1000.0") }
        val account = MoneySteps.openTab(server, activity, R.id.account_games_item).requireView()
        StandInStart.await(server, "1000 in the account tab") { account.findViewById<TextView>(R.id.profile_balance).takeIf { it.text.toString() == "1000.0" } }

        // In a game, the balance view opens the choice of accounts; the travel wallet is picked.
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.THIMBLES.getGameId())
        val thimbles = StandInStart.await(server, "thimbles") { home.childFragmentManager.fragments.firstOrNull { it is ThimblesFragment && it.isResumed && it.view != null } }
        val game = thimbles.requireView()
        val balanceView = game.findViewById<View>(R.id.balance_view)
        StandInStart.await(server, "main account in the game") { MoneySteps.text(balanceView, "1000.0") ?: shown(balanceView, "1000") }
        // Taps closer than half a second to the last one are ignored.
        StandInStart.tapPastGuard(balanceView.findViewById<View>(R.id.container))
        val choice = StandInStart.shownDialog(server, thimbles.childFragmentManager, "balance choice").window!!.decorView
        StandInStart.await(server, "main account in the choice") { MoneySteps.text(choice, "Main account") }
        MoneySteps.tap(server, { choice }, "Travel")
        StandInStart.await(server, "travel wallet in the game") { shown(balanceView, "100") }

        // The game asks for the bet limits of the chosen account before it takes a bet.
        StandInStart.await(server, "travel wallet's bet limits") { state.calls.count { it.endsWith("/minmax/byaccount") }.takeIf { it >= 2 } }
        StandInStart.await(server, "bet limits shown") { StandInStart.texts(game).takeIf { t -> t.any { it.startsWith("Less value") } } }

        // The bet goes from the travel wallet; the round's result shows as its new balance.
        state.random.setSeed(0)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        // The bet button ignores taps within a second of the last tap anywhere.
        StandInStart.tapPastGuard(game.findViewById<View>(R.id.make_bet_button))
        val bet = StandInStart.await(server, "the bet") { synchronized(state) { state.transactions.firstOrNull { it.message == "Bet in Thimbles" } } }
        assertEquals(travel, bet.accountId)
        // The stake leaves the travel wallet on screen once the game has the stand-in's answer.
        StandInStart.await(server, "the bet taken") { shown(balanceView, "90") }
        val thimble = (game.findViewById<ThimblesWidget>(R.id.twThimbles).getChildAt(1) as ViewGroup).getChildAt(1)
        StandInStart.await(server, "thimbles to pick") { thimble.takeIf { it.isShown } }.tap()
        StandInStart.shownDialog(server, thimbles.childFragmentManager, "result dialog").findViewById<View>(R.id.btn_first_new).tap()
        val after = synchronized(state) { demo.accounts.first { it.id == travel }.money }
        StandInStart.await(server, "travel wallet's new balance $after") { shown(balanceView, after.toString().removeSuffix(".0")) }
        assertEquals(1000.0, demo.primary().money, 0.001)
    }

    /** A text in the view that holds the given amount. */
    private fun shown(view: View, amount: String): TextView? =
        MoneySteps.views(view) { it is TextView && it.text.toString().startsWith(amount) }.firstOrNull() as TextView?
}
