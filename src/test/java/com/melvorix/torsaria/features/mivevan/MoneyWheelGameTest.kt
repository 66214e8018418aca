package com.melvorix.torsaria.features.mivevan

import org.melvorix.slots.presentation.main.tap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.mivevan.views.MiveVan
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
import org.robolectric.annotation.Config

/**
 * Money Wheel from the games hub, with 15 on the main account: a bet of 20 is refused by the game's own balance
 * check; a bet of 10 spins the wheel; the sector's win and the new balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class MoneyWheelGameTest {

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
    fun betFromTheHubAndSpinTheWheel() = StandInStart.withMainActivity { activity ->
        server.state().userByLogin("demo").primary().money = 15.0
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.MONEY_WHEEL.getGameId())
        val wheel = StandInStart.await(server, "money wheel") { home.childFragmentManager.fragments.firstOrNull { it is MiveVanFragment && it.isResumed && it.view != null } }
        val game = wheel.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it && it.any { t -> t.startsWith("15 ") } } }
        StandInStart.await(server, "the wheel's sectors") { server.state().calls.firstOrNull { it.endsWith("/fortune/getcoef") } }

        game.findViewById<TextView>(R.id.numbers_text).text = "20"
        game.findViewById<View>(R.id.make_bet_button).tap()
        val refusal = StandInStart.shownDialog(server, wheel.childFragmentManager, "not enough cash")
        assertTrue(StandInStart.texts(refusal.window!!.decorView).contains(activity.getString(R.string.not_enough_cash)))
        refusal.dismiss()
        assertTrue(server.state().calls.none { it.endsWith("/fortune/makebetgame") })

        server.state().random.setSeed(0)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        // The bet button ignores taps within a second of the last one.
        StandInStart.tapPastGuard(game.findViewById<View>(R.id.make_bet_button))
        StandInStart.await(server, "the bet") { server.state().calls.firstOrNull { it.endsWith("/fortune/makebetgame") } }
        // The wheel turns frame by frame as the screen draws it, until it stops on the sector.
        val view = game.findViewById<MiveVan>(R.id.wheel_view)
        val frame = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        val info = game.findViewById<TextView>(R.id.info_text)
        StandInStart.await(server, "the wheel's stop") { view.draw(frame); info.text.toString().takeIf { it.isNotBlank() } }

        val balance = server.state().userByLogin("demo").primary().money
        val won = balance - 5.0
        assertTrue("$balance ${info.text}", if (won > 0) info.text.contains("%.2f".format(won).trimEnd('0').trimEnd('.')) else info.text == activity.getString(R.string.game_lose_status))
        StandInStart.awaitBalance(server, game, balance)
        assertTrue(game.findViewById<View>(R.id.play_more).isShown)
    }
}
