/*
 * Draws a chest whose key swings back and forth until a result arrives. Once the result is in, it
 * either plays an opening sequence that reveals a multiplier or fades out the key, and then
 * reports to a listener. reset() starts the swing loop, and setMultiplier and setChestState supply
 * the result from outside. At the end of each swing, the code reads state, multiplierText and
 * retryCount to choose whether to swing again, open, fade or stop. Every later step starts the
 * next one from its animator's end action, so the whole sequence runs as one chain. Subclasses
 * supply only the multiplier background drawable.
 */
package com.melvorix.torsaria.features.chests.common.views

import com.melvorix.utils.ColorFilterMode
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.melvorix.torsaria.R
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.viewcomponents.BaseFrameLayout
import com.melvorix.utils.setImageViewColorFilter

abstract class ChestWidget(context: Context) : BaseFrameLayout(context) {

    /**
     * Read at the end of every swing: SUCCESS or FAILURE together with a multiplier ends the loop,
     * and DESTROY stops it silently.
     */
    var state: ChestState = ChestState.INIT

    /**
     * Both color filters are applied only in initViews, so they take effect only if set before it
     * runs.
     */
    var keyColorFilter: Int? = null

    var chestColorFilter: Int? = null

    /**
     * Alternates the swing target between -45 and 45 degrees; reset() does not clear it, so a new
     * loop may start in either direction.
     */
    private var swingFlipped = false

    /**
     * Counts swings that ended without finishing the loop; only at 3 or more can a SUCCESS or
     * FAILURE result end it.
     */
    private var retryCount = 0
    /**
     * Receives true at the end of both the success and the failure sequence.
     */
    private var endAnimationListener: ((Boolean) -> Unit) = {}

    protected abstract fun getMultiplierBackground(): Int

    private var multiplierText: String? = null

