package com.melvorix.torsaria.features.promo.memories

import org.melvorix.slots.presentation.main.tap

import android.view.ViewGroup
import android.widget.TextView
import com.melvorix.torsaria.features.promo.PromoShopSteps
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * Memory from the promo shop: a round bought with 50 of the 500 promo points, a sport picked; the round takes the
 * rotation, a pair is found and the next two cards miss: the round's points show in the bought-games panel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "w411dp-h891dp")
class MemoryGameTest {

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
    fun buyARoundWithPointsAndFindAPair() = MoneySteps.signedIn(server, "demo") { activity ->
        val state = server.state()
        val demo = state.userByLogin("demo")
        PromoShopSteps.buyAndPlay(server, activity, "MEMORY", 1, 450)
        val memories = StandInStart.await(server, "memory") { MoneySteps.top(activity)?.takeIf { it is MemoriesFragment && it.isResumed && it.view != null } }
        val view = memories.requireView()
        val count = view.findViewById<TextView>(R.id.rotationCountTv)
        StandInStart.await(server, "one round bought") { count.takeIf { it.text.toString() == "1" } }
        state.random.setSeed(1)
        view.findViewById<ViewGroup>(R.id.memoriesView).getChildAt(0).tap()

        val game = MoneySteps.started(server, activity, MemoriesGameActivity::class.java)
        assertEquals("Football", game.findViewById<TextView>(R.id.sport_title).text.toString())
        val board = game.findViewById<ViewGroup>(R.id.memories)
        StandInStart.await(server, "the dealt cards") { board.takeIf { it.childCount == 12 } }
        assertEquals(0, synchronized(state) { state.boughtRotations[demo.id]!![39] })
        val cards = synchronized(state) { state.memoryRounds[demo.id]!!.cards }
        val pair = (1 until 12).first { cards[it] == cards[0] }
        val miss = (1 until 12).first { cards[it] != cards[0] }
        val other = (1 until 12).first { it != pair && cards[it] != cards[0] && cards[it] != cards[miss] }
        for (cell in listOf(0, pair, miss, other)) {
            StandInStart.await(server, "cell $cell closed") { board.getChildAt(cell)?.takeIf { it.isEnabled } }.tap()
            StandInStart.await(server, "cell $cell open") { (board.getChildAt(cell) as TextView).text.toString().takeIf { it == "${cards[cell]}" } }
        }

        StandInStart.await(server, "the round's end") { shadowOf(game).resultIntent?.takeIf { game.isFinishing } }
        shadowOf(activity).receiveResult(game.intent, shadowOf(game).resultCode, shadowOf(game).resultIntent)
        val info = view.findViewById<TextView>(R.id.infoTv)
        StandInStart.await(server, "the round's points") { info.takeIf { it.isShown && it.text.startsWith(activity.getString(R.string.your_win3_title)) } }
        assertEquals(460, synchronized(state) { state.promoPoints[demo.id]!! })
        assertTrue(info.text.toString(), info.text.contains(activity.getString(R.string.your_win3_value, "10")))
    }
}
