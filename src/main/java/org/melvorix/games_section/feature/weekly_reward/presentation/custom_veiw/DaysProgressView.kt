/*
 * Builds a horizontal row of seven day markers once in init, and callers then restyle it.
 * setCurrentDay gives each marker a background drawable based on its index relative to the current
 * day. setSelectedDay toggles each marker's selected state so the selector drawables can react.
 * setOnItemClickListener reports the zero-based index of the tapped marker. All three walk the
 * same dayViews list, so indexes run from 0 to 6.
 */
package org.melvorix.games_section.feature.weekly_reward.presentation.custom_veiw

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import org.melvorix.ui_common.utils.AndroidUtils
import daldevia.R

class DaysProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dayViews: MutableList<View> = mutableListOf()

    init {
        orientation = HORIZONTAL
        setHorizontalGravity(Gravity.CENTER)
        gravity = Gravity.CENTER
        // All seven markers are given this one params object, so a change to it would resize or
        // re-margin every marker at once.
        val params: MarginLayoutParams = (layoutParams ?: LayoutParams(context, attrs)) as MarginLayoutParams
        params.height = AndroidUtils.dpToPx(context, 11f)
        params.width = AndroidUtils.dpToPx(context, 26f)
        params.setMargins(AndroidUtils.dpToPx(context, 10f), 0, AndroidUtils.dpToPx(context, 10f), 0)
        repeat(DAYS_COUNT) {
            val view = View(context)
            view.layoutParams = params
            view.setBackgroundResource(R.drawable.completed_day_selector)
            dayViews.add(view)
            this.addView(view)
        }
    }

    fun setCurrentDay(
        currentDay: Int,
        isCurrentCompleted: Boolean,
    ) {
        // Example: with currentDay = 2 and isCurrentCompleted false, indexes 0 and 1 get the
        // completed drawable, 2 gets the current indicator and 3 to 6 get the unavailable
        // indicator.
        dayViews.forEachIndexed { index, view: View ->
            val drawable = when {
                index < currentDay -> R.drawable.completed_day_selector
                index == currentDay && isCurrentCompleted -> R.drawable.completed_day_selector
                index == currentDay && !isCurrentCompleted -> R.drawable.current_day_indicator_selector
                else -> R.drawable.unavailable_day_indicator_selector
            }
            view.setBackgroundResource(drawable)
        }
    }

    fun setOnItemClickListener(clickListener: (position: Int) -> Unit) {
        // Each marker captures its own index, so calling this again replaces every listener.
        dayViews.forEachIndexed { index, view: View ->
            view.setOnClickListener {
                clickListener.invoke(index)
            }
        }
    }

    /**
     * A selectedDay outside 0..6 leaves every marker unselected.
     */
    fun setSelectedDay(selectedDay: Int) {
        dayViews.forEachIndexed { index, view ->
            view.isSelected = selectedDay == index
        }
    }

    private companion object {
        const val DAYS_COUNT = 7
    }
}
