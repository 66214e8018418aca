/*
 * Scatters dice views over a FrameLayout at random positions that do not overlap, slides each one
 * in from an edge with rotation, and fires a delayed vibration and dice sound for each roll.
 * onMeasure sets diceSize to a fifth of the width, and onLayout derives spacing, diagonal and
 * margin from it; the roll methods depend on those values and on the current width and height.
 * When the layout has no children after a layout pass, it builds a centered horizontal preview row
 * of initialCount dice. Each roll clears the children, picks points through findFreePoint, and
 * animates one DiceImageView per value; two roll paths call onAnimationEndListener when the last
 * die's animation ends. The MediaPlayer is released on detach and created again on attach.
 */
package com.melvorix.torsaria.features.dice.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Vibrator
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import org.melvorix.ui_common.utils.AndroidUtils
import resources.R
import resources.StyleableIds
import java.io.IOException
import java.util.Random
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

open class DiceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var diceSize = 0
    private var spacing = 0
    /**
     * At construction diceSize is 0, so this starts at 0; onLayout recomputes it. The value is
     * sqrt(2·s²), the diagonal of a square die, so a die at any rotation fits in a circle of this
     * diameter; for diceSize 100, sqrt(20000) gives 141.
     */
    private var diagonal = sqrt((diceSize * diceSize shl 1).toDouble()).toInt()
    /**
     * This is the extra room a rotated die needs beyond its side (141 − 100 = 41 in the example
     * above), and it is used as the lowest coordinate findFreePoint may pick.
     */
    private var margin = diagonal - diceSize
    private var mediaPlayer: MediaPlayer? = null

    private var twiceColorPreview = false
    private var initialCount = DEFAULT_DICE_COUNT
    /**
     * Called from the companion's roll path and from animateRollWithWins once the last die's
     * animation has ended; showPlayerAndDealerDice never calls it.
     */
    var onAnimationEndListener: (() -> Unit)? = null

    init {
        initSoundAndAttributes(context, attrs)
    }

    /**
     * Adds one new DiceImageView for each saved state, sized with the current diceSize, without
     * removing the children already present.
     */
    fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState.getParcelableArrayList<DiceImageView.ViewState>(KEY_DICE_LAYOUT_STATE)?.let {
            val params = ViewGroup.LayoutParams(
                diceSize, diceSize
            )
            for (viewState in it) {
                val diceImageView = DiceImageView(context)
                diceImageView.applyViewState(viewState)
                addView(diceImageView, params)
            }
        }
    }

    /**
     * Only DiceImageView children with a non-null state are kept, so the preview LinearLayout
     * built in onLayout is never saved.
     */
    fun saveState(outState: Bundle) {
        val diceViewStates = ArrayList<DiceImageView.ViewState>()

        for (i in 0 until childCount) {
            (getChildAt(i) as? DiceImageView)?.getViewState()?.let {
                diceViewStates += it
            }
        }

        outState.putParcelableArrayList(
            KEY_DICE_LAYOUT_STATE,
            ArrayList(diceViewStates)
        )
    }

    private fun invokeAnimationEndListener() {
        onAnimationEndListener?.invoke()
    }

    /**
     * If reading the raw resource or prepare throws IOException, the trace is printed and the
     * player stays unprepared. The file descriptor is closed right after setDataSource. The
     * attribute defaults are 2 dice and false, and the TypedArray is recycled in finally even if a
     * read throws.
     */
    private fun initSoundAndAttributes(context: Context, attrs: AttributeSet?) {
        mediaPlayer = MediaPlayer().apply {
            try {
                val afd = getContext().resources.openRawResourceFd(R.raw.dice)
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
                prepare()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.DiceLayout, 0, 0
        )
        try {
            initialCount = typedArray.getInteger(
                StyleableIds.DiceLayout_initial_count,
                DEFAULT_DICE_COUNT
            )
            twiceColorPreview = typedArray.getBoolean(
                StyleableIds.DiceLayout_twice_color_preview,
                false
            )
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Each axis is drawn as margin plus the absolute remainder of a random int, so for width 500
     * and diceSize 100 the range is 500 − 141 − 41 = 318 and x falls in 41..358. The layout must
     * be larger than diagonal + margin on both axes, because otherwise the modulo divides by zero.
     * A candidate is accepted only if every earlier point is at least diagonal away.
     */
    private fun findFreePoint(points: List<Point>): Point {
        var counter = 0
        while (true) {
            val point = Point(
                margin + abs(random.nextInt() % (width - diagonal - margin)),
                margin + abs(random.nextInt() % (height - diagonal - margin))
            )

            // After too many attempts an overlapping point is accepted
            if (++counter > 10000000) {
                return point
            }

            // A center distance below diagonal means the circles enclosing the two rotated dice
            // would overlap.
            if (!points.any { p -> sqrt((p.x - point.x).toDouble().pow(2.0) + (p.y - point.y).toDouble().pow(2.0)) < diagonal }) {
                return point
            }
        }
    }

    /**
     * Removing the pending runnable first means several rolls in quick succession give a single
     * vibration and sound, 300 ms after the last call.
     */
    private fun scheduleVibration() {
        removeCallbacks(vibrationRunnable)
        postDelayed(vibrationRunnable, 300)
    }

    private val vibrationRunnable = Runnable {
        vibrateAndPlay(context, this@DiceLayout)
    }

    /**
     * Uses dealerDice 0, so the dimming in the end callback, which needs dealerDice 2, never runs.
     */
    fun setNumbers(numbers: List<String?>) {
        showNumbers(numbers, 0, emptyList())
    }

    fun showNumbers(numbers: List<String?>, dealerDice: Int, winNumbers: List<String>) {
        // Posting defers the roll to the UI thread's queue, after a pending layout, so width,
        // height and diceSize hold their laid-out values.
        post { animateDiceRoll(this@DiceLayout, numbers, dealerDice, winNumbers) }
    }

    /**
     * Player dice start just off the leading edge at −diceSize and dealer dice start at width.
     * Both start their vertical travel at the middle plus 0..99 px. In RTL, direction −1 mirrors
     * the start and end translationX values. No end listener is attached.
     */
    fun showPlayerAndDealerDice(player: List<Int>, dealer: List<Int>) {
        removeAllViews()
        scheduleVibration()

        val halfHeight = height / 2
        val points = ArrayList<Point>(player.size + dealer.size)
        val direction = if (AndroidUtils.isRtl(context)) -1 else 1
        val params = ViewGroup.LayoutParams(
            diceSize, diceSize
        )

        for (value in player) {
            val point = findFreePoint(points)
            points.add(point)

            val diceView = DiceImageView(context)
            diceView.diceValue = value

            AnimatorSet().apply {
                // The rotation start and end values are remainders of random ints, so each lies
                // between −359 and 359 degrees and a die can spin almost two turns.
                play(ObjectAnimator.ofFloat(diceView, "translationX", -diceSize * direction * 1f, point.x * direction * 1f))
                    .with(ObjectAnimator.ofFloat(diceView, "translationY", random.nextInt(100) + halfHeight * 1f, point.y.toFloat()))
                    .with(ObjectAnimator.ofFloat(diceView, "rotation", (random.nextInt() % 360).toFloat(), (random.nextInt() % 360).toFloat()))
                duration = 600
                interpolator = FastOutSlowInInterpolator()
                start()
            }

            addView(diceView, params)
        }

        for (value in dealer) {
            val point = findFreePoint(points)
            points.add(point)

            val diceView = DiceImageView(context)
            // Dealer dice get dealerDice 1, while player dice leave it untouched, so the two sets
            // can be drawn apart.
            diceView.dealerDice = 1
            diceView.diceValue = value

            AnimatorSet().apply {
                play(ObjectAnimator.ofFloat(diceView, "translationX", width * direction * 1f, point.x * direction * 1f))
                    .with(ObjectAnimator.ofFloat(diceView, "translationY", halfHeight + random.nextInt(100) * 1f, point.y.toFloat()))
                    .with(ObjectAnimator.ofFloat(diceView, "rotation", (random.nextInt() % 360).toFloat(), (random.nextInt() % 360).toFloat()))
                duration = 600
                interpolator = FastOutSlowInInterpolator()
                start()
            }

            addView(diceView, params)
        }
    }

    /**
     * Runs on every layout pass and adds a one-shot global layout listener each time. The listener
     * removes itself and builds the preview only when the layout is still empty, so the row
     * appears once and never after a roll has added dice.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        spacing = AndroidUtils.dpToPx(context, DICE_VIEW_MARGIN_DELTA)
        diagonal = sqrt((diceSize * diceSize shl 1).toDouble()).toInt()
        margin = diagonal - diceSize
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    if (childCount > 0) {
                        return
                    }

                    val linearLayout = LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                    }
                    val params = LinearLayout.LayoutParams(
                        diceSize,
                        diceSize
                    )

                    // Because result increases each time it matches, every index from 1 upward
                    // matches. For initialCount 2, die 0 gets −35° and die 1 gets +35° plus the
                    // twiceColorPreview dealer flag; for 3, dice 1 and 2 both do.
                    var result = 1
                    // spacing shl 2 is four times spacing. With two or fewer dice the wider margin
                    // spreads them apart; for example, 4 dp at density 2 gives 8 px, or 32 px.
                    params.rightMargin = if (initialCount > 2) spacing else spacing shl 2
                    params.leftMargin = if (initialCount > 2) spacing else spacing shl 2

                    for (i in 0 until initialCount) {
                        val diceImageView = DiceImageView(context)
                        diceImageView.rotation = -DICE_DEFAULT_ANGLE
                        if (result == i) {
                            diceImageView.dealerDice = if (twiceColorPreview) 1 else 0
                            result++
                            diceImageView.rotation = DICE_DEFAULT_ANGLE
                        }
                        // Preview dice always show 6, whatever count is configured.
                        diceImageView.diceValue = 6

                        linearLayout.addView(diceImageView, params)
                    }

                    // The unqualified LayoutParams resolves to FrameLayout.LayoutParams, which is
                    // what makes the gravity field available for centering the row.
                    val newParams =
                        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    newParams.gravity = Gravity.CENTER
                    addView(linearLayout, newParams)
                }
            })

        super.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // diceSize is 20% of the measured width, so a 500 px wide layout gives 100 px dice.
        diceSize = (measuredWidth.toFloat() * 0.2).toInt()
    }

    /**
     * MediaPlayer.create returns null if it cannot prepare the resource, so mediaPlayer can stay
     * null; vibrateAndPlay null-checks it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.dice)
        }
    }

    /**
     * Setting the field to null after release stops a vibration posted later from using a released
     * player.
     */
    override fun onDetachedFromWindow() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDetachedFromWindow()
    }

    /**
     * Every die gets dealerDice 3 and enters from the trailing edge. win is true only for exactly
     * four distinct win numbers. For numbers [2, 2, 5] and winNumbers [1, 2, 3, 4], win and
     * repeatNumber are both true. The first 2 whose end callback runs is activated, the other 2
     * falls to else and is dimmed, and 5 is dimmed.
     */
    fun animateRollWithWins(
        numbers: List<Int>,
        winNumbers: List<Int>
    ) {
        removeAllViews()
        scheduleVibration()

        val halfHeight = height / 2
        val points = ArrayList<Point>(numbers.size)
        val win = winNumbers.size == 4 && winNumbers.distinct().size == 4
        val repeatNumber = numbers.size != numbers.distinct().size
        val setActiveNumbers = ArrayList<Int>()

        val direction = if (AndroidUtils.isRtl(context)) -1 else 1
        numbers.forEachIndexed { index, number ->
            val point = findFreePoint(points)
            points.add(point)

            val diceView = DiceImageView(context).apply {
                dealerDice = 3
                diceValue = number
            }

            AnimatorSet().apply {
                play(
                    ObjectAnimator.ofFloat(
                        diceView,
                        View.TRANSLATION_X,
                        width * direction * 1f,
                        point.x * direction * 1f
                    )
                ).with(
                    ObjectAnimator.ofFloat(
                        diceView,
                        View.TRANSLATION_Y,
                        halfHeight * 1f,
                        point.y.toFloat()
                    )
                ).with(
                    ObjectAnimator.ofFloat(
                        diceView,
                        View.ROTATION,
                        (random.nextInt() % 360).toFloat(),
                        (random.nextInt() % 360).toFloat()
                    )
                )

                duration = 600
                interpolator = FastOutSlowInInterpolator()

                // setActiveNumbers is shared by all the dice of one roll, so which duplicate is
                // activated depends on the order in which the end callbacks run. The listener
                // fires after the callback of the die at the last index.
                addListener(
                    AnimatorCallbacks(
                        onEndAction = {
                            when {
                                // A die whose value is not a win number is dimmed. With four
                                // distinct win numbers and repeated rolls, only the first die
                                // showing each value is activated and later duplicates fall to
                                // else. Without a four-number win, every matching die is
                                // activated, and so is every match of a four-number win without
                                // repeats.
                                !winNumbers.contains(number) -> {
                                    diceView.alpha = 0.5f
                                }
                                win && repeatNumber && !setActiveNumbers.contains(number) -> {
                                    setActiveNumbers.add(number)
                                    diceView.setActive()
                                }
                                !win || !repeatNumber -> {
                                    diceView.setActive()
                                }
                                else -> {
                                    diceView.alpha = 0.5f
                                }
                            }
                            if (index == numbers.size - 1) invokeAnimationEndListener()
                        }
                    )
                )

                start()
            }

            addView(
                diceView,
                ViewGroup.LayoutParams(
                    diceSize,
                    diceSize
                )
            )
        }
    }

    companion object {
        /**
         * Bundle key under which saveState and restoreState exchange the list of die states.
         */
        private const val KEY_DICE_LAYOUT_STATE = "_dice_layout_state"
        private const val DEFAULT_DICE_COUNT = 2
        private const val DICE_VIEW_MARGIN_DELTA = 4f
        private const val DICE_DEFAULT_ANGLE = 35f
        /**
         * Vibration length in milliseconds passed to Vibrator.vibrate.
         */
        private const val VIBRATION_SIZE = 100L

        /**
         * A single Random instance is shared by every DiceLayout, for positions, entry offsets and
         * rotations.
         */
        private val random = Random()

        /**
         * A player that is already playing is paused and rewound to 0 before start, so the sound
         * restarts from the beginning on each roll. An IllegalStateException from start is printed
         * rather than thrown, so a player in a bad state does not stop the roll.
         */
        private fun vibrateAndPlay(
            context: Context,
            diceLayout: DiceLayout
        ) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            vibrator?.vibrate(VIBRATION_SIZE)

            diceLayout.mediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    it.seekTo(0)
                }
            }
            diceLayout.mediaPlayer?.let {
                try {
                    it.start()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Parses each value with Integer.parseInt, so a null or non-numeric entry throws
         * NumberFormatException in the middle of the loop, after earlier dice were added. Every
         * die enters from the trailing edge and starts its vertical travel at the middle.
         */
        private fun animateDiceRoll(
            diceLayout: DiceLayout,
            numbers: List<String?>,
            dealerDice: Int,
            winNumbers: List<String>
        ) {
            diceLayout.removeAllViews()
            diceLayout.scheduleVibration()

            val halfHeight = diceLayout.height / 2
            val points = ArrayList<Point>(numbers.size)
            val direction = if (AndroidUtils.isRtl(diceLayout.context)) -1 else 1
            val params = ViewGroup.LayoutParams(
                diceLayout.diceSize, diceLayout.diceSize
            )

            numbers.forEachIndexed { index, number ->
                val point = diceLayout.findFreePoint(points)
                points.add(point)

                val diceView = DiceImageView(diceLayout.context).apply {
                    this.dealerDice = dealerDice
                    diceValue = Integer.parseInt(number)
                }

                AnimatorSet().apply {
                    play(
                        ObjectAnimator.ofFloat(
                            diceView,
                            "translationX",
                            diceLayout.width * direction * 1f,
                            point.x * direction * 1f
                        )
                    ).with(
                        ObjectAnimator.ofFloat(
                            diceView,
                            "translationY",
                            halfHeight * 1f,
                            point.y.toFloat()
                        )
                    ).with(
                        ObjectAnimator.ofFloat(
                            diceView,
                            "rotation",
                            (random.nextInt() % 360).toFloat(),
                            (random.nextInt() % 360).toFloat()
                        )
                    )

                    duration = 600
                    interpolator = FastOutSlowInInterpolator()

                    // numbers - winNumbers removes every occurrence of any win value. For numbers
                    // ["3", "5"] and winNumbers ["5"] it leaves ["3"], so only die 0 matches and
                    // is dimmed. After the callback of the last index, the end listener runs.
                    addListener(
                        AnimatorCallbacks(onEndAction = {
                            if (dealerDice == 2) {
                                (numbers - winNumbers).forEach {
                                    // When dealerDice is 2, a die whose value is not in
                                    // winNumbers ends up at half alpha.
                                    if (it == numbers[index]) {
                                        diceView.alpha = 0.5f
                                    }
                                }
                            }
                            if (index == numbers.size - 1) diceLayout.invokeAnimationEndListener()
                        })
                    )

                    start()
                }

                diceLayout.addView(
                    diceView,
                    params
                )
            }
        }
    }
}