    override fun initViews() {
        super.initViews()

        findCachedView<ImageView>(R.id.multiplier_background).setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                getMultiplierBackground()
            )
        )
        chestColorFilter?.let {
            findCachedView<ImageView>(R.id.metal_backside).setImageViewColorFilter(it, ColorFilterMode.MULTIPLY)
            findCachedView<ImageView>(R.id.metal_bottom).setImageViewColorFilter(it, ColorFilterMode.MULTIPLY)
            findCachedView<ImageView>(R.id.metal_top).setImageViewColorFilter(it, ColorFilterMode.MULTIPLY)
        }
        keyColorFilter?.let {
            findCachedView<ImageView>(R.id.full_face_key).setImageViewColorFilter(it, ColorFilterMode.MULTIPLY)
        }
    }

    /**
     * After this, the next swing end does nothing and any pending callback becomes empty. That
     * includes the delayed one in moveMultiplierToFront, because it reads the field only when it
     * fires.
     */
    fun destroy() {
        state = ChestState.DESTROY
        endAnimationListener = {}
    }

    fun reset() {
        // moveMultiplierToFront leaves the multiplier as the parent's last child. Re-adding it at
        // index 2 puts it back behind the later children at half size for the next round.
        findCachedView<FrameLayout>(R.id.multiplier_layout).apply {
            findCachedView<FrameLayout>(R.id.parent_frame_layout).removeView(this)
            findCachedView<FrameLayout>(R.id.parent_frame_layout).addView(this, 2)
            scaleX = 0.5f
            scaleY = 0.5f
        }
        findCachedView<ImageView>(R.id.full_face_key).apply {
            this.isVisible = true
            alpha = 1f
        }
        retryCount = 0
        multiplierText = null
        findCachedView<FrameLayout>(R.id.chest_top).apply {
            this.translationY = 0f
        }
        state = ChestState.INIT

        // The swing loop starts only here, not in initViews.
        startSwing()

    }

    private fun startSwing() {
        findCachedView<ImageView>(R.id.full_face_key)
            .animate()
            .rotation(nextSwingAngle())
            .withEndAction {
                // Suppose the multiplier and SUCCESS are both set before the first swing ends.
                // Swings one to three then take the else branch and raise retryCount to 3, and the
                // fourth ends in revealMultiplier. So the key swings at least four times, 500 ms
                // each (250 delay + 250 duration). With state INIT and a multiplier set, it keeps
                // swinging without counting.
                when {
                    state == ChestState.DESTROY -> { /* no-op */
                    }
                    (retryCount >= 3 || state == ChestState.INIT) && multiplierText != null -> {
                        when (state) {
                            ChestState.SUCCESS -> revealMultiplier()
                            ChestState.FAILURE -> fadeOutKey()
                            ChestState.INIT -> startSwing()
                            else -> { /* no-op */
                            }
                        }
                    }

                    else -> {
                        // Also reached while multiplierText is null, so without setMultiplier the
                        // key keeps swinging until destroy().
                        retryCount++
                        startSwing()
                    }
                }

            }
            .setStartDelay(250)
            .setDuration(250)
            .start()
    }

    private fun nextSwingAngle(): Float {
        val angle = if (swingFlipped) {
            swingFlipped = false
            45
        } else {
            swingFlipped = true
            -45
        }

        return angle.toFloat()
    }


    /**
     * Failure path: over one second the key straightens and fades out, then the listener gets
     * true.
     */
    private fun fadeOutKey() {
        findCachedView<ImageView>(R.id.full_face_key)
            .animate()
            .rotation(0f)
            .alpha(0f)
            .setDuration(1000)
            .withEndAction {
                invokeEndAnimation()
            }
            .start()
    }

    /**
     * The multiplier spins almost a full turn while shrinking to a tenth, so the re-parenting that
     * follows happens while it is tiny.
     */
    private fun shrinkMultiplier() {
        val multiplierView = findCachedView<FrameLayout>(R.id.multiplier_layout)
        multiplierView.animate()
            .rotation(359f)
            .scaleX(0.1f)
            .scaleY(0.1f)
            .setDuration(300)
            .withEndAction {
                moveMultiplierToFront()
            }
            .start()
    }

    private fun moveMultiplierToFront() {
        val multiplierView = findCachedView<FrameLayout>(R.id.multiplier_layout)
        // Re-adding without an index makes it the last child, drawn above the chest parts.
        findCachedView<FrameLayout>(R.id.parent_frame_layout).removeView(multiplierView)
        findCachedView<FrameLayout>(R.id.parent_frame_layout).addView(multiplierView)
        multiplierView.animate()
            .rotation(0f)
            .scaleY(1f)
            .scaleX(1f)
            .setDuration(300)
            .withEndAction {
                // Waits one more second after the multiplier is back at full size before
                // reporting.
                Handler().postDelayed({
                    endAnimationListener(true)
                }, 1000)
            }
            .start()
    }

    private fun revealMultiplier() {
        // With multiplierText "2.5" the label reads "x2.5"; a null value leaves the previous text
        // in place.
        multiplierText?.let {
            String.format("x%s", it)
        }?.let {
            findCachedView<TextView>(R.id.multiplier_text)
                .text = it
        }

        findCachedView<ImageView>(R.id.full_face_key)
            .animate()
            .rotation(90f)
            .withEndAction {
                liftChestTop()
            }
            .setDuration(300)
            .start()
    }

    private fun liftChestTop() {
        // The key is hidden before the chest top slides 45 dp up over one second; reset() shows
        // the key again and returns the top to 0.
        findCachedView<ImageView>(R.id.full_face_key)
            .apply {
                isVisible = false
            }
        findCachedView<FrameLayout>(R.id.chest_top)
            .animate()
            .translationY(-AndroidUtils.dpToPx(context, 45f).toFloat())
            .setDuration(1000)
            .withEndAction { shrinkMultiplier() }
            .start()


    }

    override fun getLayoutView(): Int = R.layout.chest_layout_x


    val viewCache = mutableMapOf<Int, View>()

    /**
     * Looks each id up with findViewById once and reuses the result. The cast is unchecked, so T
     * must match the view's real type.
     */
    fun <T : View> findCachedView(id: Int): T = viewCache.getOrPut(id) {
        findViewById<T>(id)
    } as T

    enum class ChestState {
        INIT,
        SUCCESS,
        FAILURE,
        DESTROY
    }

    /**
     * Like setChestState, this only stores the value for the next swing end to read; both are
     * needed to leave the loop.
     */
    fun setMultiplier(value: String?) {
        multiplierText = value
    }

    fun setOnEndAnimation(animation: (Boolean) -> Unit) {
        endAnimationListener = animation
    }

    private fun invokeEndAnimation() {
        endAnimationListener(true)
    }

    fun setChestState(state: ChestState) {
        this.state = state
    }
}
