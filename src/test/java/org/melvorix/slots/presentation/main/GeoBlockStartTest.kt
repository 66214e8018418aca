package org.melvorix.slots.presentation.main

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.feature.geo.presenter.GeoBlockedDialog
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The geo block check: when the stand-in reports the caller's country as not allowed, the start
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
            server = StandInStart.startServer()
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

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
