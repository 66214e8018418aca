package org.melvorix.slots.feature.wallet.presentation.fragments

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
 * Multi-currency wallets: from the account tab's profile the wallet screen lists the main account;
 * adding a wallet in another currency (the currency chosen in its dialog, a name typed) opens that account
 * at the stand-in and lists it among the wallets; deleting it from its sheet closes it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class WalletStartTest {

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
    fun walletInAnotherCurrencyIsAddedAndDeleted() = MoneySteps.signedIn(server, "demo") { activity ->
        val demo = server.state().userByLogin("demo")
        val tab = MoneySteps.openTab(server, activity, R.id.account_games_item).requireView()
        val card = StandInStart.await(server, "profile card") { tab.findViewById<View>(R.id.account_profile_card)?.takeIf { it.isShown && it.hasOnClickListeners() } }
        // A tap too soon after the tab's own is ignored.
        StandInStart.tapUntil(server, "profile", card) { MoneySteps.top(activity)?.view?.findViewById<View>(R.id.active_wallet_card) }.tap()
        val wallets = screenView(activity, "wallet screen") { it.findViewById<TextView>(R.id.wallet_active_wallet_title)?.takeIf { t -> t.text.isNotEmpty() } }
        assertEquals("Main account", wallets.text.toString())

        // Add: the currency from its dialog, a name, the add button.
        screenView(activity, "add button") { it.findViewById<View>(R.id.add_wallet_button)?.takeIf { b -> b.isShown } }.tap()
        screenView(activity, "add wallet screen") { it.findViewById<View>(R.id.wallet_currency) }.tap()
        MoneySteps.tap(server, { dialogView(activity) }, "US Dollar")
        MoneySteps.tap(server, { dialogView(activity) }, activity.getString(R.string.select_label))
        val form = screenView(activity, "chosen currency") { v -> v.takeIf { MoneySteps.text(it, "US Dollar") != null } }
        form.findViewById<TextView>(R.id.wallet_name).text = "Travel"
        form.findViewById<View>(R.id.add_wallet_button).tap()

        screenView(activity, "new wallet in the list") { MoneySteps.text(it, "Travel")?.takeIf { _ -> it.findViewById<View>(R.id.wallet_active_wallet_title) != null } }
        val added = synchronized(server.state()) { demo.accounts.single { it.currencyId == 1 } }
        assertEquals("Travel", added.name)
        assertEquals(9, added.type)

        // Delete it from its sheet.
        MoneySteps.tap(server, { MoneySteps.top(activity)?.view }, "Travel")
        // Its sheet shows its own currency, not the main account's.
        val currency = StandInStart.await(server, "wallet sheet currency") { dialogView(activity)?.findViewById<TextView>(R.id.bottom_wallet_balance_currency) }
        assertEquals("$", currency.text.toString())
        StandInStart.await(server, "wallet sheet") { dialogView(activity)?.findViewById<View>(R.id.bottom_delete_wallet_layout) }.tap()
        StandInStart.await(server, "wallet deleted") { synchronized(server.state()) { true.takeIf { demo.accounts.none { it.id == added.id } } } }
        screenView<View>(activity, "list without it") { v -> v.takeIf { MoneySteps.text(it, "Travel") == null } }
    }

    @Test
    fun aWalletMadeActiveShowsAsTheActiveOne() = MoneySteps.signedIn(server, "demo") { activity ->
        val tab = MoneySteps.openTab(server, activity, R.id.account_games_item).requireView()
        val card = StandInStart.await(server, "profile card") { tab.findViewById<View>(R.id.account_profile_card)?.takeIf { it.isShown && it.hasOnClickListeners() } }
        StandInStart.tapUntil(server, "profile", card) { MoneySteps.top(activity)?.view?.findViewById<View>(R.id.active_wallet_card) }.tap()
        val title = screenView(activity, "wallet screen") { it.findViewById<TextView>(R.id.wallet_active_wallet_title)?.takeIf { t -> t.text.isNotEmpty() } }
        assertEquals("Main account", title.text.toString())

        // The bonus account is made active from its sheet, after the confirmation.
        MoneySteps.tap(server, { MoneySteps.top(activity)?.view }, "Bonus account")
        StandInStart.await(server, "wallet sheet") { dialogView(activity)?.findViewById<View>(R.id.bottom_make_active_layout) }.tap()
        MoneySteps.tap(server, { dialogView(activity) }, activity.getString(R.string.activate_label))
        screenView<TextView>(activity, "bonus account active") { it.findViewById<TextView>(R.id.wallet_active_wallet_title)?.takeIf { t -> t.text.toString() == "Bonus account" } }
    }

    /** The root view of the dialog on top of the visible tab, if one shows. */
    private fun dialogView(activity: MainActivity): View? =
        StandInStart.tabs(activity).firstOrNull { it.isVisible }?.childFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()?.lastOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView

    private fun <T : Any> screenView(activity: MainActivity, what: String, find: (View) -> T?): T =
        StandInStart.await(server, what) { MoneySteps.top(activity)?.view?.let(find) }
}
