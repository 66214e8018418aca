package org.melvorix.ui_common.utils

import com.melvorix.onexcore.utils.floatToDouble

/**
 * Number conversions for the bet fields of the game screens.
 */
object Converter {

    /**
     * The double that the float's decimal text reads as (0.1f gives 0.1, not 0.100000001).
     */
    fun toDouble(value: Float): Double = floatToDouble(value)
}
