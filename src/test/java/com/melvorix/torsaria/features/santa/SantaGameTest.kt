package com.melvorix.torsaria.features.santa

import org.melvorix.slots.presentation.main.tap

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Santa from the games hub: a game bought for 10 from the main account (the balance on screen falls to 990), then
 * played by picking one of the user's cards; the game's Santa points show and the bought game is spent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SantaGameTest {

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
    fun buyAGameAndPickACard() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.SANTA.getGameId())
        val santa = StandInStart.await(server, "santa") { home.childFragmentManager.fragments.firstOrNull { it is SantaFragment && it.isResumed && it.view != null } }
        val view = santa.requireView()
        val count = view.findViewById<TextView>(R.id.games_count)
        val play = view.findViewById<View>(R.id.play_button)
        StandInStart.await(server, "no games yet") { count.takeIf { it.text.toString() == activity.getString(R.string.game_is_available, "0") && !play.isEnabled } }
        view.findViewById<View>(R.id.buy_button).tap()
        StandInStart.await(server, "a game bought") { count.takeIf { it.text.toString() == activity.getString(R.string.game_is_available, "1") && play.isEnabled } }
        val demo = server.state().userByLogin("demo")
        assertEquals(1000.0 - 10, demo.primary().money, 0.001)
        StandInStart.await(server, "the price paid") { StandInStart.texts(view).firstOrNull { it == "990 €" } }

        StandInStart.tapPastGuard(play)
        server.state().random.setSeed(2)
        val field = view.findViewById<ViewGroup>(R.id.user_field)
        StandInStart.await(server, "the user's cards") { field.takeIf { it.isShown && it.childCount == 5 } }
        field.getChildAt(2).tap()
        val points = view.findViewById<TextView>(R.id.points_field)
        StandInStart.await(server, "the game's points") { points.takeIf { count.text.toString() == activity.getString(R.string.game_is_available, "0") && it.isShown } }
        val won = server.state().santaPoints[demo.id]!!
        assertEquals(activity.getString(R.string.santa_points, won.toString()), points.text.toString())
        assertEquals(0, server.state().santaRotations[demo.id])
        Unit
    }
}
