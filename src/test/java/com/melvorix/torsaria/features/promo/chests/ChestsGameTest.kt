package com.melvorix.torsaria.features.promo.chests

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
 * The Chest from the promo shop: two chests bought with 100 of the 500 promo points, the chest board played from the
 * bought-games panel twice; each opened chest's points show in the panel and join the user's points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class ChestsGameTest {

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
    fun buyAChestWithPointsAndOpenIt() = MoneySteps.signedIn(server, "demo") { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        PromoShopSteps.buyAndPlay(server, activity, "CHEST", 2, 400)
        val chests = StandInStart.await(server, "chests") { MoneySteps.top(activity)?.takeIf { it is ChestsFragment && it.isResumed && it.view != null } }
        val view = chests.requireView()
        val count = view.findViewById<TextView>(R.id.rotationCountTv)
        val play = StandInStart.await(server, "two chests bought") { view.findViewById<View>(R.id.playBtn).takeIf { it.isEnabled && count.text.toString() == "2" } }
        val chest = view.findViewById<ViewGroup>(R.id.chests).getChildAt(4)
        val info = view.findViewById<TextView>(R.id.infoTv)
        // Two rounds on the same board: the second Play closes the opened chest, which then takes the pick again.
        for (left in 1 downTo 0) {
            StandInStart.await(server, "play") { play.takeIf { it.isEnabled } }.tap()
            server.state().random.setSeed(1)
            StandInStart.tapPastGuard(chest)
            StandInStart.await(server, "the chest's points") { info.takeIf { count.text.toString() == "$left" && it.isShown && it.text.startsWith(activity.getString(R.string.your_win3_title)) } }
        }
        val won = (synchronized(state) { state.promoPoints[demo.id]!! } - 400) / 2
        assertTrue("$won ${info.text}", won > 0 && info.text.contains(activity.getString(R.string.your_win3_value, won.toString())))
        assertEquals(0, synchronized(state) { state.boughtRotations[demo.id]!![41] })
        assertFalse(play.isEnabled)
    }
}
