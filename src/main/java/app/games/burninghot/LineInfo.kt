/*
 * Describes one winning line from a Gson-parsed reply: how many symbols formed the combination,
 * its coefficient, the line number and the amount it won. Setters are private and each field stays
 * zero when its key is missing.
 */
package app.games.burninghot

import com.google.gson.annotations.SerializedName

class LineInfo {
    @SerializedName("CNT")
    var symbolsInCombination: Int = 0
        private set

    @SerializedName("COEF")
    var combinationCoef: Float = 0f
        private set

    @SerializedName("LID")
    var lineNumber: Int = 0
        private set

    @SerializedName("SW")
    var combinationWinSum: Float = 0f
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineInfo) return false

        if (symbolsInCombination != other.symbolsInCombination) return false
        // Ints compare with !=, floats with compareTo, so NaN matches itself and hashCode stays
        // consistent.
        if (combinationCoef.compareTo(other.combinationCoef) != 0) return false
        if (lineNumber != other.lineNumber) return false
        if (combinationWinSum.compareTo(other.combinationWinSum) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the count itself, since an Int's hash equals its value.
        var result = symbolsInCombination
        result = 31 * result + combinationCoef.hashCode()
        result = 31 * result + lineNumber
        result = 31 * result + combinationWinSum.hashCode()
        return result
    }

    override fun toString(): String {
        return "LineInfo(symbolsInCombination=$symbolsInCombination, combinationCoef=$combinationCoef, lineNumber=$lineNumber, combinationWinSum=$combinationWinSum)"
    }

}
