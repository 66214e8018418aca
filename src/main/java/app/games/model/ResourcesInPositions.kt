/*
 * Pairs an array of resource values with a list of coordinate pairs; equality, hashing and text
 * form are written by hand because of the array.
 */
package app.games.model

import kotlin.Pair

class ResourcesInPositions(val resources: Array<Int>, val positions: List<Pair<Int, Int>>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourcesInPositions) return false

        // Arrays are compared by reference here, as in a generated data class
        if (resources != other.resources) return false
        if (positions != other.positions) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the array contents, then folds in the list with the usual 31
        // multiplier.
        var result = resources.contentHashCode()
        result = 31 * result + positions.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResourcesInPositions(resources=${resources.contentToString()}, positions=$positions)"
    }
}
