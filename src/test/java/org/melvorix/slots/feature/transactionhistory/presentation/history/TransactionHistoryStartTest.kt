package org.melvorix.slots.feature.transactionhistory.presentation.history

import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.transactionhistory.presentation.filter.FilterHistoryFragment
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.main.tapItem
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Transaction history: the account tab's history lists the main account's money moves, newest first;
 * the filter's period, type and chosen account (another currency's wallet) change what the list shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class TransactionHistoryStartTest {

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
    fun historyListsTheChosenAccountsMovesOfThePeriod() = MoneySteps.signedIn(server, "demo") { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        val now = System.currentTimeMillis() / 1000
        val usd = state.addAccount(demo, 9, 1, "Travel", 50.0)
        state.record(demo.primary(), 200.0, "Deposit", now - 20 * 24 * 3600)
        state.record(demo.primary(), -10.0, "Bet in Thimbles", now - 60)
        state.record(demo.primary(), 28.5, "Win in Thimbles", now - 30)
        state.record(usd, 50.0, "Transfer from the casino wallet", now - 10)

        MoneySteps.openTab(server, activity, R.id.account_games_item)
        MoneySteps.tap(server, { MoneySteps.top(activity)?.view }, activity.getString(R.string.option_history))
        assertEquals(listOf("Win in Thimbles", "Bet in Thimbles", "Deposit"), rows(activity, 3))

        filter(activity, R.id.two_weeks, "Main account")
        assertEquals(listOf("Win in Thimbles", "Bet in Thimbles"), rows(activity, 2))

        filter(activity, R.id.all_time, "Travel")
        assertEquals(listOf("Transfer from the casino wallet"), rows(activity, 1))
    }

    /** Opens the filter from the history's toolbar, picks the period, transactions and the account, applies. */
    private fun filter(activity: MainActivity, period: Int, account: String) {
        val history = StandInStart.await(server, "history screen") { MoneySteps.top(activity) as? TransactionHistoryFragment }
        history.requireView().findViewById<Toolbar>(R.id.toolbar_transaction_history).tapItem(R.id.open_filter)
        val filter = StandInStart.await(server, "filter screen") { (MoneySteps.top(activity) as? FilterHistoryFragment)?.view }
        // The filter's controls ignore a tap that comes too soon after the last one.
        StandInStart.tapPastGuard(filter.findViewById(period))
        StandInStart.tapPastGuard(filter.findViewById(R.id.transactions))
        var row = StandInStart.await(server, "account $account") { MoneySteps.text(filter, account) } as View
        while (row.parent !is RecyclerView) row = row.parent as View
        StandInStart.tapPastGuard(row.findViewById(R.id.radio_button))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StandInStart.tapUntil(server, "history after the filter", filter.findViewById(R.id.apply_button)) { MoneySteps.top(activity) as? TransactionHistoryFragment }
    }

    /** The messages of the history rows once the list holds the given number of rows. */
    private fun rows(activity: MainActivity, count: Int): List<String> = StandInStart.await(server, "$count history rows") {
        val list = (MoneySteps.top(activity) as? TransactionHistoryFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        list?.takeIf { it.isShown && it.childCount == count }
            ?.let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<android.widget.TextView>(R.id.message).text.toString() } }
    }
}
