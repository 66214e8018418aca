package com.melvorix.torsaria.features.promo.lottery

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvorix.torsaria.features.promo.PromoShopSteps
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.games.R
import org.melvorix.slots.presentation.main.MoneySteps
import org.melvorix.slots.presentation.main.ShadowDrawableInflater
import org.melvorix.slots.presentation.main.StandInStart
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Lottery from the promo shop: one ticket bought with 50 of the 500 promo points, played from the bought-games
 * panel; the picked cell's points show on the uncovered ticket and in the panel, and join the user's points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class LotteryGameTest {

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
    fun buyATicketWithPointsAndPickACell() = MoneySteps.signedIn(server, "demo") { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        PromoShopSteps.buyAndPlay(server, activity, "LOTTERY", 1, 450)
        val game = MoneySteps.started(server, activity, LotteryActivity::class.java)
        val panel = game.findViewById<View>(R.id.boughtContainer)
        val count = panel.findViewById<TextView>(R.id.rotationCountTv)
        val play = StandInStart.await(server, "one ticket bought") { panel.findViewById<View>(R.id.playBtn).takeIf { it.isEnabled && count.text.toString() == "1" } }
        play.tap()
        server.state().random.setSeed(1)
        StandInStart.tapPastGuard(game.findViewById<ViewGroup>(R.id.lottery).getChildAt(4))

        val info = panel.findViewById<TextView>(R.id.infoTv)
        StandInStart.await(server, "the ticket's points") { info.takeIf { count.text.toString() == "0" && it.text.startsWith(activity.getString(R.string.your_win3_title)) } }
        val won = synchronized(state) { state.promoPoints[demo.id]!! } - 450
        val ticket = game.findViewById<ViewGroup>(R.id.lottery)
        assertEquals(won.toString(), (ticket.getChildAt(4) as TextView).text.toString())
        assertEquals(9, (0 until ticket.childCount).count { (ticket.getChildAt(it) as TextView).text.isNotEmpty() })
        assertTrue("$won ${info.text}", won > 0 && info.text.contains(activity.getString(R.string.your_win3_value, won.toString())))
        assertEquals(0, synchronized(state) { state.boughtRotations[demo.id]!![45] })
        assertFalse(play.isEnabled)
    }
}
