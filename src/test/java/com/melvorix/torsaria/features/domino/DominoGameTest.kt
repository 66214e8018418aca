package com.melvorix.torsaria.features.domino

import org.melvorix.slots.presentation.main.tap

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.melvorix.torsaria.features.domino.views.BoneState
import com.melvorix.torsaria.features.domino.views.DominoHandView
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

/**
 * Domino from the games hub: a bet of 10 deals the bones (seed 1106: the bot opens), the player lays a fitting
 * bone by dragging it from the hand onto the table, takes from the market when none fits and skips once the
 * market is empty, until the game ends as a fish that the player wins (the lower sum of pips): x2 pays 20.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class], qualifiers = "xxhdpi")
class DominoGameTest {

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
    fun layTakeAndSkipToTheEnd() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.DOMINO.getGameId())
        val domino = StandInStart.await(server, "domino") { home.childFragmentManager.fragments.firstOrNull { it is DominoFragment && it.isResumed && it.view != null } }
        val game = domino.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(game).takeIf { "Less value: 500" in it } }
        StandInStart.awaitActiveGameChecked(server, game)

        server.state().random.setSeed(1106)
        game.findViewById<TextView>(R.id.numbers_text).text = "10"
        // The bet panel takes a bet once the screen has unlocked it.
        StandInStart.await(server, "the bet button enabled") { game.findViewById<View>(R.id.make_bet_button).takeIf { it.isEnabled } }.tap()
        val hand = game.findViewById<DominoHandView>(R.id.your_hand)
        val take = game.findViewById<View>(R.id.take)
        val skip = game.findViewById<View>(R.id.skip)
        StandInStart.await(server, "the dealt bones") { hand.takeIf { it.isShown && it.getBoneCount() == 7 } }
        assertEquals(990.0, server.state().userByLogin("demo").primary().money, 0.001)

        val actions = listOf("makeaction", "takefrommarket", "skip")
        fun calls() = server.state().calls.count { call -> actions.any { call.endsWith("/domino/$it") } }
        // The board takes a move once the last answer's animations are over (its controls enabled again).
        var dialog: android.app.Dialog? = null
        val deadline = System.currentTimeMillis() + 150_000
        while (System.currentTimeMillis() < deadline) {
            dialog = domino.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstNotNullOfOrNull { it.dialog?.takeIf { d -> d.isShowing } }
            if (dialog != null) break
            settle()
            if (take.isEnabled && hand.isShown) move(hand, take, skip, ::calls)
        }
        if (dialog == null) dialog = StandInStart.shownDialog(server, domino.childFragmentManager, "the game's end")
        val texts = StandInStart.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.domino_fish)))
        assertTrue(texts.toString(), texts.any { "20" in it })
        assertTrue(server.state().calls.contains("POST /x1gamesauth/domino/takefrommarket"))
        assertTrue(server.state().calls.contains("POST /x1gamesauth/domino/skip"))
        assertEquals(990.0 + 20, server.state().userByLogin("demo").primary().money, 0.001)
    }

    /** Lets the looper and the clock run a little over a second, the hand's guard between two touches. */
    private fun settle() {
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    /** One move as the player makes it: skip or take where the board offers them, else drag a fitting bone to the table. */
    private fun move(hand: DominoHandView, take: View, skip: View, calls: () -> Int) {
        val before = calls()
        when {
            skip.isShown -> skip.tap()
            take.isShown -> take.tap()
            else -> {
                @Suppress("UNCHECKED_CAST")
                val bones = DominoHandView::class.java.getDeclaredField("bones").also { it.isAccessible = true }.get(hand) as List<BoneState>
                val bone = bones.firstOrNull { it.isAvailable() } ?: return
                val x = bone.getBounds().exactCenterX()
                val time = SystemClock.uptimeMillis()
                if (!hand.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, hand.height - 4f, 0))) return
                hand.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, 0f, 0))
            }
        }
        // The answer comes and its animations start (the controls locked) before the next look.
        StandInStart.await(server, "the answer to the move") { (calls() > before).takeIf { it } }
        settle()
    }
}
