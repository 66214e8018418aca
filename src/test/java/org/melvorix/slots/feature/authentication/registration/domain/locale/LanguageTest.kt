package org.melvorix.slots.feature.authentication.registration.domain.locale

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.accountGames.main.AccountFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.melvorix.stubs.server.Dictionaries
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Language: on a device set to Belarusian, which the program does not offer, it takes Russian (LocaleController sets it on the application and each screen), asks the
 * stand-in's dictionaries for it, and the screens show the Russian texts.
 */
@RunWith(RobolectricTestRunner::class)
// LanguageHelper works the language out once a process, into a constant that compiled code may keep: this test
// gets a sandbox of its own (its own copy of the util package's classes), as a new process would.
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "be", instrumentedPackages = ["org.melvorix.slots.util"])
class LanguageTest {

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
    fun unsupportedDeviceLanguageFallsBackToRussian() {
        StandInStart.withMainActivity { activity ->
            StandInStart.await(server, "home tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible } }
            // The tabs show while the dictionaries still load (a screen built before keeps the built-in texts);
            // the account tab is opened once the app's own texts are the dictionary's, as a user opening it later sees them.
            val russian = Dictionaries.STRINGS.getValue("account_unauthorized_message").getValue("3")
            StandInStart.await(server, "Russian dictionary") { activity.getString(R.string.account_unauthorized_message).takeIf { it == russian } }
            activity.findViewById<View>(R.id.account_games_item).tap()
            val account = StandInStart.await(server, "account tab") {
                StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is AccountFragment }
            }
            val message = StandInStart.await(server, "sign-in banner") {
                account.view?.findViewById<TextView>(R.id.account_unauthorized_message)?.takeIf { it.isShown }
            }
            assertEquals(russian, message.text.toString())
            assertTrue(server.state().calls.contains("GET /translate/v1/mobile/gettranslates"))
            assertEquals("ru", activity.resources.configuration.locales[0].language)
        }
    }
}
