package app.slots.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.slots.common.views.CoefficientItem
import com.melvorix.torsaria.features.slots.common.views.ExpandableCoefficientView
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.melvorix.torsaria.features.slots.common.views.SlotsCoefficientView
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToView
import org.melvorix.ui_common.utils.AndroidUtils
import res.StringRes
import kotlin.math.min

/*
 * The coefficient panels of the slot fragments, fed from the SlotToolbox their games give (the
 * panels' own setToolbox takes the slot activities' SlotsToolbox). Same display as those panels.
 */

internal fun SlotsCoefficientView.setToolbox(toolbox: SlotToolbox) {
    findViewById<MiteToView>(ViewIds.slot_view).setResources(toolbox.getDrawables())
}

/** One combination and its factor, as SlotsCoefficientView.setCoefficient shows it. */
internal fun SlotsCoefficientView.setCoefficient(item: CoefficientItem, toolbox: SlotToolbox) {
    findViewById<TextView>(ViewIds.text).text =
        context.getString(StringRes.factor, MoneyFormatter.formatAmount(item.coefficient.floatToDouble()))
    findViewById<MiteToView>(ViewIds.slot_view).setValue(toolbox.getWinDrawables(item.values))
}

internal fun ExpandableCoefficientView.setToolbox(toolbox: SlotToolbox) {
    findViewById<RecyclerView>(ViewIds.recycler_view).adapter =
        SlotToolboxCoefficientAdapter(toolbox, context)
}

/**
 * The coefficient table of SlotsCoefficientAdapter over a SlotToolbox: the same columns (3 in
 * landscape, 2 otherwise) filled in the same interleaved order.
 */
internal class SlotToolboxCoefficientAdapter(
    private val toolbox: SlotToolbox,
    private val context: Context
) : RecyclerView.Adapter<SlotToolboxCoefficientAdapter.CoefficientViewHolder>() {

    inner class CoefficientViewHolder(val coefficientView: SlotsCoefficientView) :
        RecyclerView.ViewHolder(coefficientView)

    private val coefficients: List<CoefficientItem> =
        interleaveColumns(if (AndroidUtils.isLandscape(context)) 3 else 2, toolbox.coefficients)

    /** Consecutive chunks, one per column, read one item from each chunk in turn. */
    private fun interleaveColumns(columns: Int, elements: Array<CoefficientItem>): List<CoefficientItem> {
        val step = (elements.size + columns - 1) / columns
        val parts = mutableListOf<MutableList<CoefficientItem>>()
        var i = 0
        while (i < elements.size) {
            parts.add(elements.toList().subList(i, min(i + step, elements.size)).toMutableList())
            i += step
        }
        val interleaved = mutableListOf<CoefficientItem>()
        while (parts.any { it.isNotEmpty() }) {
            for (j in 0 until columns) {
                parts.getOrNull(j)?.takeIf { it.isNotEmpty() }?.let { interleaved.add(it.removeAt(0)) }
            }
        }
        return interleaved
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CoefficientViewHolder {
        val view = SlotsCoefficientView(context)
        view.setToolbox(toolbox)
        return CoefficientViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: CoefficientViewHolder, position: Int) {
        viewHolder.coefficientView.setCoefficient(coefficients[position], toolbox)
    }

    override fun getItemCount(): Int = coefficients.size
}
