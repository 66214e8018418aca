package com.melvorix.torsaria.features.zentalio

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.zentalio.views.cross.CrossType
import com.melvorix.torsaria.features.zentalio.views.game.ZentaLioGameView
import com.melvorix.torsaria.features.zentalio.views.table.SeaTable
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

/** Sea Battle from the games hub: a bet of 10, the fleet placed, one shot at the bot's field, then surrender. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class SeaBattleGameTest {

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
    fun placeShipsShootAndSurrender() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        StandInStart.openGameFromHome(server, activity, TorsaRiaType.SEA_BATTLE.getGameId())
        val sea = StandInStart.startedActivity(server, activity) as ZentaLioActivity
        val window = sea.window.decorView
        StandInStart.await(server, "bet limits") { StandInStart.texts(window).takeIf { "Less value: 500" in it } }
        fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        window.findViewById<TextView>(R.id.numbers_text).text = "10"
        window.findViewById<View>(R.id.make_bet_button).tap()
        val field = sea.findViewById<ZentaLioGameView>(R.id.game_view)
        StandInStart.await(server, "placement buttons") { field.findCachedViewById(R.id.auto_place)?.takeIf { it.isShown } }
        pause()
        field.findCachedViewById(R.id.auto_place)!!.tap()
        assertTrue(field.allShipsPlaced())
        pause()
        server.state().random.setSeed(3)
        field.findCachedViewById(R.id.the_battle_begins)!!.tap()
        val bot = StandInStart.await(server, "the bot's field") { (field.findCachedViewById(R.id.bot_field) as SeaTable).takeIf { it.isShown } }
        assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)

        bot.squares[0].tap()
        StandInStart.await(server, "the shot") { bot.squares[0].cross }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/seabattle/makeaction"))
        val user = field.findCachedViewById(R.id.user_field) as SeaTable
        // A miss lets the bot shoot back at the player's field.
        if (bot.squares[0].cross == CrossType.CHECK) StandInStart.await(server, "the bot's shot") { user.squares.firstOrNull { it.cross != null } }

        StandInStart.await(server, "surrender") { sea.findViewById<View>(R.id.surrender_button).takeIf { it.isShown } }.tap()
        val dialog = StandInStart.shownDialog(server, sea.supportFragmentManager, "surrender dialog")
        assertTrue(StandInStart.texts(dialog.window!!.decorView).contains(sea.getString(R.string.fenlelia_concede_message)))
        dialog.findViewById<View>(R.id.btn_first_new).tap()
        StandInStart.await(server, "back to the placement") { (field.findCachedViewById(R.id.auto_place))?.takeIf { !bot.isShown } }
        assertTrue(server.state().calls.contains("POST /x1gamesauth/seabattle/surrender"))
        assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)
    }
}
