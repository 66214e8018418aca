package org.melvorix.slots.presentation.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.feature.homeGames.HomeFragment
import org.melvorix.slots.feature.accountGames.main.AccountFragment
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.xbill.DNS.ResolverConfig

/**
 * The start: ApplicationLoader and MainActivity against the casino API stand-in. A logged-out user
 * gets the home tab and the bottom bar of tabs after the splash; the bar's account tab shows the
 * sign-in banner, whose button opens the login screen. Prints what the screen shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowDrawableInflater::class])
class StartTest {

    companion object {
        private lateinit var server: CasinoApiServer

        // Runs before Robolectric creates the Application, so the start already reads these settings.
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
    fun loggedOutStartShowsHomeAndLeadsToLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val home = await("home tab") { StandInStart.tabs(activity).firstOrNull { it.rootFragment is HomeFragment } }
        println("Start screen (home tab): " + StandInStart.texts(activity.window.decorView).joinToString(" | "))
        screenshot(activity.window.decorView, File("target/start-screen.png"))
        assertTrue(home.isVisible)
        val tabBar = activity.findViewById<View>(R.id.bottom_navigation)
        assertTrue(tabBar.isShown)
        println("Tabs: " + StandInStart.texts(tabBar).joinToString(" | "))

        // The account tab of the bottom bar: its sign-in banner leads to the login screen.
        activity.findViewById<View>(R.id.account_games_item).tap()
        val account = await("account tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is AccountFragment } }
        await("sign-in banner") { account.view?.findViewById<View>(R.id.account_unauthorized_banner)?.takeIf { it.isShown } }
        println("Account tab: " + StandInStart.texts(account.requireView()).joinToString(" | "))

        account.requireView().findViewById<View>(R.id.authorize_button).tap()
        await("login screen") { account.childFragmentManager.fragments.firstOrNull { it is LoginFragment } }
        println("After the sign-in button: " + account.rootFragment?.javaClass?.simpleName)
        assertTrue(server.state().calls.any { it.endsWith("/static/status.json") })
    }

    /**
     * TXT lookups that find no domain (the DNS-over-HTTPS answer holds no TXT record, no DNS server answers):
     * the start gives up the domain and says so with its start message.
     */
    @Test
    fun startWithoutTxtDomainsShowsStartMessage() {
        val settings = listOf("domainresolver.doh", "domainresolver.dns", "dns.server").associateWith { System.getProperty(it) }
        System.setProperty("domainresolver.doh", server.baseUrl() + "/resolve?type=1")
        System.setProperty("domainresolver.dns", "127.0.0.2")
        System.setProperty("dns.server", "127.0.0.2")
        ResolverConfig.refresh()
        val probes = server.state().calls.count { it.endsWith("/static/status.json") }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val message = activity.getString(R.string.starter_message)
            await("start message") { StandInStart.texts(activity.window.decorView).firstOrNull { it == message } }
            assertEquals(probes, server.state().calls.count { it.endsWith("/static/status.json") })
        } finally {
            settings.forEach { (key, value) -> System.setProperty(key, value) }
            ResolverConfig.refresh()
        }
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)

    private fun screenshot(view: View, file: File) {
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
