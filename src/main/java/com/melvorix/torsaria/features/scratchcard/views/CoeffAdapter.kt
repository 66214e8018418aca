/*
 * Lists coefficient entries in a RecyclerView, one CoeffItemWidget per entry, each bound with its
 * type and coefficient. The height of a row is worked out when its holder is created, from the
 * height of the list and the number of items.
 */
package com.melvorix.torsaria.features.scratchcard.views

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.telvanex.CoeffItem

class CoeffAdapter(
        private val context: Context,
        coeffItems: List<CoeffItem>) : RecyclerView.Adapter<CoeffAdapter.CoeffViewHolder>() {

    /**
     * toList copies the list, so later changes to the caller's list do not change the count the
     * adapter reports.
     */
    private val coeffItems = coeffItems.toList()

    override fun onBindViewHolder(viewHolder: CoeffViewHolder, position: Int) {
        coeffItems[position].let { coeffItem ->
            viewHolder.widget.bind(
                    type = coeffItem.type,
                    coeff = coeffItem.coeff)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CoeffViewHolder {
        // For example, a list 700 high with 6 items gives rows 700 / 7 = 100 high. If there is no
        // layout manager, or the list has not been measured yet, the rows are 0 high.
        val widget = CoeffItemWidget(context)
        // Each row takes an equal share of the list, one extra share is left free
        val height =
                (viewGroup as RecyclerView).let { recyclerView ->
                    recyclerView.layoutManager?.height ?: 0
                } / (itemCount + 1)
        widget.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        return CoeffViewHolder(widget)
    }

    override fun getItemCount(): Int = coeffItems.size

    /**
     * Keeps the widget under its own type, so binding needs no cast.
     */
    inner class CoeffViewHolder(coeffItemWidget: CoeffItemWidget) : RecyclerView.ViewHolder(coeffItemWidget) {
        val widget: CoeffItemWidget = coeffItemWidget
    }
}
