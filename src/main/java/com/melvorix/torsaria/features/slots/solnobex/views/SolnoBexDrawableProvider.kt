/*
 * Turns reel combinations of symbol indices into drawables drawn from a set of three fruit images,
 * with a parallel set of highlighted versions. The normal set is filled at construction and can be
 * replaced or reset. The selected set stays empty until useSelectedIds is called, so
 * getSelectedDrawables returns an empty array before that.
 */
package com.melvorix.torsaria.features.slots.solnobex.views

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import resources.AppResources

class SolnoBexDrawableProvider(private val context: Context) {

    private var normalIds = intArrayOf()
    private var selectedIds = intArrayOf()

    init {
        resetNormalIds()
        // Only the built-in default set is checked here; setNormalIds later accepts an empty array
        // without this check.
        if (normalIds.isEmpty()) throw IllegalArgumentException("Drawables haven't provided!")
    }

    private fun getNormalIdsArray() = intArrayOf(
        AppResources.lucky_slot_watermelon,
        AppResources.lucky_slot_cherry,
        AppResources.lucky_slot_lemon
    )

    private fun getSelectedIdsArray() = intArrayOf(
        AppResources.lucky_slot_watermelon_selected,
        AppResources.lucky_slot_cherry_selected,
        AppResources.lucky_slot_lemon_selected
    )

    /**
     * Each non-empty row needs at least five indices, each below the normal set's size (three by
     * default), or an index exception is thrown. getNormalDrawables loads every drawable again on
     * each of its five calls per row. Empty rows map to empty arrays.
     */
    fun mapCombinationsToDrawables(combination: Array<IntArray>) =
        combination.map {
            if (it.isNotEmpty())
                arrayOf(
                    getNormalDrawables()[it[0]],
                    getNormalDrawables()[it[1]],
                    getNormalDrawables()[it[2]],
                    getNormalDrawables()[it[3]],
                    getNormalDrawables()[it[4]]
                )
            else
                emptyArray<Drawable>()
        }.toTypedArray()

    @Throws(IllegalArgumentException::class)
    fun getNormalDrawables(): Array<Drawable> {
        return normalIds.map { id ->
            AppCompatResources.getDrawable(context, id) ?: throw Exception("drawable not found")
        }.toTypedArray()
    }

    fun getSelectedDrawables(): Array<Drawable> {
        return selectedIds.map { id ->
            AppCompatResources.getDrawable(context, id) ?: throw Exception("drawable not found")
        }.toTypedArray()
    }

    private fun setSelectedIds(value: IntArray) {
        selectedIds = value
    }

    fun setNormalIds(value: IntArray) {
        normalIds = value
    }

    fun resetNormalIds() {
        setNormalIds(getNormalIdsArray())
    }

    fun useSelectedIds() {
        setSelectedIds(getSelectedIdsArray())
    }
}
