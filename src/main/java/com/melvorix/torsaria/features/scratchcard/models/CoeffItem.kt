/*
 * Pairs a scratch card item type with an integer coefficient; equality compares both.
 */
package com.melvorix.torsaria.features.scratchcard.models

data class CoeffItem (val type: ScratchCardItemType, val coeff: Int)
