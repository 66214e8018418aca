/*
 * Lays out and animates a throw of dice inside a FrameLayout. Before any result, onLayout queues a
 * one-shot global layout pass that, only while the view has no children, fills it with a centred
 * row of initialCount idle dice. showResult clears the layout, schedules a buzz and a dice sound,
 * and takes scattered positions from a Poisson disk sampler, or from a jittered grid if sampling
 * throws. It then flies one DiceImageView per number into place, and each die lights up or dims
 * depending on winNumbers. Only the last die's callback reaches endAnimationListener, and
 * onMeasure must run first because it sets diceSize and centerY.
 */
package org.melvorix.yahtzee.presentation.custom

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Vibrator
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import telvalio.R
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import org.melvorix.ui_common.utils.AndroidUtils
import app.poisson.PoissonDiskSampler
import java.io.IOException
import java.util.ArrayList
import java.util.Random
import kotlin.math.min

open class DiceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Side of each die in pixels, recomputed on every measure pass and 0 before the first one.
     */
    private var diceSize = 0
    private var centerY = 0f
    private var spacing = AndroidUtils.dpToPx(context, SPACING.toFloat())
    /**
     * Is -1 in right-to-left locales, which mirrors the horizontal fly-in so dice enter from the
     * other side.
     */
    private val direction = if (AndroidUtils.isRtl(context)) -1 else 1


    private var diceCount: Int = 0

    private var mediaPlayer: MediaPlayer? = null
    private var initialCount: Int = DEFAULT_INITIAL_COUNT
    private var twicePreview: Boolean = false

    var endAnimationListener: (() -> Unit)? = null

    /**
     * Created once, on first use, from the width, height, diceSize and diceCount current at that
     * moment; later changes to those values are not seen by this instance.
     */
    private val dicePoints by lazy { PoissonDiskSampler(width, height, diceSize, diceCount) }

    init {
        loadSoundAndStyle(context, attrs)
    }

    /**
     * nextInt() can be negative, so each value after % 360 lies in -359..359, and a die may spin
     * either way.
     */
    private fun createRotation(view: DiceImageView): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            view,
            View.ROTATION, (random.nextInt() % 360).toFloat(), (random.nextInt() % 360).toFloat()
        )
    }

    // Fallback layout: a 3x2 grid of cells with random jitter, one cell is dropped
    private fun getDefaultPoints(): MutableList<Point> {
        // Example with width 600 and height 400: w = 200, wf3 = 100, hf = 200. The first point
        // then lands in 100..130 on both axes, and the fourth point's y lands in 300..330, because
        // the jitter is at most 15% of w or hf.
        val w = width / 3
        val wf3 = w / ROTATION_SPLIT_OVER
        val hf = height / ROTATION_SPLIT_OVER

        val values = listOf(0.0, 0.05, 0.1, 0.15)

        val points = listOf(
            Point(
                (wf3 + w * values[random.nextInt(values.size)]).toInt(),
                (wf3 + hf * values[random.nextInt(values.size)]).toInt()
            ),
            Point(
                (wf3 + w + w * values[random.nextInt(values.size)]).toInt(),
                (wf3 + hf * values[random.nextInt(values.size)]).toInt()
            ),
            Point(
                (wf3 + w + w + w * values[random.nextInt(values.size)]).toInt(),
                (wf3 + hf * values[random.nextInt(values.size)]).toInt()
            ),

            Point(
                (wf3 + w * values[random.nextInt(values.size)]).toInt(),
                (wf3 + hf + hf * values[random.nextInt(values.size)]).toInt()
            ),
            Point(
                (wf3 + w + w * values[random.nextInt(values.size)]).toInt(),
                (wf3 + hf + hf * values[random.nextInt(values.size)]).toInt()
            ),
            Point(
                (wf3 + w + w + w * values[random.nextInt(values.size)]).toInt(),
                (wf3 + hf + hf * values[random.nextInt(values.size)]).toInt()
            )
        ).toMutableList()
        // Leaves five points, so this fallback can place at most five dice.
        points.removeAt(random.nextInt(points.size))
        return points
    }

    private fun createTranslationX(point: Point, view: DiceImageView): ObjectAnimator {
        // Starts a full width off to the side and ends at the point's x less the sampler's
        // minDistance, truncated to Int; direction negates both ends.
        return ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_X,
            direction * width.toFloat(), direction * (point.x.toFloat() - dicePoints.minDistance.toInt())
        )
    }

    private fun createTranslationY(point: Point, view: DiceImageView): ObjectAnimator {
        // Falls from centerY (half the height) to the point's y less minDistance.
        return ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_Y,
            centerY, point.y.toFloat() - dicePoints.minDistance.toInt()
        )
    }

    private fun calculateDiceSize(measuredHeight: Int, measuredWidth: Int): Int {
        // A cell is half the height by a third of the width, and the die takes 60% of the smaller
        // side. For example, a 400x600 view gives min(200, 200) = 200, so diceSize is 120.
        val rawDaceSize = min(measuredHeight / ROTATION_SPLIT_OVER, measuredWidth / 3)

        return (rawDaceSize * PERCENT_DICE_FROM_CELL).toInt()
    }

    private fun createDice(value: Int, last: Boolean): DiceImageView {
        // Only the die built with last = true forwards its end callback, so the layout reports
        // once per throw.
        return DiceImageView(context).apply {
            endAnimationListener = {
                if (last) callEndAnimation()
            }
            setSideDice(value)
        }
    }

    /**
     * Prepares the player synchronously from the raw dice sound; an IOException is only printed,
     * which leaves the player unprepared. It then reads initial_count (default 2) and
     * twice_color_preview from XML.
     */
    private fun loadSoundAndStyle(context: Context, attrs: AttributeSet?) {
        mediaPlayer = MediaPlayer()

        try {
            val afd = getContext().resources.openRawResourceFd(R.raw.dice)
            mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            mediaPlayer?.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val obtainStyledAttributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DiceLayout, 0, 0
        )
        try {
            initialCount = obtainStyledAttributes.getInteger(
                R.styleable.DiceLayout_initial_count,
                DEFAULT_INITIAL_COUNT
            )
            twicePreview =
                obtainStyledAttributes.getBoolean(R.styleable.DiceLayout_twice_color_preview, false)
        } finally {
            // The TypedArray is recycled even when reading fails.
            obtainStyledAttributes.recycle()
        }
    }

    /**
     * Buzzes for 100 ms, then restarts the sound from the beginning if it is already playing. The
     * calls use ?. so nothing plays while mediaPlayer is null, and an IllegalStateException from
     * start is only printed.
     */
    private val vibrateAndPlay = Runnable {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        vibrator?.vibrate(100L)
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
                it.seekTo(0)
            }
        }
        try {
            mediaPlayer?.start()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun scheduleVibrate() {
        // Removing the pending runnable first means rapid repeated calls produce one buzz, 300 ms
        // after the latest call.
        removeCallbacks(vibrateAndPlay)
        postDelayed(vibrateAndPlay, DELAY_VIBRATE)
    }

    fun showResult(numbers: List<Int>, winNumbers: List<Int>) {
        // Clears the idle preview row or the previous throw.
        removeAllViews()

        scheduleVibrate()

        // Must be set before dicePoints is first read, since the lazy sampler takes its value
        // then.
        diceCount = numbers.size
        val dice = ArrayList<Point>()
        // Any exception from sampling switches to the jittered grid.
        try {
            dice.addAll(dicePoints.sample())
        } catch (e: Exception) {
            dice.addAll(getDefaultPoints())
        }

        // True only when winNumbers has exactly four different entries: [1,2,3,4] gives true,
        // [1,1,2,3] gives false.
        val twiceWinColor = winNumbers.size == 4 && winNumbers.toSet().size == 4
        // True when any face repeats, as in [2,2,5,1,3].
        val hasDoublesBonus = numbers.size != numbers.toSet().size
        // Faces already lit during this throw, filled in by the end callbacks.
        val list = mutableListOf<Int>()

        numbers.forEachIndexed { index, value ->
            val point = dice[index]
            val marker = createDice(value, index == numbers.size - 1)
            AnimatorSet().apply {
                this.play(createTranslationX(point, marker)).with(createTranslationY(point, marker))
                    .with(createRotation(marker))
                duration = DICE_ANIM_DURATION
                interpolator = FastOutSlowInInterpolator()
                addListener(AnimatorCallbacks(onEndAction = {
                    // with four distinct winning values and repeated dice only the first die of a value lights up
                    when {
                        !winNumbers.contains(value) -> marker.setInactive()
                        // With winNumbers [1,2,3,4] and numbers [2,2,3,4,1], whichever 2 finishes
                        // first lights up and the other falls to else and dims. With winNumbers
                        // [2,2,3,4], twiceWinColor is false, so both 2s light up.
                        twiceWinColor && hasDoublesBonus && !list.contains(value) -> {
                            list.add(value)
                            marker.setActive()
                        }
                        !twiceWinColor || !hasDoublesBonus -> marker.setActive()
                        else -> {
                            marker.setInactive()
                        }
                    }
                }))
                start()
            }
            // Each die sits at the layout's origin as a diceSize square; its visible position
            // comes only from the translations.
            addView(
                marker, ViewGroup.LayoutParams(
                    diceSize,
                    diceSize
                )
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        // A new listener is added on every layout pass, and each one removes itself after a single
        // run.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Once any child exists, the preview is not rebuilt, including after showResult.
                if (childCount > 0) return

                val context = context
                val linearLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                }

                // Since counter moves up together with i from 1, every die after the first gets 35
                // degrees: three dice are tilted -35, 35, 35.
                var counter = 1
                val layoutParams = LinearLayout.LayoutParams(
                    DiceLayout@ diceSize,
                    DiceLayout@ diceSize
                ).apply {
                    // For two or fewer dice, each side gets spacing shifted left by 2, which is
                    // four times the 4 dp spacing; larger rows use the plain spacing.
                    rightMargin = if (DiceLayout@ initialCount > 2) {
                        DiceLayout@ spacing
                    } else {
                        DiceLayout@ spacing.shl(2)
                    }
                    leftMargin = if (DiceLayout@ initialCount > 2) {
                        DiceLayout@ spacing
                    } else {
                        DiceLayout@ spacing.shl(2)
                    }
                }

                for (i in 0 until DiceLayout@ initialCount) {
                    val view = DiceImageView(context).apply {
                        rotation = -35f
                        if (i == counter) {
                            rotation = 35f
                            counter++
                        }
                        setSideDice(6)
                    }
                    linearLayout.addView(view, layoutParams)
                }

                addView(linearLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                })
            }
        })
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // diceSize comes from the measured size, but centerY reads height, which is the last
        // laid-out height and is 0 before the first layout.
        diceSize = calculateDiceSize(measuredHeight, measuredWidth)
        centerY = (height / ROTATION_SPLIT_OVER).toFloat()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores a player after a detach has released it; MediaPlayer.create also prepares it.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.dice)
        }
    }

    override fun onDetachedFromWindow() {
        // Releases the player and sets it to null, so the ?. calls in vibrateAndPlay skip the
        // sound while detached.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDetachedFromWindow()
    }

    private fun callEndAnimation() {
        endAnimationListener?.invoke()
    }

    companion object {

        /**
         * One Random shared by every instance.
         */
        private val random = Random()

        private const val ROTATION_SPLIT_OVER = 2

        private const val DEFAULT_INITIAL_COUNT = 2

        private const val DICE_ANIM_DURATION = 600L
        private const val DELAY_VIBRATE = 300L

        private const val SPACING = 4
        private const val PERCENT_DICE_FROM_CELL = 0.6
    }
}
