package com.melvorix.torsaria.features.slots.common.views

/**
 * values holds the symbol indices passed to toolbox.getReelDrawables, and coefficient is the factor
 * shown beside them.
 */
class CoefficientItem(val values: IntArray, val coefficient: Float)
