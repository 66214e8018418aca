package jsbridge

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.melvorix.torsaria.features.thimbles.ThimblesFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A web game (501, no native type) from the home tab: its page loads from the stand-in with the user's
 * token; the page's bridge calls reach the screen: the loaded page opens the toolbar, a new balance shows,
 * a redirect opens another game.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class WebGameTest {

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
    fun webGameLoadsItsPageAndHearsTheBridge() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, 501)
        val screen = StandInStart.await(server, "web game") { home.childFragmentManager.fragments.firstOrNull { it is WebGameFragment && it.isResumed && it.view != null } }.requireView()
        val web = shadowOf(screen.findViewById<WebView>(R.id.webView))
        val account = server.state().userByLogin("demo").primary()
        val url = StandInStart.await(server, "game page") { web.lastLoadedUrl }
        assertTrue(url, url.startsWith("${server.baseUrl()}/games/embed?game=501&active_account=${account.id}&app_mode=mobile&language="))
        assertEquals("demo", server.state().userByToken(web.lastAdditionalHttpHeaders["token"])?.login)

        val bridge = web.getJavascriptInterface("xgamesWebHandler") as JsGameBridge
        bridge.pageIsLoadedEvent("{\"gameIsActive\":false}")
        StandInStart.await(server, "toolbar open") { screen.findViewById<View>(R.id.web_balance_layout).takeIf { it.isEnabled } }
        // The page bet 25 over its own calls and reports the account's new balance.
        account.money = 975.0
        bridge.updateBalance("{\"newBalance\":975.0,\"userId\":\"${account.id}\"}")
        StandInStart.await(server, "new balance") { screen.findViewById<TextView>(R.id.web_balance_value).text.takeIf { it.contains("975") } }
        bridge.redirectToGame("{\"idGame\":62}")
        StandInStart.await(server, "thimbles") { home.childFragmentManager.fragments.firstOrNull { it is ThimblesFragment && it.isResumed } }
        Unit
    }
}
