package org.melvorix.slots.presentation.main

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Analytics and logging: the start's log lines reach the log server through SysLog; the domain
 * lookup's result arrives at the stand-in's "/log/Android" as the text SysLog builds. Also prints
 * the outside hosts the start tried, which StandInStart sends to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class AnalyticsStartTest {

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
    fun startSendsDomainLogToSysLog() {
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // DomainResolver reports the domain it found to LogManager, which SysLog sends as "message: <text>".
        val line = await("domain log line") { server.state().logs.firstOrNull { it == "message: ${server.baseUrl()} - active" } }
        println("Outside hosts sent to the stand-in: ${StandInStart.outsideHosts}")
        assertTrue(server.state().calls.contains("POST /log/android"))
        assertTrue(line.isNotEmpty())
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
