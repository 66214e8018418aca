package org.melvorix.slots.presentation.main

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Fraud profiling: the start asks the (stand-in) ThreatMetrix profiler for a session; when the
 * signed-in user opens the deposit page from the account tab, the page address carries that
 * session's id as X-TMSessionId.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class ProfilingStartTest {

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
    fun depositPageCarriesProfilingSessionId() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")

        // The deposit page, as the account tab's "replenish" option opens it.
        val intent = PaymentActivity.createIntent(activity, true)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val url = await("payment page") {
            find(payment.window.decorView) { it is WebView }?.let { shadowOf(it as WebView).lastLoadedUrl }
        }
        val sessionId = Uri.parse(url).getQueryParameter("X-TMSessionId").orEmpty()
        println("Payment page: $url")
        assertTrue(url.contains("/paysystems/deposit"))
        assertTrue(sessionId.matches(Regex("[0-9a-f]{32}")))
        assertEquals(ApplicationLoader.instance.appComponent.profilingSession.getSessionId(), sessionId)
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
