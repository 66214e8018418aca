package galrolor

import org.melvorix.slots.presentation.main.tap

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import app.ui.ids.ViewIds
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.junit.After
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
import org.robolectric.shadows.ShadowChoreographer

/** Fruit Cocktail from the games hub, a holder game: a spin of 10 on the holder's bet panel, the outcome and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class])
class FruitCocktailGameTest {

    @After
    fun framesAsBefore() {
        ShadowChoreographer.setPaused(false)
    }

    /**
     * The reels spin in an endlessly repeating animator and stop at one of its repeats once the fruit carousel
     * has stopped; Robolectric repeats an endless animator once only, so the reels would end before. Each
     * running endless animator is given a hundred repeats instead, long enough for the carousel.
     */
    private fun loopEndlessAnimators() {
        val handler = Class.forName("android.animation.AnimationHandler").getMethod("getInstance").invoke(null)
        val callbacks = handler.javaClass.getDeclaredField("mAnimationCallbacks").also { it.isAccessible = true }.get(handler) as List<*>
        callbacks.toList().filterIsInstance<ValueAnimator>().forEach {
            if (shadowOf(it).actualRepeatCount == ValueAnimator.INFINITE) it.repeatCount = 100
        }
    }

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
    fun spinOnTheHolderPanel() = StandInStart.withMainActivity { activity ->
        StandInStart.signIn(server, activity, "demo", "demo")
        val home = StandInStart.openGameFromHome(server, activity, TorsaRiaType.FRUIT_COCKTAIL.getGameId())
        val holder = StandInStart.await(server, "fruit cocktail") { home.childFragmentManager.fragments.firstOrNull { it is GalroLorFragment && it.isResumed && it.view != null } }
        val screen = holder.requireView()
        StandInStart.await(server, "bet limits") { StandInStart.texts(screen).takeIf { texts -> texts.any { "max 500" in it && "min 1" in it } } }

        server.state().random.setSeed(1)
        screen.findViewById<TextView>(R.id.bet_value).text = "10"
        val play = StandInStart.await(server, "play enabled") { screen.findViewById<View>(R.id.play).takeIf { it.isEnabled } }
        // From the spin on, frames come as the clock moves (as on a device) and the reels loop until told to stop.
        ShadowChoreographer.setPaused(true)
        play.tap()
        val endGame = screen.findViewById<View>(ViewIds.onex_holder_end_game_container)
        // The fruit carousel moves frame by frame in its onDraw; Robolectric draws no frames, so the test draws them.
        val carousel = screen.findViewById<View>(R.id.carousel)
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        StandInStart.await(server, "the end of the spin") {
            loopEndlessAnimators()
            carousel.draw(frame)
            endGame.takeIf { it.isShown }
        }
        val balance = server.state().userByLogin("demo").primary().money
        val shown = StandInStart.texts(endGame)
        assertTrue("$balance $shown", shown.contains(activity.getString(if (balance > 990.0) R.string.win_title else R.string.game_bad_luck)))
        assertEquals(1, server.state().calls.count { it == "POST /x1gamesauth/strawberriesslot/makebetgame" })
        val digits = "%.2f".format(java.util.Locale.US, balance).trimEnd('0').trimEnd('.')
        StandInStart.await(server, "new balance $balance") {
            StandInStart.texts(screen.findViewById(ViewIds.onex_holder_balance_container)).firstOrNull { digits in it.replace(",", "").replace(" ", "") }
        }
        Unit
    }
}
