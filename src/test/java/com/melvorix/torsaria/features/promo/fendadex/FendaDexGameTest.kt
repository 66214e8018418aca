package com.melvorix.torsaria.features.promo.fendadex

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import com.melvorix.torsaria.features.promo.PromoShopSteps
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The promo games hub and the Wheel of Fortune: in the promotions tab's shop the user buys two spins of the wheel
 * with 100 of the 500 promo points, moves on to the game, and spins once: the wheel's panel counts the spins
 * left and shows the points won, which the stand-in adds to the user's points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class FendaDexGameTest {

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
    fun buySpinsWithPointsAndSpinTheWheel() = MoneySteps.signedIn(server, "demo") { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        PromoShopSteps.buyAndPlay(server, activity, "WHEEL OF FORTUNE", 2, 400)

        val game = MoneySteps.started(server, activity, FendaDexActivity::class.java)
        val panel = game.findViewById<View>(R.id.boughtContainer)
        StandInStart.await(server, "two spins bought") { panel.findViewById<TextView>(R.id.rotationCountTv).takeIf { it.text.toString() == "2" } }
        val play = panel.findViewById<View>(R.id.playBtn)
        val count = panel.findViewById<TextView>(R.id.rotationCountTv)
        val info = panel.findViewById<TextView>(R.id.infoTv)
        server.state().random.setSeed(3)
        play.tap()
        StandInStart.await(server, "the first spin's result") { info.text.toString().takeIf { count.text.toString() == "1" && it.startsWith(activity.getString(R.string.your_win3_title)) } }
        val won = synchronized(state) { state.promoPoints[demo.id]!! } - 400
        assertTrue("$won ${info.text}", won > 0 && info.text.contains(activity.getString(R.string.your_win3_value, won.toString())))

        // The last spin: with none left the panel's play stays off until more are bought.
        StandInStart.await(server, "play again") { play.takeIf { it.isEnabled } }
        StandInStart.tapPastGuard(play)
        StandInStart.await(server, "no spins left") { count.takeIf { it.text.toString() == "0" && !play.isEnabled } }
        assertEquals(0, synchronized(state) { state.boughtRotations[demo.id]!![37] })
        assertTrue(state.calls.count { it == "POST /1xgamespromobonusserviceauthorization/wheeloffortune/rotate" } == 2)
    }
}
