package org.melvorix.slots.presentation.main

import android.os.Looper
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.feature.update.presentation.AppUpdateDialog
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The update check (A4): a release whose minimum version is above the app's (19) forces the update,
 * so the start shows the update dialog that cannot be dismissed (AppUpdateDialog).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class UpdateStartTest {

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
    fun forcedNewerReleaseShowsUpdateDialog() {
        server.state().releaseMinVersion = 20
        server.state().releaseVersion = 20
        server.state().releaseBuild = 1200

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val update = await("update dialog") {
            (activity.supportFragmentManager.findFragmentByTag(AppUpdateDialog.TAG) as? AppUpdateDialog)
                ?.takeIf { it.dialog?.isShowing == true }
        }
        assertFalse(update.isCancelable)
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
