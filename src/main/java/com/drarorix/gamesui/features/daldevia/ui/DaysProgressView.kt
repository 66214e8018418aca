/*
 * Draws a fixed row of seven day markers. Their backgrounds mark days as done, current or
 * unavailable, and their selected state follows the visible page. setCurrentDay and setSelectedDay
 * only change drawables and state, and clicks are passed out by marker index.
 */
package com.drarorix.gamesui.features.daldevia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import org.melvorix.ui_common.utils.AndroidUtils
import resources.R

class DaysProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dayViews = mutableListOf<View>()

    init {
        orientation = HORIZONTAL

        setHorizontalGravity(Gravity.CENTER)
        gravity = Gravity.CENTER

        // All seven markers share this one params object, sized 26 by 11 dp with 10 dp side
        // margins.
        val dayLayoutParams = ((layoutParams ?: LinearLayout.LayoutParams(context, attrs))
                as ViewGroup.MarginLayoutParams).apply {
            height = AndroidUtils.dpToPx(context, 11f)
            width = AndroidUtils.dpToPx(context, 26f)
            setMargins(AndroidUtils.dpToPx(context, 10f), 0, AndroidUtils.dpToPx(context, 10f), 0)
        }
        for (i in 0 until 7) {
            val dayView = View(context)
            dayView.layoutParams = dayLayoutParams
            dayView.setBackgroundResource(R.drawable.completed_day_selector)
            dayViews.add(dayView)

            this.addView(dayView)
        }
    }

    fun setCurrentDay(day: Int, isCompleted: Boolean) {
        (0 until 7).forEach {
            // Example: day 2, not completed, gives completed markers at 0 and 1, the current
            // indicator at 2, and unavailable markers at 3 to 6.
            val resId = when {
                it < day -> {
                    R.drawable.completed_day_selector
                }
                it == day && !isCompleted -> {
                    R.drawable.current_day_indicator_selector
                }
                it == day && isCompleted -> {
                    R.drawable.completed_day_selector
                }
                else -> {
                    R.drawable.unavailable_day_indicator_selector
                }
            }
            dayViews[it].setBackgroundResource(resId)
        }
    }

    fun setOnItemClickListener(clickListener: (day: Int) -> Unit) {
        dayViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                // The index passed out is the marker's position in the row, which the fragment
                // uses directly as a pager position.
                clickListener.invoke(index)
            }
        }
    }

    fun setSelectedDay(position: Int) {
        (0 until 7).forEach {
            // Only the marker at position is selected; a position outside 0 to 6 clears them all.
            dayViews[it].isSelected = it == position
        }
    }
}
