/*
 * Shows one case item and spins its wheel of prize views. Construction inflates the layout and
 * wires the back and open buttons to callbacks set later through the setters. bindItem stores the
 * item, fills the texts, sizes the prize views from display metrics and places the given views on
 * a circle. It takes pictures and bets from the array passed to setDrawable, so setDrawable must
 * come first. startSpin rotates the wheel and, after a delay, refills the prizes through
 * setWinCoin; when the rotation ends it restores the first prize and calls the finish listener.
 */
package com.melvorix.torsaria.features.cases.views

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import casino.cases2.CategoryItem
import casino.cases2.ItemWheel
import casino.cases2.RaisingType
import com.google.android.material.switchmaterial.SwitchMaterial
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.ui_core.utils.animation.AnimationEndStartListener
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import res.LayoutIds
import res.StringRes
import app.ui.ids.ViewIds

class ViewCasesCurrentItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bindItem; a click on the open button before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var curItem: CategoryItem

    /**
     * The defaults do nothing, so clicks before the setters run are ignored.
     */
    private var listenerButtonOpen: (CategoryItem, RaisingType) -> Unit = { _, _ -> }
    private var listenerButtonBack: () -> Unit = { }
    private var gameFinishedListener: () -> Unit = { }

    /**
     * Read by position in bindItem and by random index 0..4 in setWinCoin, so it needs at least
     * five entries and at least as many as there are presents.
     */
    private var drawables: Array<ItemWheel> = arrayOf()

    /**
     * Empty until bindItem runs; startSpin reads presents[0], so calling it earlier throws.
     */
    private var presents: List<ConstraintLayout> = listOf()

    init {
        setupViews()
    }

    private fun setupViews() {
        inflate(context, LayoutIds.view_cases_current_item, this)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        findViewById<Button>(ViewIds.buttonBack).setOnClickListener { listenerButtonBack() }
        findViewById<Button>(ViewIds.buttonOpen).let {
            // The checkbox state is read at click time, so the raising type passed on is whatever
            // is selected when the button is pressed.
            it.setThrottledClick(Timeout.TIMEOUT_500) {
                listenerButtonOpen(
                    curItem,
                    findViewById<CasesCheckBox>(ViewIds.enlargeSum).numCheckBox
                )
            }
        }
    }

    // Fills the first, second and last present with random pictures; the first one shows the won coins
    private fun setWinCoin(curWinCoin: String) {
        // The picture index always comes from 0..4, whatever the array size. Reading presents[1]
        // means at least two presents are needed; with exactly two, the last write below replaces
        // the second one's content.
        with((0..4).random()) {
            (presents[0].getChildAt(0) as ImageView).setImageResource(
                drawables[this].imageInt
            )
        }
        (presents[0].getChildAt(1) as TextView).text = curWinCoin

        with((0..4).random()) {
            (presents[1].getChildAt(0) as ImageView).setImageResource(
                drawables[this].imageInt
            )
        }

        (presents[1].getChildAt(1) as TextView).text = drawables[drawables.indices.random()].bet

        with((0..4).random()) {
            (presents.last().getChildAt(0) as ImageView).setImageResource(
                drawables[this].imageInt
            )
        }

        (presents.last().getChildAt(1) as TextView).text = drawables[(0..4).random()].bet
    }

    fun bindItem(item: CategoryItem, presents: List<ConstraintLayout>, actionBarHeight: Int, screenWidth: Int) {
        curItem = item

        val textWin = resources.getString(
            StringRes.cases_item_winning_inside,
            MoneyFormatter.formatWithCurrency(item.min.floatToDouble(), item.currencySymbol),
            MoneyFormatter.formatWithCurrency(item.max.floatToDouble(), item.currencySymbol)
        )

        val textOpenButton = resources.getString(
            StringRes.cases_item_open_button_text,
            MoneyFormatter.formatWithCurrency(item.openSum.floatToDouble(), item.currencySymbol)
        )

        findViewById<TextView>(ViewIds.header).apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            // Pushes the header's end margin past the screen width plus 10 px.
            lp.marginEnd = screenWidth + 10
            layoutParams = lp
            text = textWin
        }

        findViewById<Button>(ViewIds.buttonOpen).text = textOpenButton

        findViewById<CasesCheckBox>(ViewIds.enlargeSum).apply {
            setTextInfo(item)
            setViewEnabled(false)
        }

        // Item sizes and the wheel centre guideline are derived from the screen size
        val metrics = context.resources.displayMetrics
        // Example: a 1080x1920 screen with a 120 px bar gives centerFinal 234, widthTable 291.6
        // and div 342.
        val centerFinal = (metrics.heightPixels - actionBarHeight) * 0.13
        var widthTable = (metrics.widthPixels * 0.63) - (metrics.widthPixels * 0.36)
        val div = (metrics.heightPixels - actionBarHeight) * 0.32 - centerFinal
        // Keeps the smaller of the two, here 291.6.
        widthTable = when {
            widthTable < div -> widthTable
            else -> div
        }
        // Example: 291.6 * 0.715 gives 208; the height is 208 * 1.07, truncated to 222; the offset
        // is (342 - 222) / 2 = 60.
        var widthWinItem = (widthTable * 0.715f).toInt()
        var widthWinItemHeight = (widthWinItem * 1.07f).toInt()
        var needOffsetCenterText = (div - widthWinItemHeight) / 2.0
        // If less than 20 px would remain above and below the item, the item is shrunk once to a
        // factor of 0.68; the offset is not checked again.
        if (needOffsetCenterText < 20) {
            widthWinItem = (widthTable * 0.68f).toInt()
            widthWinItemHeight = (widthWinItem * 1.07f).toInt()
            needOffsetCenterText = (div - widthWinItemHeight) / 2.0
        }
        // Example: 1080 * 1.56 gives 1684, so the guideline is 234 + 1684 + 111 + 60 = 2089. The
        // 111 comes from integer division of 222 by 2.
        val centerWinItem = (metrics.widthPixels * 1.56f).toInt()
        findViewById<Guideline>(ViewIds.center_horizontal).setGuidelineBegin(
            (centerFinal + centerWinItem + widthWinItemHeight / 2 + needOffsetCenterText).toInt()
        )

        // On screens 800 px tall or less, the fast-open switch gets a fixed height, text size and
        // padding, all in raw pixels.
        if (metrics.heightPixels <= 800) {
            findViewById<SwitchMaterial>(ViewIds.fast_open_switch).apply {
                // Assigning the params back to the switch makes it apply the new height.
                this.layoutParams.run {
                    height = 40
                    layoutParams = this
                }
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f)
                this.setPadding(16, 6, 0, 6)
            }
        }

        this.presents = presents
        // Each present is placed at the same circle radius, gets the same size, and shows the
        // drawable at its own index.
        presents.forEachIndexed { index, view ->
            (view.layoutParams as ConstraintLayout.LayoutParams).run {
                circleRadius = centerWinItem
                width = widthWinItem
                height = widthWinItemHeight
                view.layoutParams = this
            }
            (view.getChildAt(0) as ImageView).setImageResource(
                drawables[index].imageInt
            )
            (view.getChildAt(1) as TextView).text = drawables[index].bet
        }
    }

    fun startSpin(curWinCoin: String) {
        // Turning on the fast-open switch sets both the spin and the prize swap to zero delay.
        var durationAnimation = 4000L
        var durationAwait = 2000L
        val fastOpen = findViewById<SwitchMaterial>(ViewIds.fast_open_switch)
        if (fastOpen.isChecked) {
            durationAnimation = 0L
            durationAwait = 0L
        }

        // The first present stays dimmed and the win text stays hidden until the rotation ends.
        presents[0].alpha = 0.6f
        setWinTextVisible(false)

        // One full turn from 360 to 0 degrees about the view's own centre; fillAfter keeps the
        // final angle.
        val rotateAnim = RotateAnimation(360f, 0f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        rotateAnim.duration = durationAnimation
        rotateAnim.interpolator = AccelerateDecelerateInterpolator()
        rotateAnim.fillAfter = true
        rotateAnim.setAnimationListener(AnimationEndStartListener(
            {
                presents[0].alpha = 1f
                setWinTextVisible(true)
                gameFinishedListener.invoke()
            }
        ))

        findViewById<CasesWheelView>(ViewIds.p_boxes).startAnimation(rotateAnim)
        // The prizes are swapped while the wheel is still turning, at 2000 ms of a 4000 ms spin by
        // default. With zero delay, the swap is posted for the next pass of this thread's looper.
        Handler().postDelayed({
            setWinCoin(curWinCoin)
        }, durationAwait)
    }

    fun setWinTextVisible(visible: Boolean) {
        findViewById<TextView>(ViewIds.textWin).setVisibleOrGone(visible)
    }

    fun setBetWinText(text: String) {
        findViewById<TextView>(ViewIds.textWin).text = text
    }

    /**
     * Keeps the array passed in; bindItem and setWinCoin read from it later.
     */
    fun setDrawable(ids: Array<ItemWheel>) {
        drawables = ids
    }

    fun setGameFinishedListener(callUnit: () -> Unit) {
        this.gameFinishedListener = callUnit
    }

    fun setListenerButtonBack(callback: () -> Unit) {
        this.listenerButtonBack = callback
    }

    fun setListenerButtonOpen(callback: (item: CategoryItem, sum: RaisingType) -> Unit) {
        this.listenerButtonOpen = callback
    }

    companion object {
    }
}
