/*
 * Pairs an integer array of resources with a list of integer-pair positions.
 */
package com.melvorix.torsaria.features.slots.threerow.common.models

/**
 * As a data class with an Array property, its equals compares resources by reference, not by
 * contents.
 */
data class ResourcesInPositions(val resources: Array<Int>, val positions: List<Pair<Int, Int>>)
