/*
 * Contract for key grids: builds cell views and reports clicked cells.
 */
package com.melvorix.torsaria.features.chests.common.views

interface KeysFieldApi<T> {

    fun getItemView(position: Int): T

    fun setOnItemClick(onItemClick: (Int) -> Unit)
}
