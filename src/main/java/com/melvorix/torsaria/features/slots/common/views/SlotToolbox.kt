/*
 * Base for slot-game resource sets: subclasses register drawable-resource id arrays under keys and
 * compute payout coefficients and winning cells. The constructor runs initDrawables(), fails if no
 * id list was registered, then stores createCoefficients(), so both overrides run before the
 * subclass's own properties are initialised. Lookups resolve stored ids into Drawables on every
 * call.
 */
package com.melvorix.torsaria.features.slots.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

abstract class SlotToolbox(private val context: Context) {
    /**
     * mutableMapOf keeps insertion order, so getAllDrawables follows registration order; re-adding
     * a key replaces its ids.
     */
    private val drawablesByKey = mutableMapOf<Any, IntArray>()
    private var defaultIds: IntArray = intArrayOf()

    abstract fun getWinDrawables(ids: IntArray): Array<Array<Drawable>>

    open fun getCombinationDrawables(combination: Array<IntArray>): Array<Array<Drawable>> =
        arrayOf()

    abstract fun initDrawables()

    protected fun addDrawablePairs(vararg pairs: Pair<Any, IntArray>) {
        for ((x, y) in pairs) {
            addDrawableList(x, y)
        }
    }

    val coefficients: Array<CoefficientItem>

    protected abstract fun createCoefficients(): Array<CoefficientItem>

    protected fun addDrawableList(key: Any = "default", drawableIds: IntArray) {
        drawablesByKey[key] = drawableIds
    }

    protected fun setDefaultIds(value: IntArray) {
        defaultIds = value
    }

    fun getAllDrawables(): List<Array<Drawable>> = drawablesByKey.keys.map {
        getDrawables(it)
    }

    fun getDrawables(key: Any = "default"): Array<Drawable> {
        return drawablesByKey[key]?.map {
            // Any id that fails to resolve throws, and an unknown key throws
            // IllegalArgumentException.
            AppCompatResources.getDrawable(context, it) ?: throw Exception("drawable not found")
        }?.toTypedArray() ?: throw IllegalArgumentException("Drawables with provided key not found!")
    }

    fun getDefaultDrawables(): Array<Drawable> {
        // Empty until setDefaultIds is called, which gives an empty array.
        return defaultIds.map {
            AppCompatResources.getDrawable(context, it) ?: throw Exception("drawable not found")
        }.toTypedArray()
    }

    abstract fun computeCoefficients(combinations: Array<out IntArray>): Array<CoefficientItem>?

    abstract fun findWinningCells(
        coefficients: Array<out CoefficientItem>,
        combinations: Array<out IntArray>
    ): Array<BooleanArray>
    
    companion object {
        // Wraps each value in its own one-element row: [3, 7] becomes [[3], [7]].
        fun toSingleElementRows(response: IntArray): Array<IntArray> {
            return Array(response.size) { i ->
                IntArray(1) { j ->
                    response[i]
                }
            }
        }
    }

    init {
        initDrawables()

        // Only keyed lists count here; default ids may stay empty.
        if (drawablesByKey.isEmpty()) {
            throw IllegalArgumentException("Drawables haven\'t provided!")
        }

        coefficients = createCoefficients()
    }
}
