package org.melvorix.slots.feature.tournament.presentation

import org.melvorix.slots.presentation.main.tap

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.feature.casino.CasinoTabs
import org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoFragment
import org.melvorix.slots.feature.tournament.presentation.leaders.TournamentLeadersFragment
import org.melvorix.slots.feature.tournament.presentation.qualifygames.TournamentQualifyGamesFragment
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.slots.presentation.promotions.PromotionsPush
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A signed-in user opens the promotions from their push and the tournaments tab; takes part in the
 * running tournament (the stand-in enters the player), sees themself among its leaders, reads its full
 * information and opens one of its qualifying games, whose page the stand-in hands out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class TournamentsTest {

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
    fun takePartSeeLeadersAndOpenAQualifyingGame() {
        val state = server.state()
        val demo = state.userByLogin("demo")!!
        PromotionsPush.openPage(server, 1) { activity, tab ->
            val tournament = state.tournaments.first()
            fun tournaments() = await("tournaments") {
                tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<TournamentsFragment>().firstOrNull()
                    ?.view?.findViewById<RecyclerView>(R.id.rv_tournaments)?.takeIf { it.isShown && it.childCount > 0 }
            }
            val list = tournaments()
            assertTrue(tournament.name in StandInStart.texts(list.getChildAt(0)))

            list.getChildAt(0).findViewById<View>(R.id.btn_tournament_enter).tap()
            val fragments = tab.rootFragment!!.childFragmentManager.fragments.filterIsInstance<TournamentsFragment>().single().childFragmentManager
            val joined = StandInStart.shownDialog(server, fragments, "taking part")
            assertTrue("You take part in ${tournament.name}" in StandInStart.texts(joined.window!!.decorView))
            joined.dismiss()
            assertTrue(synchronized(state) { demo.id in tournament.points })

            list.getChildAt(0).findViewById<View>(R.id.tv_tournament_leaders_show).tap()
            val leaders = await("leaders") { tab.childFragmentManager.fragments.firstOrNull { it is TournamentLeadersFragment && it.isResumed } }
            await("the user among the leaders") { StandInStart.texts(leaders.requireView()).takeIf { "You" in it } }
            activity.onBackPressed()

            tournaments().getChildAt(0).findViewById<View>(R.id.btn_tournament_rules).tap()
            val info = await("full info") { tab.childFragmentManager.fragments.firstOrNull { it is TournamentFullInfoFragment && it.isResumed } }
            val shown = await("rules and prizes") { StandInStart.texts(info.requireView()).takeIf { tournament.pointRules.first() in it.joinToString() } }
            assertTrue(shown.toString(), shown.any { it.endsWith("for places 1") })
            info.requireView().findViewById<View>(R.id.ll_qualify_games).tap()
            val games = await("qualifying games") { tab.childFragmentManager.fragments.firstOrNull { it is TournamentQualifyGamesFragment && it.isResumed } }
            val grid = games.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            val (gameId, name) = tournament.games.entries.first().toPair()
            CasinoTabs.card(server, grid, name).tap()

            val page = await("game page") { shadowOf(activity).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertTrue(page.dataString!!, page.dataString!!.startsWith(server.baseUrl() + "/casino/game/$gameId"))
        }
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T = StandInStart.await(server, what, probe)
}
