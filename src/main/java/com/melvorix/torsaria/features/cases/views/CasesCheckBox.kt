/*
 * Four checkboxes act as one single-choice group for raising a case's winnings. Checking one box
 * unchecks the other three, and unchecking the only checked box checks it again, so one box always
 * stays checked. Each listener stores the chosen RaisingType in numCheckBox and passes it to the
 * callback set through setCheckboxCheckedChangeListener. setTextInfo labels the raise boxes with
 * costs from a CategoryItem. setViewEnabled can force the group back to not raising.
 */
package com.melvorix.torsaria.features.cases.views

import android.content.Context
import android.util.AttributeSet
import casino.cases2.CategoryItem
import casino.cases2.RaisingType
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.R
import kotlinx.android.synthetic.main.cases_checkbox.view.*
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

class CasesCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {
    /**
     * A no-op by default, so the listeners can call it before a callback is set.
     */
    private var checkboxListener: (RaisingType) -> Unit = {}
    /**
     * Updated only when a box becomes checked, so it keeps the last choice while other boxes are
     * being unchecked.
     */
    var numCheckBox = RaisingType.NOT_RAISING
        private set

    override fun initViews() {
        super.initViews()
        notRaising.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                raising10.isChecked = false
                raising20.isChecked = false
                raising30.isChecked = false
                numCheckBox = RaisingType.NOT_RAISING
            } else if (!raising10.isChecked && !raising20.isChecked && !raising30.isChecked) {
                notRaising.isChecked = true
            }
            checkboxListener(numCheckBox)
        }

        raising10.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Example: checking raising10 while notRaising is checked first fires notRaising's
                // listener with false, which passes the old NOT_RAISING. Only after that does this
                // listener pass RAISING_10. Boxes that were already unchecked fire nothing.
                notRaising.isChecked = false
                raising20.isChecked = false
                raising30.isChecked = false
                numCheckBox = RaisingType.RAISING_10
            } else if (!notRaising.isChecked && !raising20.isChecked && !raising30.isChecked) {
                raising10.isChecked = true
            }
            checkboxListener(numCheckBox)
        }

        raising20.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                raising10.isChecked = false
                notRaising.isChecked = false
                raising30.isChecked = false
                numCheckBox = RaisingType.RAISING_20
            } else if (!notRaising.isChecked && !raising10.isChecked && !raising30.isChecked) {
                raising20.isChecked = true
            }
            checkboxListener(numCheckBox)
        }

        raising30.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                raising10.isChecked = false
                raising20.isChecked = false
                notRaising.isChecked = false
                numCheckBox = RaisingType.RAISING_30
            } else if (!notRaising.isChecked && !raising10.isChecked && !raising20.isChecked) {
                raising30.isChecked = true
            }
            checkboxListener(numCheckBox)
        }
    }

    fun setTextInfo(item: CategoryItem) {
        // Costs are read by position: index 0 labels the 10 box, index 1 the 20 box and index 2
        // the 30 box. With only two costs, the 30 box gets empty text. Each label is the string
        // resource followed by the cost, with its currency, in parentheses.
        raising10.text =
            if (!item.costOfRaisingWinnings.isEmpty()) resources.getString(R.string.cases_checkbox_increase_10) + " (+" + MoneyFormatter.formatWithCurrency(
                item.costOfRaisingWinnings[0].floatToDouble(),
                item.currencySymbol
            ) + ")" else ""
        raising20.text =
            if (item.costOfRaisingWinnings.size >= 2) resources.getString(R.string.cases_checkbox_increase_20) + " (+" + MoneyFormatter.formatWithCurrency(
                item.costOfRaisingWinnings[1].floatToDouble(),
                item.currencySymbol
            ) + ")" else ""

        raising30.text =
            if (item.costOfRaisingWinnings.size >= 3) resources.getString(R.string.cases_checkbox_increase_30) + " (+" + MoneyFormatter.formatWithCurrency(
                item.costOfRaisingWinnings[2].floatToDouble(),
                item.currencySymbol
            )  + ")" else ""
    }

    /**
     * Checking notRaising runs the listeners above, so the mutual exclusion sets the final state:
     * false leaves only notRaising checked and the boxes as they are; true enables all boxes.
     */
    fun setViewEnabled(isEnable: Boolean) {
        if (!isEnable) notRaising.isChecked = true
        listOf(notRaising, raising10, raising20, raising30).forEach {
            if (isEnable) it.isEnabled = true
        }
    }

    override val layoutView: Int
        get() = R.layout.cases_checkbox

    /**
     * Replaces any earlier callback, because only one is kept.
     */
    fun setCheckboxCheckedChangeListener(listener: (RaisingType) -> Unit) {
        checkboxListener = listener
    }
}
