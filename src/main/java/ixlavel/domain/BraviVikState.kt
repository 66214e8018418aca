/*
 * Mutable holder for two combination types, both starting as NOTHING, and an index list.
 */
package ixlavel.domain

import ixlavel.poker.model.CombinationType

class BraviVikState {
    var firstCombinationType = CombinationType.NOTHING
    var secondCombinationType = CombinationType.NOTHING
    var noCombinationIndices: List<Int> = emptyList()
}
