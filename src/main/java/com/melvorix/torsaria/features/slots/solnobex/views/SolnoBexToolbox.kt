/*
 * Turns symbol ids of a five-column slot into pictures. It keeps a plain id set for the spinning
 * reels and a highlighted set for won lines. Both sets are resource id arrays, and the getters
 * load fresh pictures through AppCompatResources on each call. The highlighted set stays empty
 * until useSelectedIds or initResources runs, so getWinLineResources returns an empty array before
 * then. setIds swaps the plain set, and resetIds restores the three defaults.
 */
package com.melvorix.torsaria.features.slots.solnobex.views

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import com.melvorix.torsaria.R

class SolnoBexToolbox(private val context: Context) {
    private var ids: IntArray = intArrayOf()
    private var selectedIds: IntArray = intArrayOf()

    init {
        resetIds()

        // resetIds always loads three defaults, so this check fires only if that default list is
        // empty.
        if (ids.isEmpty()) throw IllegalArgumentException("Drawables haven't provided!")
    }

    private fun setSelectedIds(value: IntArray) {
        selectedIds = value
    }

    private fun getDefaultIds(): IntArray =
        intArrayOf(
            R.drawable.lucky_slot_watermelon,
            R.drawable.lucky_slot_cherry,
            R.drawable.lucky_slot_lemon
        )

    private fun getDefaultSelectedIds(): IntArray =
        intArrayOf(
            R.drawable.lucky_slot_watermelon_selected,
            R.drawable.lucky_slot_cherry_selected,
            R.drawable.lucky_slot_lemon_selected
        )

    fun setIds(value: IntArray) {
        ids = value
    }

    fun resetIds() = setIds(getDefaultIds())

    fun useSelectedIds() = setSelectedIds(getDefaultSelectedIds())

    fun getCombinationDrawables(combination: Array<IntArray>) =
        combination.map {
            // A non-empty row must hold at least five ids, each a position in the plain set (0 to
            // 2 with the defaults). Entries past the fifth are ignored and shorter rows throw.
            // Empty rows stay empty so row positions still line up.
            if (it.isNotEmpty()) {
                arrayOf(
                    getDrawables()[it[0]],
                    getDrawables()[it[1]],
                    getDrawables()[it[2]],
                    getDrawables()[it[3]],
                    getDrawables()[it[4]]
                )
            } else {
                arrayOf<Drawable>()
            }
        }.toTypedArray()

    @Throws(IllegalArgumentException::class)
    fun getDrawables(): Array<Drawable> =
        ids.map { AppCompatResources.getDrawable(context, it) ?: throw Exception("drawable not found") }.toTypedArray()

    fun getSelectedDrawables(): Array<Drawable> =
        selectedIds.map { AppCompatResources.getDrawable(context, it) ?: throw Exception("drawable not found") }.toTypedArray()

    /**
     * Loads both sets before the screen reads them: the plain symbols for the reels and the
     * highlighted ones for the won lines.
     */
    fun initResources() {
        // This discards any set passed earlier through setIds.
        resetIds()
        useSelectedIds()
    }

    /** The plain symbol pictures the reels spin through. */
    fun getSlotResources(): Array<Drawable> = getDrawables()

    /** The pictures of a combination, row by row (see getCombinationDrawables). */
    fun toResources(combination: Array<IntArray>): Array<Array<Drawable>> = getCombinationDrawables(combination)

    /** The highlighted symbol pictures of a won line. */
    fun getWinLineResources(): Array<Drawable> = getSelectedDrawables()
}
