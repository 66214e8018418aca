package org.melvorix.slots.presentation.main

import android.os.Looper
import java.time.Duration
import org.melvorix.slots.di.ApiConfig
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Shadows.shadowOf

/** What the tests that start the program share: the casino API stand-in and the wait for the start. */
internal object StandInStart {

    /**
     * Starts the stand-in and points the program at it. Called before Robolectric creates the
     * Application, so the start already reads these settings.
     */
    fun startServer(): CasinoApiServer {
        val server = CasinoApiServer().start(0)
        // Plain DNS goes to port 53; where this machine does not allow it, the DNS-over-HTTPS answer serves.
        runCatching { server.startDns(53) }
        ApiConfig.baseUrl = server.baseUrl()
        System.setProperty("domainresolver.doh", server.baseUrl() + "/resolve?type=16")
        System.setProperty("domainresolver.dns", "127.0.0.1")
        System.setProperty("dns.server", "127.0.0.1")
        return server
    }

    /** Idles the main looper while the start's background work answers, up to 30 s. */
    fun <T : Any> await(server: CasinoApiServer, what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("The start did not show the $what within 30 s; stand-in calls: ${server.state().calls}")
    }
}
