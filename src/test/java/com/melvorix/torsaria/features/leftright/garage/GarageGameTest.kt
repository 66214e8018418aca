package com.melvorix.torsaria.features.leftright.garage

import org.melvorix.slots.presentation.main.tap

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Garage from the games hub: a bet of 10, the right key opens the first lock (the stand-in's draw, seed 1); the win
 * so far (19) is taken: the balance 1009; the result dialog closed, a second bet of 10 on the same screen: 999.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class GarageGameTest {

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
    fun betPickAndTake() {
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.GARAGE.getGameId())
            val screen = StandInStart.await(server, "garage") { home.childFragmentManager.fragments.firstOrNull { it is GarageFragment && it.isResumed && it.view != null } }
            val game = screen.requireView()
            val play = StandInStart.await(server, "bet panel") { game.findViewById<View>(R.id.btnPlay).takeIf { it.isShown } }
            StandInStart.await(server, "the balance") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it.startsWith("1000") } }

            play.findViewById<TextView>(R.id.numbers_text).text = "10"
            // The screen looks up an unfinished round first; its late answer (no game) puts the bet panel back, so the bet waits for it.
            StandInStart.await(server, "the unfinished round looked up") { server.state().calls.firstOrNull { it.endsWith("/garage/getactivegame") } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            play.findViewById<View>(R.id.make_bet_button).tap()
            StandInStart.await(server, "the bet taken") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it.contains("990") } }

            // Seed 1: the right key opens the lock (GarageApi's draw); the win so far (x1.9) is taken.
            server.state().random.setSeed(1)
            val widget = activity.findViewById<ViewGroup>(R.id.gameWidget)
            StandInStart.await(server, "the keys") { widget.getChildAt(6).takeIf { it.isShown && it.isEnabled } }.tap()
            val take = StandInStart.await(server, "the take-money offer") { game.findViewById<TextView>(R.id.btnTakeMoney).takeIf { it.isShown && it.isEnabled && "19" in it.text } }
            // The key's animation over, the screen turns with the device again.
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
            StandInStart.tapPastGuard(take)
            StandInStart.awaitBalance(server, game, 1009.0)
            // The take ends the round: its result dialog, then a second round on the same screen takes a bet of 10.
            StandInStart.shownDialog(server, screen.childFragmentManager, "the result dialog").findViewById<View>(R.id.btn_first_new).tap()
            StandInStart.await(server, "the bet panel again") { play.findViewById<TextView>(R.id.numbers_text).takeIf { play.isShown && it.isEnabled } }.text = "10"
            StandInStart.await(server, "the bet button") { play.findViewById<View>(R.id.make_bet_button).takeIf { it.isEnabled } }.tap()
            StandInStart.awaitBalance(server, game, 999.0)
            assertEquals(999.0, server.state().userByLogin("demo").primary().money, 0.001)
            assertEquals(2, server.state().calls.count { it == "POST /x1gamesauth/garage/makebetgame" })
        }
    }
}
