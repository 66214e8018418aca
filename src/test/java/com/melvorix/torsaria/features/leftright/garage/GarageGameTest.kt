package com.melvorix.torsaria.features.leftright.garage

import org.melvorix.slots.presentation.main.tap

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
 * Garage from the games hub: a bet of 10, the left key tried on the first lock; a lock that opens offers the
 * win so far, which is taken; the outcome reaches the balance on screen.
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

            server.state().random.setSeed(1)
            play.findViewById<TextView>(R.id.numbers_text).text = "10"
            // The screen looks up an unfinished round first; its late answer (no game) puts the bet panel back, so the bet waits for it.
            StandInStart.await(server, "the unfinished round looked up") { server.state().calls.firstOrNull { it.endsWith("/garage/getactivegame") } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            play.findViewById<View>(R.id.make_bet_button).tap()
            StandInStart.await(server, "the bet taken") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it.contains("990") } }

            val widget = activity.findViewById<ViewGroup>(R.id.gameWidget)
            StandInStart.await(server, "the keys") { widget.getChildAt(5).takeIf { it.isShown && it.isEnabled } }.tap()
            val take = game.findViewById<TextView>(R.id.btnTakeMoney)
            StandInStart.await(server, "the lock's outcome") { server.state().calls.lastOrNull()?.takeIf { it.endsWith("/garage/makeaction") } }
            StandInStart.await(server, "the take-money offer or the end") {
                take.takeIf { it.isShown && it.isEnabled } ?: StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it.contains("990") }?.let { take }
            }
            if (take.isShown) take.tap()
            val balance = server.state().userByLogin("demo").primary().money
            StandInStart.awaitBalance(server, game, balance)
            assertEquals(true, server.state().calls.contains("POST /x1gamesauth/garage/makebetgame"))
        }
    }
}
