/*
 * Mutable deck and stack counts that start at 0, plus target and source indices that stay null
 * until set.
 */
package games.solitaire.model

class PileCounters {
    var isDeckCount = 0

    var isStackCount = 0

    var targetIndex: Int? = null
    var sourceIndex: Int? = null
}
