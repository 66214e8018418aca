package org.melvorix.slots.presentation.main

import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.prophylaxis.data.service.ProphylaxisService
import org.melvorix.slots.feature.prophylaxis.presentation.ProphylaxisActivity
import org.melvorix.slots.util.DateFormatter
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The maintenance watch: coming to the foreground starts ProphylaxisService; while the stand-in
 * reports a maintenance window, the watch opens the maintenance screen (ProphylaxisActivity) with the
 * window's dates. Robolectric only records service and activity starts, so the test creates the
 * recorded service and screen as the system would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class MaintenanceStartTest {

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
    fun maintenanceWindowShowsMaintenanceScreen() {
        val now = System.currentTimeMillis() / 1000
        server.state().maintenanceStart = now - 60
        server.state().maintenanceEnd = now + 3600

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = shadowOf(activity.application)

        val watch = await("maintenance watch") {
            app.nextStartedService?.takeIf { it.component?.className == ProphylaxisService::class.java.name }
        }
        val service = Robolectric.buildService(ProphylaxisService::class.java, watch).create()
        try {
            val screen = await("maintenance screen") {
                app.nextStartedActivity?.takeIf { it.component?.className == ProphylaxisActivity::class.java.name }
            }
            assertEquals(server.state().maintenanceStart, screen.getLongExtra("dateStart", 0))
            assertEquals(server.state().maintenanceEnd, screen.getLongExtra("dateEnd", 0))

            val shown = Robolectric.buildActivity(ProphylaxisActivity::class.java, screen).setup().get()
            val window = listOf(server.state().maintenanceStart, server.state().maintenanceEnd)
                .map { DateFormatter.formatUnixSeconds("dd MMMM HH:mm", it) }
            assertEquals(
                shown.getString(R.string.prophylaxis_message, window[0], window[1]),
                shown.findViewById<TextView>(R.id.tv_prophylaxis_message).text.toString()
            )
        } finally {
            service.destroy()
        }
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
