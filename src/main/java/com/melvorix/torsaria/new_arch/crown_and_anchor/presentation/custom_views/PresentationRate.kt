package com.melvorix.torsaria.new_arch.crown_and_anchor.presentation.custom_views

/**
 * A suit's rate as shown by the result suits; matched by type, and a rate of 0.0 means no rate.
 */
interface PresentationRate {
    val type: Int
    val rate: Double
    val selected: Boolean
    fun hasBonus(): Boolean
    fun clearRate()
}
