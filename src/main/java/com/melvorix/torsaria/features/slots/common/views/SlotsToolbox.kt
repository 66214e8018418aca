/*
 * Base class for slot-game setups that map keys to arrays of drawable resource ids and build a
 * table of payout coefficients. The constructor calls registerDrawables, which must register at
 * least one array through addDrawable or addDrawables, and then caches createCoefficients. Both
 * run before any subclass property initializers, so they must not rely on subclass state. The get
 * methods turn stored ids into Drawables on every call.
 */
package com.melvorix.torsaria.features.slots.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

abstract class SlotsToolbox(private val context: Context) {

    protected abstract fun createCoefficients(): Array<CoefficientItem>
    abstract fun registerDrawables()
    abstract fun getReelDrawables(ids: IntArray): Array<Array<Drawable>>
    abstract fun calculateCoefficients(combinations: Array<IntArray>): Array<CoefficientItem>?

    open fun getCombinationDrawables(combination: Array<IntArray>): Array<Array<Drawable>> {
        // Subclasses that don't override this return no images.
        return emptyArray()
    }
    abstract fun calculateWinMask(items: Array<CoefficientItem>, combinations: Array<IntArray>): Array<BooleanArray>

    /**
     * Declared before the init block, so this map exists when registerDrawables runs; mutableMapOf
     * keeps insertion order, which getDrawableLists follows.
     */
    private val drawableIds = mutableMapOf<Any, IntArray>()
    /**
     * Stays empty, and getDefaultDrawables returns an empty array, unless setDefaultIds is called.
     */
    private var defaultIds = intArrayOf()

    private val coefficients: Array<CoefficientItem>

    init {
        registerDrawables()
        if (drawableIds.isEmpty()){
            throw IllegalArgumentException("Drawables haven't provided!")
        }
        coefficients = createCoefficients()
    }

    protected fun addDrawable(key: Any = "default", drawables: IntArray) {
        // Registering the same key twice replaces the earlier array.
        drawableIds[key] = drawables
    }

    protected fun addDrawables(vararg pairs: Pair<Any, IntArray>) {
        pairs.forEach {
            addDrawable(it.first, it.second)
        }
    }

    protected fun setDefaultIds(value: IntArray) {
        defaultIds = value
    }

    fun getDrawableLists(): List<Array<Drawable>> {
        return drawableIds.keys.map { getDrawables(it) }
    }

    fun getCoefficients(): Array<CoefficientItem> {
        return coefficients
    }

    @Throws(IllegalArgumentException::class)
    fun getDrawables(key: Any = "default"): Array<Drawable> {
        val ids = drawableIds[key]
        ids?.let {
            return it.map { id ->
                AppCompatResources.getDrawable(context, id) ?: throw Exception("drawable not found")
            }.toTypedArray()
        }
        throw IllegalArgumentException("Drawables with provided key not found!")
    }

    fun getDefaultDrawables(): Array<Drawable> {
        return defaultIds.map {
            AppCompatResources.getDrawable(context, it) ?: throw Exception("drawable not found")
        }.toTypedArray()
    }

    companion object {
        /**
         * Puts each value into its own one-element row: [3, 5] becomes [[3], [5]].
         */
        fun toMatrix(response: IntArray): Array<IntArray> =
                response.mapIndexed { i, _ -> intArrayOf(response[i]) }.toTypedArray()
    }
}
