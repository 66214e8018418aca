/*
 * Drop-down panel that lists bonuses over a game screen and shows the chosen one. setBonuses
 * builds the full list and setBonusSelected switches between that list and a one-row selected
 * list. Each pick, and each removal, reaches the caller only through the casinoBonusClickListener
 * callback. toggleRecycler opens or closes the list together with a dimmed backdrop, and a tap
 * outside both lists closes it.
 */
package com.melvorix.torsaria.features.common.views.bonus

import adapters.BonusListAdapter
import adapters.SelectedBonusAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvorix.torsaria.R
import com.melvorix.ui_core.utils.animation.AnimatorListenerAdapter2
import imageloader.ImageLoader
import kotlinx.android.synthetic.main.bonus_edge_panel_view_x.view.*
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.bet2.Bonus as BonusData
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.viewcomponents.BaseFrameLayout

class CasinoBonusPanelView @JvmOverloads constructor(context: Context, set: AttributeSet? = null) :
    BaseFrameLayout(context, set) {

    private var casinoBonusClickListener: (BonusData) -> Unit = {}
    private var openBonusList: () -> Unit = {}
    var selectedBonus: BonusData = BonusData.NoBonus.create()

    override fun getLayoutView() = R.layout.bonus_edge_panel_view_x

    private lateinit var adapter: BonusListAdapter

    /**
     * A bonus is unavailable only when its amount is exactly 0.
     */
    private val Int.isBonusUnavailable get() = this == 0

    /**
     * Gives true for an empty list, and throws if setBonuses has not run yet, since the adapter is
     * lateinit.
     */
    fun areAllBonusesUnavailable(): Boolean {
        return adapter.items.all { it.amount().isBonusUnavailable }
    }

    fun setBonusesAndShow(
        bonuses: List<BonusData>,
        imageManager: ImageLoader,
        showList: Boolean
    ) {
        setBonuses(bonuses, imageManager)
        // toggleRecycler flips the current state, so this opens the list when it is closed but
        // closes it if it is already open.
        if (bonuses.isNotEmpty() && showList) {
            toggleRecycler()
        }
    }

    fun toggleRecycler() {
        // The state comes from the container's visibility, which setRecyclerVisibility changes in
        // an animation listener rather than at once. isClickable follows that state, so the
        // panel's click listener catches taps only while the list is open.
        val isVisible = isRecyclerVisible()
        setRecyclerVisibility(!isVisible)
        setDarkBackground(!isVisible)
        isClickable = !isVisible
    }

    fun isRecyclerVisible() = recycler_container.visibility == View.VISIBLE

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Touches are never taken from the children, because the super result is returned
        // unchanged. Closing the list is only a side effect.
        val isInterceptedByChild = super.onInterceptTouchEvent(event)
        if (!isInterceptedByChild && isOutsideTouch(event))
            toggleRecycler()

        return isInterceptedByChild
    }

    /**
     * Only an UP or CANCEL while the list is open is checked. The touch y is shifted by each
     * list's window top before the row lookup: y 400 with a top of 150 looks for a row at 250,
     * while x is used as given. A null lookup means no row is there, so the result is true only
     * when neither list has a row at that point.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun isOutsideTouch(motionEvent: MotionEvent?): Boolean =
        motionEvent
            ?.takeIf { event ->
                isRecyclerVisible() && (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL)
            }
            ?.run {
                val location = IntArray(2)
                recycler_view.getLocationInWindow(location)
                val isTouchedRecycler =
                    recycler_view.findChildViewUnder(
                        x,
                        y - location[1]
                    ) == null

                val selectedLocation = IntArray(2)
                selected_recycler_view.getLocationInWindow(selectedLocation)
                val isTouchedSelectedRecycler = selected_recycler_view.findChildViewUnder(
                    x,
                    y - selectedLocation[1]
                ) == null

                isTouchedRecycler && isTouchedSelectedRecycler
            }
            ?: false

    /**
     * Runs when the selected bonus is removed. The full list grows from 80% scale and fades in,
     * while the selected list fades and slides down by half the view height. At the end the
     * selected list is hidden and its alpha and offset are reset for the next time it shows.
     */
    private fun animateRecyclerIn() {
        recycler_view.visibility = View.VISIBLE
        recycler_view.scaleX = 0.8f
        recycler_view.scaleY = 0.8f
        recycler_view.alpha = 0f

        selected_recycler_view.alpha = 1f

        recycler_view.pivotY = recycler_container.top.toFloat()
        recycler_view.pivotX = (width shr 1).toFloat()
        selected_recycler_view.animate()
            .alpha(0f)
            .translationY((height shr 1).toFloat())
            .setDuration(300L)
            .setInterpolator(FastOutSlowInInterpolator())

        recycler_view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(300L)
            .setInterpolator(FastOutSlowInInterpolator())
            .setListener(AnimatorListenerAdapter2(onEnd = {
                selected_recycler_view.visibility = View.GONE
                recycler_view.visibility = View.VISIBLE
                selected_recycler_view.alpha = 1f
                selected_recycler_view.translationY = 0f
            }))
    }

    private fun setDarkBackground(dark: Boolean) {
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(
                context,
                if (dark) R.color.transparent else R.color.black_50
            ),
            ContextCompat.getColor(
                context,
                if (dark) R.color.black_50 else R.color.transparent
            )
        ).apply {
            duration = 250L
            addUpdateListener {
                setBackgroundColor(it.animatedValue as Int)
            }
        }.start()
    }

    private fun setRecyclerVisibility(visible: Boolean) {
        ObjectAnimator.ofFloat(
            recycler_container,
            TRANSLATION_Y,
            if (visible) -500f else 0f,
            if (visible) 0f else -500f
        ).apply {
            duration = 300L
            interpolator = FastOutSlowInInterpolator()
            addListener(AnimatorListenerAdapter2({
                recycler_container.visibility = if (visible) View.VISIBLE else View.GONE
            }))
        }.start()
    }

    override fun initViews() {
        super.initViews()

        // The list sits below the action bar height plus 8 dp. The cast assumes the parent gives
        // margin layout params.
        recycler_container.layoutParams = recycler_container.layoutParams.apply {
            this as ViewGroup.MarginLayoutParams
            this.topMargin = context.resources.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material) + AndroidUtils.dpToPx(context, 8f)
        }

        recycler_view.layoutManager = LinearLayoutManager(context)
        selected_recycler_view.layoutManager = LinearLayoutManager(context)

        setOnClickListener {
            if (isRecyclerVisible())
                toggleRecycler()
        }
        // setOnClickListener makes the view clickable, so this resets it. Otherwise the closed
        // panel would take taps meant for the views below it.
        isClickable = false
    }

    fun setCasinoBonusClickListener(casinoBonusClickListener: (BonusData) -> Unit) {
        this.casinoBonusClickListener = casinoBonusClickListener
    }

    fun setOpenBonusList(openBonusList: () -> Unit) {
        this.openBonusList = openBonusList
    }

    fun setBonusSelected(bonus: BonusData, imageManager: ImageLoader) {
        // Visibility is set before the equality check, so a repeated bonus still updates it. The
        // listener fires only when the selection actually changes.
        recycler_view.isVisible = bonus.isDefault
        selected_recycler_view.isVisible = !bonus.isDefault
        if (selectedBonus == bonus) return
        selectedBonus = bonus

        casinoBonusClickListener(bonus)
        if (bonus.isDefault) return

        // Its remove callback brings the full list back and reports NoBonus to the listener.
        SelectedBonusAdapter(listOf(bonus), {
            animateRecyclerIn()
            casinoBonusClickListener(BonusData.NoBonus.create())
        }, imageManager).also {
            selected_recycler_view.adapter = it
        }
    }

    fun setBonuses(bonuses: List<BonusData>, imageManager: ImageLoader) {
        // Each call replaces the adapter. A row click closes the list first, then reports that
        // bonus.
        adapter = BonusListAdapter(
            bonuses,
            {
                toggleRecycler()
                casinoBonusClickListener(it)
            }, imageManager
        )
        recycler_view.adapter = adapter
    }
}
