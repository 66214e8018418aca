package com.melvorix.torsaria.features.promo.safes

import org.melvorix.slots.presentation.main.tap

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Safe from the promo shop: two safes bought with 100 of the 500 promo points, the safes screen played from its
 * bought-games panel; a safe that holds nothing opens empty, though the user holds points; the next opened safe's
 * points show in the panel and join the user's points, and it opens gold.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class SafesGameTest {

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
    fun buyASafeWithPointsAndOpenIt() = MoneySteps.signedIn(server, "demo") { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        PromoShopSteps.buyAndPlay(server, activity, "SAFE", 2, 400)
        val game = MoneySteps.started(server, activity, SafesActivity::class.java)
        val panel = game.findViewById<View>(R.id.boughtContainer)
        val count = panel.findViewById<TextView>(R.id.rotationCountTv)
        val safe = game.findViewById<ViewGroup>(R.id.safes).getChildAt(4)
        val info = panel.findViewById<TextView>(R.id.infoTv)
        StandInStart.await(server, "two safes bought") { panel.findViewById<View>(R.id.playBtn).takeIf { it.isEnabled && count.text.toString() == "2" } }.tap()
        // Seed 0: the safe holds nothing (the stand-in's first points).
        server.state().random.setSeed(0)
        StandInStart.tapPastGuard(safe)
        StandInStart.await(server, "nothing won") { info.takeIf { count.text.toString() == "1" && it.text.toString() == activity.getString(R.string.game_lose_status) } }
        assertEquals(R.drawable.ic_chest_empty, shadowOf(safe.findViewById<ImageView>(R.id.treasureIv).drawable).createdFromResId)

        val play = StandInStart.await(server, "one safe left") { panel.findViewById<View>(R.id.playBtn).takeIf { it.isEnabled } }
        play.tap()
        server.state().random.setSeed(1)
        StandInStart.tapPastGuard(safe)
        StandInStart.await(server, "the safe's points") { info.takeIf { count.text.toString() == "0" && it.text.startsWith(activity.getString(R.string.your_win3_title)) } }
        val won = synchronized(state) { state.promoPoints[demo.id]!! } - 400
        assertTrue("$won ${info.text}", won > 0 && info.text.contains(activity.getString(R.string.your_win3_value, won.toString())))
        assertEquals(0, synchronized(state) { state.boughtRotations[demo.id]!![40] })
        assertFalse(play.isEnabled)
        assertEquals(R.drawable.ic_chest_gold, shadowOf(safe.findViewById<ImageView>(R.id.treasureIv).drawable).createdFromResId)
    }
}
