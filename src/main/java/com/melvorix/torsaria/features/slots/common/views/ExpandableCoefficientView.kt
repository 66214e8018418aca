/*
 * Builds a collapsible coefficient panel inside this FrameLayout: a coefficient list and an expand
 * button, with the list shown as a two-column grid, or three in landscape. Collapsing slides the
 * list up by this view's height minus the button's height, using translationY. Toggling animates
 * between that offset and zero over 400 ms while a CheckmarkDrawable follows the progress.
 * onMeasure keeps the collapsed offset in step with the measured size, and setToolbox attaches the
 * adapter that fills the grid.
 */
package com.melvorix.torsaria.features.slots.common.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.torsaria.features.common.views.other.CheckmarkDrawable
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import org.melvorix.ui_common.utils.AndroidUtils
import res.LayoutIds
import app.ui.ids.ViewIds

class ExpandableCoefficientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var coefficientsView: View
    private lateinit var expandButtonView: View
    private lateinit var coefficientDrawable: CheckmarkDrawable

    private var expanded = false

    init {
        val inflater = LayoutInflater.from(context)
        // Both children are inflated with attachToRoot false and then added explicitly. The list
        // is added first, so at equal elevation the button draws above it. The findViewById calls
        // below search these children.
        coefficientsView = inflater.inflate(LayoutIds.slots_view_coeficents, this, false)
        expandButtonView = inflater.inflate(LayoutIds.expand_button_view, this, false)
        val elevation = AndroidUtils.dpToPx(context, 4f).toFloat()
        coefficientsView.elevation = elevation
        expandButtonView.elevation = elevation
        addView(coefficientsView)
        addView(expandButtonView)
        expandButtonView.setOnClickListener { toggle() }
        findViewById<RecyclerView>(ViewIds.recycler_view).layoutManager =
            GridLayoutManager(context, if (AndroidUtils.isLandscape(context)) 3 else 2)
        coefficientDrawable = CheckmarkDrawable(context)
        findViewById<ImageView>(ViewIds.drawable).setImageDrawable(coefficientDrawable)
    }

    private fun createToggleAnimator(): Animator {
        // Worked example: a 600 px view with a 100 px button gives from = -500. Expanding animates
        // to 0 and collapsing to -500, each starting from the current translation.
        val heightDifferent = measuredHeight - expandButtonView.measuredHeight
        val from = -heightDifferent
        val animator = ObjectAnimator.ofFloat(
            coefficientsView,
            View.TRANSLATION_Y,
            coefficientsView.translationY,
            if (expanded) {
                0f
            } else {
                from.toFloat()
            }
        )
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // progress is the share of the collapsed offset still applied. At -500 it is 1, at
            // -250 it is 0.5 and at 0 it is 0, so the drawable reads 1 when collapsed.
            val progress = value / from.toFloat()
            coefficientDrawable.setProgress(progress)
        }
        animator.interpolator = FastOutSlowInInterpolator()
        animator.duration = 400
        return animator
    }

    fun toggle() {
        // The flag flips before the animator is built, so createToggleAnimator targets the new
        // state. A toggle during a running animation starts from the current translationY.
        expanded = !expanded
        createToggleAnimator().start()
    }

    /**
     * Collapses the panel if it is expanded; returns whether it was.
     */
    fun collapseIfExpanded(): Boolean {
        if (!expanded) return false
        toggle()
        return true
    }

    /**
     * The offset depends on the measured heights, so it is set after super.onMeasure. While
     * collapsed, every measure puts the panel back at the collapsed offset.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!expanded) {
            coefficientsView.translationY = -(measuredHeight - expandButtonView.measuredHeight).toFloat()
        }
    }

    fun setToolbox(toolbox: SlotsToolbox) {
        findViewById<RecyclerView>(ViewIds.recycler_view).adapter =
            SlotsCoefficientAdapter(toolbox, context)
    }
}
