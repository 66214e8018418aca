package org.melvorix.slots.presentation.main

import android.os.Looper
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.feature.geo.presenter.GeoBlockedDialog
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The geo block check (A3): when the stand-in reports the caller's country as not allowed, the start
 * ends in the blocking screen (GeoBlockedDialog over MainActivity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class GeoBlockStartTest {

    companion object {
        private lateinit var server: CasinoApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = CasinoApiServer().start(0)
            runCatching { server.startDns(53) }
            ApiConfig.baseUrl = server.baseUrl()
            System.setProperty("domainresolver.doh", server.baseUrl() + "/resolve?type=16")
            System.setProperty("domainresolver.dns", "127.0.0.1")
            System.setProperty("dns.server", "127.0.0.1")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun blockedCountryShowsBlockingScreen() {
        server.state().blockedCountries.add(server.state().clientCountryId)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val block = await("blocking screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<GeoBlockedDialog>().firstOrNull()
        }
        assertTrue(block.dialog?.isShowing == true)
    }

    /** Idles the main looper while the start's background work answers, up to 30 s. */
    private fun <T : Any> await(what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("The start did not show the $what within 30 s; stand-in calls: ${server.state().calls}")
    }
}
