package galrolor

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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowValueAnimator
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** Fruit Cocktail from the games hub, a holder game: a spin of 10 on the holder's bet panel, the outcome and the new balance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDrawableInflater::class, FruitCocktailGameTest.LoopingValueAnimator::class])
class FruitCocktailGameTest {

    /**
     * The reels spin in an endlessly repeating animator and stop at one of its repeats once the fruit carousel
     * has stopped; Robolectric repeats an endless animator once only, so the reels would end before. While
     * [loops] is set, an endless animator repeats that many times, long enough for the carousel.
     */
    @Implements(ValueAnimator::class)
    class LoopingValueAnimator : ShadowValueAnimator() {
        @RealObject
        private lateinit var animator: ValueAnimator

        @Implementation
        override fun setRepeatCount(count: Int) {
            if (count == ValueAnimator.INFINITE && loops > 0) reflector(Animator::class.java, animator).setRepeatCount(loops)
            else super.setRepeatCount(count)
        }

        @ForType(ValueAnimator::class)
        interface Animator {
            @Direct
            fun setRepeatCount(count: Int)
        }

        companion object {
            var loops = 0
        }
    }

    @After
    fun framesAsBefore() {
        LoopingValueAnimator.loops = 0
        ShadowChoreographer.setPaused(false)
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
        LoopingValueAnimator.loops = 100
        ShadowChoreographer.setPaused(true)
        play.performClick()
        val endGame = screen.findViewById<View>(ViewIds.onex_holder_end_game_container)
        // The fruit carousel moves frame by frame in its onDraw; Robolectric draws no frames, so the test draws them.
        val carousel = screen.findViewById<View>(R.id.carousel)
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        StandInStart.await(server, "the end of the spin") { carousel.draw(frame); endGame.takeIf { it.isShown } }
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
