/*
 * Draws a scaled slot machine background centred on the screen and lays three ThreeRowSpinView
 * reels over it in a LinearLayout, sizing and placing them as fixed fractions of that background's
 * height. Setting gameType builds the reels, and each reel copies alphaAnimationEnsListener when
 * it is created, so that listener must be assigned before gameType. setCoefficients, setValue and
 * the value array of spinToValues are indexed by reel position, so each needs an entry for every
 * reel. spinToValues reports completion through spinAnimationEndListener once all three reels
 * finish.
 */
package com.melvorix.three_row_slots.presentation.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isLaidOut
import bu.GameResources
import org.melvorix.core.presentation.custom_views.slots.common.SpinView
import org.melvorix.ui_common.utils.AndroidUtils
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class SlotsRouletteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var views: List<ThreeRowSpinView>
        get() = slotViews
        set(value) {
            slotViews = value
        }
    private var slotViews: List<ThreeRowSpinView> = mutableListOf()
    var spinAnimationEndListener: () -> Unit = {}
    var alphaAnimationEnsListener: () -> Unit = {}

    /**
     * Decoded on first read, using whatever gameType is set then; later gameType changes do not
     * reload it. A failure yields null, which turns every size and offset derived from it into 0.
     */
    private val slotMachineBg by lazy {
        try {
            BitmapFactory.decodeResource(resources, GameResources.getSlotMachineBackground(gameType))
                .run {
                    // The machine background spans 119% of the screen width, height keeps the aspect ratio
                    val slotsMachineBkgWidth = screenWidth * 1.19
                    // Inside run, width and height belong to the decoded bitmap. The factor
                    // cancels out, giving height * newWidth / width: on a 1000 px wide screen, a
                    // 595 x 400 image becomes 1190 x 800.
                    val scaledFactor = slotsMachineBkgWidth * 100 / width
                    val slotsMachineBkgHeight = height * scaledFactor / 100f
                    Bitmap.createScaledBitmap(
                        this,
                        slotsMachineBkgWidth.toInt(),
                        slotsMachineBkgHeight.toInt(),
                        false
                    )
                }
        } catch (e: Exception) {
            null
        }
    }

    var gameType: GameType = GameType.GAME_OF_THRONES
        set(value) {
            field = value
            // Each assignment creates three new reels, adds them as children, and adds
            // slotsSpaceHorizontal to both side paddings.
            slotViews = getSlotViews()
        }

    /**
     * Centres the background horizontally. A background wider than the screen starts at a negative
     * x: 500 - 595 = -95 in the example above.
     */
    private val bgDrawStartX by lazy {
        val halfScreenWidth = AndroidUtils.getScreenWidth(context) / 2
        slotMachineBg?.width?.div(2)?.let { (halfScreenWidth - it).toFloat() } ?: 0f
    }

    private val bgDrawStartY by lazy {
        val halfScreenHeight = screenHeight / 2
        slotMachineBg?.height?.div(2)?.let { (halfScreenHeight - it).toFloat() } ?: 0f
    }
    private val screenWidth = AndroidUtils.getScreenWidth(context)
    private val screenHeight = AndroidUtils.getScreenHeight(context)

    // Slot sizes are given as percentages of the machine background height
    private val slotsHeight by lazy { ((slotMachineBg?.height ?: 0) * 71.26) / 100f }

    private val slotsMarginHorizontal = AndroidUtils.dpToPx(context, 2.5f)
    private val slotsPaddingVertical = AndroidUtils.dpToPx(context, 2f)
    private val slotsSpaceHorizontal by lazy {
        ((slotMachineBg?.height ?: 0) * 5.84) / 100f
    }
    /**
     * For an 800 px background this gap is 144.4 px. With the background's top at 2000/2 - 400 =
     * 600 on a 2000 px screen, the reels start at y = 744.4.
     */
    private val slotsSpaceTop by lazy {
        ((slotMachineBg?.height ?: 0) * 18.05) / 100f
    }

    init {
        // ViewGroups skip onDraw by default; without this line the machine background would never
        // be painted.
        setWillNotDraw(false)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun createSpinView(): ThreeRowSpinView {
        return ThreeRowSpinView(context, alphaAnimationEnsListener)
            .also {
                it.y = (bgDrawStartY + slotsSpaceTop).toFloat()
                // Each reel is 71.26% of the background height tall (570 px for 800). A weight of
                // 1 on all three splits the remaining width equally after margins.
                it.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    slotsHeight.toInt(),
                    1f
                ).apply {
                    setMargins(slotsMarginHorizontal, 0, slotsMarginHorizontal, 0)
                }
                it.setPadding(
                    0,
                    slotsPaddingVertical,
                    0,
                    slotsPaddingVertical
                )
                addView(it)
            }
    }

    private fun getSlotViews() = buildList {
        repeat(3) {
            add(createSpinView())
        }
        setPadding(
            paddingLeft + slotsSpaceHorizontal.toInt(),
            paddingTop,
            paddingRight + slotsSpaceHorizontal.toInt(),
            paddingBottom
        )
    }

    fun setCoefficients(coefficientItem: Array<BooleanArray>) {
        slotViews.forEachIndexed { index, reel -> reel.setAlphas(coefficientItem[index]) }
    }

    fun startSpinning() {
        slotViews.forEach(ThreeRowSpinView::reset)
    }

    fun stopSpinning() {
        slotViews.forEach(ThreeRowSpinView::spin)
    }

    /**
     * Only value[index][0] is used for each reel, and a missing optional entry gives that reel an
     * empty array. One listener object is shared by all three reels, and each call makes a fresh
     * one, so its count starts at zero.
     */
    fun spinToValues(value: Array<IntArray>, optional: Array<Array<Drawable>>) {
        val listener = object : SpinView.SpinListener {
            private var count = 0

            override fun onFinished() {
                // Fires on the third onFinished of this call, whichever reels report it.
                count++
                if (count == 3) {
                    spinAnimationEndListener()
                }
            }
        }

        slotViews.forEachIndexed { index, spinView ->
            val values = optional.getOrElse(index){ emptyArray() }
            spinView.prepareSpin(
                finalValue = value[index][0],
                listener = listener,
                values = values
            )
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // onDraw runs before children are drawn, so the reels appear on top of the background.
        slotMachineBg?.let {
            canvas?.drawBitmap(it,
                bgDrawStartX,
                bgDrawStartY,
                null
            )
        }
    }

    /**
     * A reel's background drawable is built from the reel's measured size. If the reel is laid out
     * with no pending layout, resources and background are applied now. Otherwise they are applied
     * after the next layout pass.
     */
    fun setResources(drawables: Array<Drawable>) {
        slotViews.forEach { spinView ->
            if (spinView.isLaidOut && spinView.isLayoutRequested.not()) {
                spinView.setResources(drawables)
                spinView.background = SlotsBackgroundDrawable(
                    context = context,
                    gameType = gameType,
                    width = spinView.width,
                    height = spinView.height
                )
            } else {
                spinView.addOnLayoutChangeListener(object: View.OnLayoutChangeListener{
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing itself first makes the listener run only once, at the first
                        // layout change after registration.
                        spinView.removeOnLayoutChangeListener(this)
                        (v as ThreeRowSpinView).apply {
                            setResources(drawables)
                            background = SlotsBackgroundDrawable(
                                context = this@SlotsRouletteView.context,
                                gameType = gameType,
                                width = spinView.width,
                                height = spinView.height
                            )
                        }
                    }
                })
            }
        }
    }

    fun setValue(value: Array<Array<Drawable>>) {
        slotViews.forEachIndexed { index, spinView ->
            spinView.setValue(value[index])
        }
    }

    companion object
}
