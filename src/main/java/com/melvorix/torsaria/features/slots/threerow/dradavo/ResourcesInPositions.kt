/*
 * Groups an array of resource ints with a list of position pairs.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo

data class ResourcesInPositions(val resources: Array<Int>, val positions: List<Pair<Int, Int>>)
