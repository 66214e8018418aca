/*
 * A plus/minus counter view. initViews shows the starting count of 1 and wires both buttons. Each
 * click changes count, and updateCounter either commits the new value to the text and updateValue
 * or rolls it back. maxCount caps plus unless it is UNLIMIT_COUNTER, and calculateTotal multiplies
 * the current count by the caller's factor.
 */
package org.melvorix.games.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlinx.android.synthetic.main.custom_counter.view.*
import org.melvorix.games.R
import com.melvorix.viewcomponents.BaseFrameLayout

class CustomCounter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called with the new count after each committed click, including a plus that stopped at the
     * cap; initViews does not call it.
     */
    var updateValue: ((Int) -> Unit) = {}

    private var count = MIN_COUNT

    var maxCount: Int = UNLIMIT_COUNTER
        set(value) {
            // Values below 1 are ignored, so once changed this limit cannot be set back to
            // UNLIMIT_COUNTER.
            if (value >= MIN_COUNT) {
                field = value
            }
        }

    var minCount = MIN_COUNT
        set(value) {
            // Only zero or negative values are kept; any positive value is ignored.
            if (value <= 0) {
                field = value
            }
        }


    private fun onPlusClicked(view: View) {
        count++
        if (count > maxCount && maxCount != UNLIMIT_COUNTER) {
            count--
        }
        updateCounter()
    }

    private fun onMinusClicked(view: View) {
        count--
        updateCounter()
    }

    /**
     * Below minCount the count returns to its previous value without updating the text or calling
     * updateValue. With the default minCount of 1, minus at 1 leaves the display at 1.
     */
    private fun updateCounter() {
        if (count >= minCount) {
            counter_text.text = count.toString()
            updateValue(count)
        } else {
            count++
        }
    }

    override fun initViews() {
        super.initViews()
        counter_text.text = count.toString()
        counter_plus.setOnClickListener { onPlusClicked(it) }
        counter_minus.setOnClickListener { onMinusClicked(it) }
    }

    fun calculateTotal(coeff: Int): Int {
        // For example, count 3 and coeff 50 give 150.
        return count * coeff
    }

    override fun getLayoutView(): Int = R.layout.custom_counter

    companion object {
        const val UNLIMIT_COUNTER = -1
        const val MIN_COUNT = 1
    }
}
