package org.melvorix.slots.feature.promoGames.presentation.news

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garretia.feature.info.rules.presentation.InfoWebActivity
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentFragment
import org.melvorix.slots.feature.stockGames.stocks.presentation.StocksFragment
import org.melvorix.slots.presentation.main.MainStocksFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.melvorix.stubs.server.StubState
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A promotion's news item, opened from the promotions list (BannerNavigator): the banner's
 * page shows the texts of its rule, and its link opens the site's page in the in-app browser with
 * the web token that the stand-in issued for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class NewsItemTest {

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
    fun newsItemOpensItsWebPageWithTheToken() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<View>(R.id.promo_item).tap()
        val tab = await("promotions tab") {
            StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is MainStocksFragment }
        }
        (tab.rootFragment!!.requireView().findViewById<TabLayout>(R.id.tab_layout).getChildAt(0) as ViewGroup).getChildAt(1).tap()
        val banner = server.state().banners.first { it.id == "1" }
        val rule = server.state().bannerRules.getValue("1")
        val list = await("the actions") {
            tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<StocksFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
        }
        (0 until list.childCount).map { list.getChildAt(it) }.first { banner.title in StandInStart.texts(it) }.tap()

        val news = await("news screen") { tab.childFragmentManager.fragments.firstOrNull { it is NewsFragment && it.isResumed } }
        val link = await("the news page's link") { viewWithText(news.view, rule.linkTitle) }
        assertEquals(listOf(banner.description) + rule.points + rule.linkTitle,
            StandInStart.texts(news.requireView().findViewById(R.id.vpNewsViewPager)))

        StandInStart.tapPastGuard(link)
        val page = Robolectric.buildActivity(InfoWebActivity::class.java, await("web page") { shadowOf(activity).nextStartedActivity }).setup().get()
        val webView = page.findViewById<WebView>(R.id.web_view)
        val url = await("page load") { shadowOf(webView).lastLoadedUrl }
        assertEquals(server.baseUrl().replace("http://", "https://") + rule.link, url)
        val token = server.state().webTokens.getValue(server.state().userByLogin("demo")!!.id)
        assertEquals(mapOf("Authorization" to token), shadowOf(webView).lastAdditionalHttpHeaders)
    }

    /** A rule's link without a trailing slash ("/promo/cashback") also opens under the site's address. */
    @Test
    fun linkWithoutTrailingSlashOpensUnderTheSite() = StandInStart.withMainActivity { activity ->
        val rule = server.state().bannerRules.getValue("1")
        server.state().bannerRules["1"] = StubState.BannerRule(rule.points, rule.linkTitle, rule.link.trimEnd('/'))
        try {
            StandInStart.signIn(server, activity, "demo", "demo")
            activity.findViewById<View>(R.id.promo_item).tap()
            val tab = await("promotions tab") {
                StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is MainStocksFragment }
            }
            (tab.rootFragment!!.requireView().findViewById<TabLayout>(R.id.tab_layout).getChildAt(0) as ViewGroup).getChildAt(1).tap()
            val title = server.state().banners.first { it.id == "1" }.title
            val list = await("the actions") {
                tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<StocksFragment>().firstOrNull()
                    ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
            }
            (0 until list.childCount).map { list.getChildAt(it) }.first { title in StandInStart.texts(it) }.tap()
            val news = await("news screen") { tab.childFragmentManager.fragments.firstOrNull { it is NewsFragment && it.isResumed } }
            StandInStart.tapPastGuard(await("the news page's link") { viewWithText(news.view, rule.linkTitle) })
            val page = Robolectric.buildActivity(InfoWebActivity::class.java, await("web page") { shadowOf(activity).nextStartedActivity }).setup().get()
            val url = await("page load") { shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl }
            assertEquals(server.baseUrl().replace("http://", "https://") + "/promo/cashback", url)
        } finally {
            server.state().bannerRules["1"] = rule
        }
    }

    /** A section's action (the daily tournament's) opens that section, not a news page. */
    @Test
    fun sectionActionOpensItsSection() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<View>(R.id.promo_item).tap()
        val tab = await("promotions tab") {
            StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is MainStocksFragment }
        }
        (tab.rootFragment!!.requireView().findViewById<TabLayout>(R.id.tab_layout).getChildAt(0) as ViewGroup).getChildAt(1).tap()
        val title = server.state().banners.first { it.id == "banner_1xGames_day_1xBet" }.title
        val list = await("the actions") {
            tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<StocksFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
        }
        await("the daily tournament's action") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in StandInStart.texts(it) }
                ?: null.also { list.scrollToPosition((list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1) }
        }.tap()
        await("daily tournament") { tab.childFragmentManager.fragments.firstOrNull { it is DailyTournamentFragment && it.isResumed } }
        Unit
    }

    private fun viewWithText(root: View?, text: String): View? =
        ArrayList<View>().also { root?.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
