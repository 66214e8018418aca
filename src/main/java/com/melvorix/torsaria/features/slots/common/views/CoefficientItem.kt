package com.melvorix.torsaria.features.slots.common.views

/**
 * value holds the symbol indices passed to toolbox.getWinDrawables, and coefficient is the factor
 * shown beside them.
 */
class CoefficientItem(val value: IntArray, val coefficient: Float)
