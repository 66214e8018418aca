package org.melvorix.slots.presentation.main

import android.view.View
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.accountGames.main.AccountFragment
import org.melvorix.slots.feature.homeGames.HomeFragment
import org.melvorix.stubs.server.CasinoApiServer
import org.melvorix.stubs.server.Dictionaries
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Dictionaries and translations: the start loads the app strings from the stand-in's
 * GetTranslates, and a screen opened afterwards shows the server's text instead of the bundled one
 * (the account tab's sign-in banner, account_unauthorized_message).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class DictionariesStartTest {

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
    fun startShowsServerTranslation() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("home tab") { StandInStart.tabs(activity).firstOrNull { it.rootFragment is HomeFragment } }

        activity.findViewById<View>(R.id.account_games_item).tap()
        val account = await("account tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is AccountFragment } }
        val translated = Dictionaries.STRINGS.getValue("account_unauthorized_message").getValue("1")
        // The banner shows before its text is set: await the text the user reads.
        await("sign-in banner saying \"$translated\"") {
            account.view?.findViewById<TextView>(R.id.account_unauthorized_message)?.takeIf { it.isShown && it.text.toString() == translated }
        }

        assertTrue(server.state().calls.contains("GET /translate/v1/mobile/gettranslates"))
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
