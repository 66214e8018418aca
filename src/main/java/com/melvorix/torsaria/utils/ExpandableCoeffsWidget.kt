/*
 * Provides a frame holding an expand button over a coefficients list that slides in and out when
 * the button is clicked. The list is inflated hidden; each click flips the expanded flag and
 * animates the list's vertical translation. The same animated value drives a checkmark drawable's
 * progress and fires onExpand at the start of an expansion or onCollapse at the end of a collapse.
 * setCoeffs fills the list's adapter, either from slot coefficients or with a game-specific
 * adapter.
 */
package com.melvorix.torsaria.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.telvanex.CoeffItem
import app.telvanex.SlotSymbol
import com.melvorix.domainresolver.exceptions.ParsingServerException
import com.melvorix.torsaria.features.common.views.other.CheckmarkDrawable
import com.melvorix.torsaria.features.scratchcard.views.CoeffAdapter
import com.melvorix.torsaria.features.yahtzee.views.YahtzeeCoeffsAdapter
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import org.melvorix.ui_common.utils.setInvisible
import res.LayoutIds
import app.ui.ids.ViewIds

class ExpandableCoeffsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val animationDuration = 400L /*ms*/

    /**
     * Default to do-nothing objects, so a click works before any callback is assigned.
     */
    var onCollapse: () -> Unit = EmptyCollapseAction
    var onExpand: () -> Unit = EmptyExpandAction

    /**
     * Reads whatever adapter the last setCoeffs call installed; it is null before either overload
     * runs.
     */
    val adapter get() = findViewById<RecyclerView>(ViewIds.coeffHintsRecyclerView).adapter

    private val coeffsView: View
    private val expandButton: View
    private val indicatorDrawable: CheckmarkDrawable
    /**
     * True while the list is shown or animating toward its shown position; toggle flips it before
     * animateToggle reads it.
     */
    private var expanded: Boolean = false

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching and then added in this order, so the button is drawn above
        // the list in the frame.
        coeffsView = inflater.inflate(LayoutIds.view_coeffs, this, false)
        expandButton = inflater.inflate(LayoutIds.expand_button_view, this, false)
        addView(coeffsView)
        addView(expandButton)

        expandButton.setOnClickListener {
            toggle()
        }
        coeffsView.setInvisible(true)

        findViewById<RecyclerView>(ViewIds.coeffHintsRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
        }

        indicatorDrawable = CheckmarkDrawable(context)

        findViewById<ImageView>(ViewIds.drawable).setImageDrawable(indicatorDrawable)
    }

    /**
     * Each value's index becomes its slot symbol, so coeffs[0] belongs to symbol 0; an index
     * SlotSymbol.fromValue cannot map throws ParsingServerException before the adapter is
     * replaced.
     */
    fun setCoeffs(coeffs: List<Int>) {
        val coeffItems = coeffs.mapIndexed { index: Int, value: Int ->
            CoeffItem(
                SlotSymbol.fromValue(index) ?: throw ParsingServerException(),
                value
            )
        }
        findViewById<RecyclerView>(ViewIds.coeffHintsRecyclerView).adapter =
            CoeffAdapter(
                context,
                coeffItems
            )
    }

    /**
     * A game with its own coefficient table gets that table's adapter, empty; the game fills it
     * later through adapter. The slot coefficients of coeffs are not used then.
     */
    fun setCoeffs(coeffs: List<Int>, type: Type) {
        findViewById<RecyclerView>(ViewIds.coeffHintsRecyclerView).adapter = when (type) {
            Type.YAHTZEE -> YahtzeeCoeffsAdapter()
        }
    }

    enum class Type {
        YAHTZEE
    }

    private fun animateToggle() {
        // Negative when the widget is taller than the button: a 48 px button in a 300 px widget
        // gives -252, the offset the list sits at when collapsed.
        val coeffsExpandDistance = expandButton.measuredHeight - measuredHeight

        // When expanding, the list first jumps to the collapsed offset so that it slides from
        // there to 0.
        if (expanded) {
            coeffsView.translationY = coeffsExpandDistance.toFloat()
        }

        val translation = if (expanded) 0f else coeffsExpandDistance.toFloat()

        ObjectAnimator.ofFloat(coeffsView, View.TRANSLATION_Y, coeffsView.translationY, translation)
            .apply {
                addUpdateListener {
                    val animatedValue = it.animatedValue as Float
                    // Progress is 1 at the collapsed offset and 0 at rest; halfway, -126 / -252
                    // gives 0.5.
                    indicatorDrawable.setProgress(animatedValue / coeffsExpandDistance)
                }
                interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
                duration = animationDuration
                addListener(AnimatorCallbacks(
                    onStartAction = {
                        coeffsView.setInvisible(false)
                        if (expanded) {
                            onExpand()
                        }
                    },
                    onEndAction = {
                        if (!expanded) {
                            onCollapse()
                        }
                    }
                ))
                start()
            }
    }

    private fun toggle() {
        expanded = !expanded
        animateToggle()
    }

    private object EmptyExpandAction : () -> Unit {
        override fun invoke() {}
    }

    private object EmptyCollapseAction : () -> Unit {
        override fun invoke() {}
    }
}
