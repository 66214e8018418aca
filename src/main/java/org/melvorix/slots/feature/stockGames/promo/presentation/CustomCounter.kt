/*
 * Provides a plus/minus counter view. initViews shows the starting count and wires both buttons.
 * Each click changes count first, then refreshCounter either shows the new value and passes it to
 * updateValue, or undoes a step that fell below minCount.
 */
package org.melvorix.slots.feature.stockGames.promo.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlinx.android.synthetic.main.custom_counter.view.*
import org.melvorix.games.R
import com.melvorix.viewcomponents.BaseFrameLayout

class CustomCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    var updateValue: (Int) -> Unit = {}
    private var count = 1
    // -1 means no upper limit
    var maxCount: Int = -1
        set(value) {
            if (value >= 1) {
                field = value
            }
        }
    /**
     * The setter keeps only values of 0 or less, so any positive value leaves the current minimum
     * unchanged.
     */
    var minCount: Int = 1
        set(value) {
            if (value <= 0) {
                field = value
            }
        }

    override fun getLayoutView(): Int =
        R.layout.custom_counter

    override fun initViews() {
        super.initViews()
        counter_text.text = count.toString()
        counter_plus.setOnClickListener {
            onPlusClicked(it)
        }
        counter_minus.setOnClickListener {
            onMinusClicked(it)
        }
    }

    /**
     * Does not change count: for example, count 2 and n 50 returns 100.
     */
    fun scaleCount(n: Int): Int {
        return count * n
    }

    private fun onPlusClicked(view: View) {
        count += 1
        // Example: with maxCount 3 and count 3, plus gives 4, which is rolled back to 3, and
        // refreshCounter still calls updateValue(3).
        if (count > maxCount && maxCount != -1) {
            count -= 1
        }
        refreshCounter()
    }

    private fun onMinusClicked(view: View) {
        count -= 1
        refreshCounter()
    }

    private fun refreshCounter() {
        if (count >= minCount) {
            counter_text.text = count.toString()
            updateValue(count)
        } else {
            // Returns to the previous count without updating the text or calling updateValue.
            // With minCount 1, minus at 1 keeps showing 1.
            count += 1
        }
    }
}
