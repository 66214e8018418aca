package org.melvorix.slots.feature.homeGames

import org.melvorix.slots.presentation.main.tap

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.torsaria.features.thimbles.ThimblesFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.promoGames.presentation.news.NewsFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home tab's banner carousel shows the stand-in's home banners (type 11); tapping a game's
 * banner opens that game, and an information banner opens its news page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class HomeBannersTest {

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
    fun homeBannersOpenTheirGameOrPage() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        activity.findViewById<View>(R.id.home_item).tap()
        val home = await("home tab") { StandInStart.tabs(activity).firstOrNull { it.isVisible && it.rootFragment is HomeFragment } }
        fun carousel() = home.rootFragment!!.view?.findViewById<View>(R.id.banners_list)
            ?.findViewById<RecyclerView>(R.id.banners_recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
        val (game, info) = server.state().banners.filter { it.typeId == 11 }.partition { it.actionTypeId == 1 }
        // The carousel shows one banner at a time; the next one comes with a swipe.
        fun bannerView(title: String): View = await("banner $title") {
            carousel()?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in StandInStart.texts(it) }
                    ?: null.also { list.scrollToPosition((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1) }
            }
        }
        assertEquals(listOf(info.single().description, info.single().title), StandInStart.texts(bannerView(info.single().title)))

        bannerView(info.single().title).tap()
        val news = await("news page") { home.childFragmentManager.fragments.firstOrNull { it is NewsFragment && it.isResumed } }
        await("news text") { StandInStart.texts(news.requireView()).takeIf { info.single().description in it } }
        activity.onBackPressed()
        await("home again") { home.rootFragment?.takeIf { it.isResumed && home.childFragmentManager.fragments.none { f -> f is NewsFragment } } }

        bannerView(game.single().title).tap()
        await("the banner's game") { home.childFragmentManager.fragments.firstOrNull { it is ThimblesFragment && it.isResumed } }
        Unit
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
