/*
 * Shows one coefficient row: a text with the formatted factor and a MiteToView with the symbols
 * for that row. setToolbox must run before setCoefficient. toolbox is lateinit and supplies both
 * the full drawable set and the drawables for each value.
 */
package com.melvorix.torsaria.features.slots.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToView
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import res.LayoutIds
import res.StringRes
import app.ui.ids.ViewIds

class SlotsCoefficientView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    private lateinit var toolbox: SlotsToolbox

    override val layoutView: Int
        get() = LayoutIds.slots_coefficient_view_x

    override fun initViews() {
        super.initViews()

        findViewById<MiteToView>(ViewIds.slot_view).applyMargins()
    }

    fun setCoefficient(item: CoefficientItem) {
        // The coefficient is converted to double, formatted by MoneyFormatter and then inserted
        // into the factor string resource.
        findViewById<TextView>(ViewIds.text).text = context.getString(StringRes.factor, MoneyFormatter.formatAmount(item.coefficient.floatToDouble()))
        findViewById<MiteToView>(ViewIds.slot_view).setValue(toolbox.getReelDrawables(item.values))
    }

    fun setToolbox(toolbox: SlotsToolbox) {
        this.toolbox = toolbox
        findViewById<MiteToView>(ViewIds.slot_view).setResources(toolbox.getDrawables())
    }
}
