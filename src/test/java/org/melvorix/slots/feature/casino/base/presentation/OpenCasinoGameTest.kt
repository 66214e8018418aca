package org.melvorix.slots.feature.casino.base.presentation

import org.melvorix.slots.presentation.main.tap

import android.app.PendingIntent
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import app.shortcut.ShortcutType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.CasinoTabs
import org.melvorix.slots.feature.casino.maincasino.presentation.MainCasinoFragment
import org.melvorix.slots.feature.dialogs.presentation.PlayBottomDialog
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Opening a casino game. Signed in, the user opens Pharaoh's Map for money: the stand-in opens it on
 * the main account and the custom tab shows its address with the wallet button (the account and the
 * provider); then Lucky Lemons as a demo, whose demo address the tab shows without a wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class OpenCasinoGameTest {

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
    fun gamesOpenForMoneyWithTheWalletAndAsDemo() = CasinoTabs.signedIn(
        server, CasinoTabs.shortcut(ShortcutType.SLOTS, 1004, "Pharaoh's Map")
    ) { activity ->
        val catalogue = CasinoTabs.catalogue(server, activity)
        val account = server.state().userByLogin("demo").primary().id

        val real = launch(activity, catalogue, "Pharaoh's Map")
        assertEquals("1000.0", real.requireDialog().findViewById<TextView>(R.id.balance).text.toString())
        real.requireDialog().findViewById<View>(R.id.container_play).tap()
        val tab = await("game tab") { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(server.baseUrl() + "/casino/game/1004?balance=$account", tab.dataString)
        val wallet = tab.getBundleExtra(CustomTabsIntent.EXTRA_ACTION_BUTTON_BUNDLE)!!
            .getParcelable<PendingIntent>(CustomTabsIntent.KEY_PENDING_INTENT)!!
        val walletIntent = shadowOf(wallet).savedIntent
        assertEquals(account, walletIntent.getLongExtra("balance_id", -1))
        assertEquals(8L, walletIntent.getLongExtra("product_id", -1))
        val opened = server.state().casinoOpenings.last().asJsonObject.getAsJsonObject("Request")
        assertEquals(account, opened.get("PlayerBonusId").asLong)
        assertFalse(opened.get("Demo").asBoolean)

        launch(activity, catalogue, "Lucky Lemons").requireDialog().findViewById<View>(R.id.container_play_free).tap()
        val demo = await("demo tab") { shadowOf(activity).nextStartedActivity }
        assertEquals(server.baseUrl() + "/casino/game/1001?demo=true", demo.dataString)
        assertFalse(demo.hasExtra(CustomTabsIntent.EXTRA_ACTION_BUTTON_BUNDLE))
        assertTrue(server.state().casinoOpenings.last().asJsonObject.getAsJsonObject("Request").get("Demo").asBoolean)
    }

    /** Taps the game's card and returns its launch sheet, which names the game. */
    private fun launch(activity: MainActivity, catalogue: MainCasinoFragment, name: String): PlayBottomDialog {
        val grid = catalogue.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        CasinoTabs.card(server, grid, name).tap()
        val sheet = await("launch sheet of $name") {
            catalogue.childFragmentManager.fragments.filterIsInstance<PlayBottomDialog>()
                .firstOrNull { it.dialog?.isShowing == true && it.requireDialog().findViewById<TextView>(R.id.title_game).text == name }
        }
        return sheet
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
