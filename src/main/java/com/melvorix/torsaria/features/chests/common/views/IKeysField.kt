/*
 * Field that returns items by position and reports clicked positions.
 */
package com.melvorix.torsaria.features.chests.common.views

interface IKeysField<T> {

    fun getItem(position: Int): T

    fun setOnItemClick(listener: (Int) -> Unit)
}
