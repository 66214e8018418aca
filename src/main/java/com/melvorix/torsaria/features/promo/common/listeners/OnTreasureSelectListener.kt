/*
 * Callback contract for treasure picks; both methods default to no-ops, so implementers override
 * only what they need.
 */
package com.melvorix.torsaria.features.promo.common.listeners

interface OnTreasureSelectListener {
    fun onTreasureSelected(value: Int) {}
    fun onSelectionCompleted() {}
}
