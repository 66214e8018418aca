package com.melvorix.torsaria.features.crownandanchor

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.crownandanchor.views.SuitContainer
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowMediaPlayer

/** Crown and Anchor from the games hub: stakes of 10 on hearts and 5 on the diamond, three dice, the win and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class CrownAndAnchorGameTest {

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
    fun stakesOnTwoSuits() = StandInStart.withMainActivity { activity ->
        // The dice's sound: Robolectric's media player plays what it is told the file holds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        StandInStart.signIn(server, activity, "demo", "demo")
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.CROWN_AND_ANCHOR.getGameId())
        val crown = StandInStart.startedActivity(server, activity) as CrownAndAnchorActivity
        val game = crown.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }
        val suits = game.findViewById<SuitContainer>(R.id.vSuits).suitViews

        // A suit is picked, then the bet view's sum is put on it (2 hearts, 4 diamond).
        for ((suit, stake) in listOf(2 to "10", 4 to "5")) {
            suits.first { it.type == suit }.findViewById<View>(R.id.ivSuitImage).tap()
            game.findViewById<TextView>(R.id.numbers_text).text = stake
            game.findViewById<View>(R.id.make_bet_button).tap()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(listOf(0.0, 0.0, 10.0, 0.0, 5.0, 0.0), suits.sortedBy { it.type }.map { it.rate })

        // Seed 3: the dice show hearts, hearts and the crown; the hearts stake comes back with twice
        // its amount on top, the diamond stake is lost.
        server.state().random.setSeed(3)
        StandInStart.await(server, "play button") { game.findViewById<View>(R.id.btnPlay).takeIf { it.isShown } }.tap()
        val dialog = StandInStart.shownDialog(server, crown.supportFragmentManager, "result dialog")
        val balance = server.state().userByLogin("demo").primary().money
        assertEquals(985.0 + 30.0, balance, 0.001)
        val shown = StandInStart.texts(dialog.window!!.decorView)
        assertTrue("$shown", shown.contains(crown.getString(R.string.win_title)))
        assertTrue(StandInStart.texts(game.findViewById(R.id.tvResult)).any { "30" in it })
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.awaitBalance(server, game, balance)
        assertEquals(1, server.state().calls.count { it == "POST /x1gamesauth/crownanchor/makebetgame" })
    }
}
