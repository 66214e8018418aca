package org.melvorix.slots.feature.payment.presentetion

import android.net.Uri
import android.webkit.WebView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Deposit and withdrawal: the account tab's options open the payment page for the user's main
 * account with the fraud-profiling session id; the stand-in serves that page (the payment system is not
 * rebuilt), and following its link to the result page ends the payment screen with the app's notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class PaymentStartTest {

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
    fun depositAndWithdrawPagesOpenFromTheAccountTab() = MoneySteps.signedIn(server, "demo") { activity ->
        MoneySteps.openTab(server, activity, R.id.account_games_item)
        val demo = server.state().userByLogin("demo")

        for ((option, action) in listOf(R.string.option_replenish to "deposit", R.string.option_withdrawal to "withdraw")) {
            MoneySteps.tap(server, { MoneySteps.top(activity)?.view }, activity.getString(option))
            val payment = MoneySteps.started(server, activity, PaymentActivity::class.java)
            val web = payment.findViewById<WebView>(R.id.web_view)
            val url = StandInStart.await(server, "$action page") { shadowOf(web).lastLoadedUrl }
            val page = Uri.parse(url)
            assertEquals("/paysystems/$action", page.path)
            assertEquals(demo.primary().id.toString(), page.getQueryParameter("sub_id"))

            // The web view fetches the page with the headers the app gave it.
            val headers = shadowOf(web).lastAdditionalHttpHeaders
            val html = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run {
                headers.forEach { (k, v) -> setRequestProperty(k, v) }
                inputStream.bufferedReader().readText()
            }
            assertTrue(html, html.contains("demo, account ${demo.primary().id}: 1000.00 EUR"))
            assertEquals("$action ${demo.primary().id} ${page.getQueryParameter("X-TMSessionId")}", server.state().paymentPages.last())

            // The page's link leads to the result page, which the screen watches for.
            val link = Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1]
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, server.baseUrl() + link)
            assertEquals(payment.getString(R.string.notification_payment_success), ShadowToast.getTextOfLatestToast())
            assertTrue(payment.isFinishing)
        }
    }
}
