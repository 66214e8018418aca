/*
 * Shows a fixed list of coefficient items in a RecyclerView, each drawn by a CoeffItemWidget bound
 * to the item's type and coefficient; the list is copied at construction, so later changes to the
 * caller's list don't show.
 */
package com.melvorix.torsaria.features.scratchcard.views

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.torsaria.features.scratchcard.models.CoeffItem

class ScratchCardCoeffsAdapter constructor(
    private val context: Context,
    coeffItems: List<CoeffItem>
) : RecyclerView.Adapter<ScratchCardCoeffsAdapter.ViewHolder>() {

    inner class ViewHolder(val widget: CoeffItemWidget) :
        RecyclerView.ViewHolder(widget) {
    }

    /**
     * Its size is itemCount, which also sets each row's height in onCreateViewHolder.
     */
    private val coeffItems = coeffItems.toList()

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val coeffItem = coeffItems[position]
        viewHolder.widget.bind(coeffItem.type, coeffItem.coeff)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val widget = CoeffItemWidget(context)

        // Each item gets an equal share of the layout manager's size, split over itemCount + 1 parts
        val layoutManagerWidth = (viewGroup as RecyclerView).layoutManager?.width
        // Integer division gives the row height, not width: 1000 px wide with 4 items gives 1000 /
        // 5 = 200; with no layout manager it is 0.
        val itemSize = layoutManagerWidth?.div((itemCount + 1)) ?: 0
        widget.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize)

        return ViewHolder(widget)
    }

    override fun getItemCount(): Int = coeffItems.size
}
