package com.melvorix.torsaria.features.slots.common.views

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.utils.AndroidUtils
import kotlin.math.min

class SlotsCoefficientAdapter(private val toolbox: SlotsToolbox, private val context: Context) :
    RecyclerView.Adapter<SlotsCoefficientAdapter.CoefficientViewHolder>() {

    inner class CoefficientViewHolder(val coefficientView: SlotsCoefficientView) :
        RecyclerView.ViewHolder(coefficientView)

    /**
     * Column count is read from orientation once, at construction, so the order stays fixed for
     * this adapter's lifetime.
     */
    private val coefficients: List<CoefficientItem> =
        interleaveColumns(
            if (AndroidUtils.isLandscape(context)) 3 else 2,
            toolbox.getCoefficients()
        )

    private fun areAllListsEmpty(lists: List<List<CoefficientItem>>): Boolean = !lists.any {
        it.isNotEmpty()
    }

    // Splits the elements into consecutive chunks and then takes them one by one from each chunk in turn
    private fun interleaveColumns(
        columns: Int,
        elements: Array<CoefficientItem>
    ): List<CoefficientItem> {
        val interleaved = mutableListOf<CoefficientItem>()
        // For 7 items and 2 columns, step is ceil(7 / 2) = 4, giving chunks [0..3] and [4..6] and the
        // order 0,4,1,5,2,6,3. Empty input gives step 0 and skips the loop.
        val step = (elements.size + columns - 1) / columns
        val elementsList = elements.toMutableList()

        val parts: MutableList<MutableList<CoefficientItem>> = mutableListOf()

        var i = 0
        while (i < elements.size) {
            parts.add(elementsList.subList(i, min(i + step, elements.size)).toMutableList())

            i += step
        }

        // Each pass takes at most one item per chunk, until every chunk is drained.
        while (!areAllListsEmpty(parts)) {
            for (j in 0 until columns) {
                // There can be fewer chunks than columns. For example, 4 items in 3 columns give
                // step 2 and only two chunks.
                if (parts.size > j) {
                    parts[j]
                        .takeIf { it.isNotEmpty() }
                        ?.let { interleaved.add(it.removeAt(0)) }

                }
            }

        }

        return interleaved
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): SlotsCoefficientAdapter.CoefficientViewHolder {
        val view = SlotsCoefficientView(context)
        view.setToolbox(toolbox)
        return CoefficientViewHolder(view)
    }

    override fun onBindViewHolder(
        viewHolder: SlotsCoefficientAdapter.CoefficientViewHolder,
        position: Int
    ) {
        viewHolder.coefficientView.setCoefficient(coefficients[position])
    }

    override fun getItemCount(): Int = coefficients.size
}
