package org.melvorix.ui_common.moxy.activities

import org.melvorix.slots.presentation.main.tap

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garretia.feature.info.rules.presentation.InfoWebActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.homeGames.HomeFragment
import org.melvorix.slots.feature.promoGames.presentation.news.NewsFragment
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The in-app web page (WebPageMoxyActivity, here the news page's link from a home banner) hands a Telegram
 * link that the page opens to the Telegram app; with no app to take it, the page says so instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class WebPageHandOffTest {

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
    fun telegramLinksLeaveForTheTelegramApp() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<View>(R.id.home_item).tap()
        val home = await("home tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is HomeFragment } }
        val info = server.state().banners.single { it.typeId == 11 && it.actionTypeId == 0 }
        await("banner ${info.title}") {
            home.rootFragment!!.view?.findViewById<RecyclerView>(R.id.banners_recycler_view)?.takeIf { it.isShown }?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { info.title in StandInStart.texts(it) }
                    ?: null.also { list.scrollToPosition((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1) }
            }
        }.tap()
        val news = await("news page") { home.childFragmentManager.fragments.firstOrNull { it is NewsFragment && it.isResumed } }
        val rule = server.state().bannerRules.getValue(info.id)
        val link = await("the page's link") {
            ArrayList<View>().also { news.view?.findViewsWithText(it, rule.linkTitle, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        link.tap()
        val page = Robolectric.buildActivity(InfoWebActivity::class.java, await("web page") { shadowOf(activity).nextStartedActivity }).setup().get()
        val webView = page.findViewById<WebView>(R.id.web_view)
        await("page load") { shadowOf(webView).lastLoadedUrl }
        val client = shadowOf(webView).webViewClient
        val telegram = "https://t.me/melvorix_games"

        // No app takes the link: the page stays and says that Telegram is missing.
        shadowOf(ApplicationLoader.instance).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(webView, telegram))
        val missing = page.getString(R.string.social_app_not_found, "Telegam")
        await("no Telegram note") { StandInStart.texts(page.window.decorView).takeIf { missing in it } }
        assertEquals(null, shadowOf(page).nextStartedActivity)

        // With the Telegram app there, the link is handed to it.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(telegram))
        shadowOf(page.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.telegram.messenger"; name = "org.telegram.ui.LaunchActivity" }
        })
        assertTrue(client.shouldOverrideUrlLoading(webView, telegram))
        val handed = shadowOf(page).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, telegram), listOf(handed.action, handed.dataString))
        assertTrue(!page.isFinishing)
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
