package com.melvorix.torsaria.features.leftright.leftrighthand

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import java.time.Duration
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

/**
 * Left or Right Hand from the games hub: a bet of 10, the right hand holds the coin (the stand-in's draw, seed 1),
 * the win of the first step (x1.9) taken: the balance 1009; the result dialog closed, a second bet of 10 on the same
 * screen: the balance 999.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class LeftRightHandGameTest {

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
    fun pickAHandAndTakeTheWin() {
        StandInStart.withMainActivity { activity ->
            StandInStart.signIn(server, activity, "demo", "demo")
            val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.LEFT_RIGHT_HAND.getGameId())
            val screen = StandInStart.await(server, "left or right hand") { home.childFragmentManager.fragments.firstOrNull { it is LeftRightHandFragment && it.isResumed && it.view != null } }
            val game = screen.requireView()
            val play = StandInStart.await(server, "bet panel") { game.findViewById<View>(R.id.btnPlay).takeIf { it.isShown } }

            StandInStart.await(server, "bet limits") { StandInStart.texts(play).takeIf { texts -> texts.any { "More value" in it } } }
            play.findViewById<TextView>(R.id.numbers_text).text = "10"
            // The screen looks up an unfinished round first; its late answer (no game) puts the bet panel back, so the bet waits for it.
            StandInStart.await(server, "the unfinished round looked up") { server.state().calls.firstOrNull { it.endsWith("/garage/getactivegame") } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            play.findViewById<View>(R.id.make_bet_button).tap()
            StandInStart.await(server, "the bet taken") { StandInStart.texts(game.findViewById(R.id.balance_view)).firstOrNull { it.contains("990") } }

            // Seed 1: the right hand holds (GarageApi's draw).
            server.state().random.setSeed(1)
            val right = StandInStart.await(server, "the hands") { game.findViewById<View>(R.id.rightHandView).takeIf { it.isShown && it.isEnabled } }
            StandInStart.tapPastGuard(right)
            val take = StandInStart.await(server, "the take-money offer") { game.findViewById<TextView>(R.id.btnTakeMoney).takeIf { it.isShown && it.isEnabled && "19" in it.text } }
            StandInStart.tapPastGuard(take)
            StandInStart.await(server, "the win taken") { server.state().userByLogin("demo").primary().money.takeIf { it == 1009.0 } }
            StandInStart.awaitBalance(server, game, 1009.0)
            // The take ends the round: its result dialog, then a second round on the same screen takes a bet of 10.
            StandInStart.shownDialog(server, screen.childFragmentManager, "the result dialog").findViewById<View>(R.id.btn_first_new).tap()
            StandInStart.await(server, "the bet panel again") { play.findViewById<TextView>(R.id.numbers_text).takeIf { play.isShown && it.isEnabled } }.text = "10"
            StandInStart.await(server, "the bet button") { play.findViewById<View>(R.id.make_bet_button).takeIf { it.isEnabled } }.tap()
            StandInStart.await(server, "the second bet taken") { server.state().userByLogin("demo").primary().money.takeIf { it == 999.0 } }
            StandInStart.awaitBalance(server, game, 999.0)
            assertEquals(listOf("POST /x1gamesauth/garage/makebetgame", "POST /x1gamesauth/garage/makeaction", "POST /x1gamesauth/garage/getcurrentwingame",
                "POST /x1gamesauth/garage/makebetgame"),
                server.state().calls.filter { it.startsWith("POST /x1gamesauth/garage/m") || it.endsWith("getcurrentwingame") })
        }
    }
}
