/*
 * Read-only access to a suit's type, rate, selection and bonus state.
 */
package org.melvorix.crown_and_anchor.presentation.custom_views

interface SuitRateItem {
    val type: Int
    fun getRate(): Double
    fun getSelected(): Boolean
    fun isBonus(): Boolean
}
