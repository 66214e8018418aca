/*
 * Holds a finished spin result that adds the account id and new balance to the spin data. All
 * seven values are fixed at construction, and equals, hashCode and toString cover every one of
 * them. betStatus is private, so it cannot be read from outside, yet it still decides equality and
 * appears in the text form.
 */
package app.model.slots

/**
 * Unlike the nullable fields of SolnoBexResponse, the grid and line lists here are non-null, so
 * whoever builds this object must supply real lists.
 */
class SolnoBexResult(private val betStatus: Int, val sumWin: Double,
                      val slotsResult: List<List<Int>>,
                      val winLines: List<Int>,
                      val accountId: Long, val balanceNew: Double,
                      val betSum: Float) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolnoBexResult) return false

        if (betStatus != other.betStatus) return false
        if (sumWin != other.sumWin) return false
        if (slotsResult != other.slotsResult) return false
        if (winLines != other.winLines) return false
        if (accountId != other.accountId) return false
        if (balanceNew != other.balanceNew) return false
        if (betSum != other.betSum) return false

        return true
    }

    /**
     * Starts from betStatus and folds in each other field with factor 31; the Long, Double and
     * Float values add their boxed hashCode.
     */
    override fun hashCode(): Int {
        var result = betStatus
        result = 31 * result + sumWin.hashCode()
        result = 31 * result + slotsResult.hashCode()
        result = 31 * result + winLines.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + balanceNew.hashCode()
        result = 31 * result + betSum.hashCode()
        return result
    }

    override fun toString(): String {
        return "SolnoBexResult(betStatus=$betStatus, sumWin=$sumWin, slotsResult=$slotsResult, winLines=$winLines, accountId=$accountId, balanceNew=$balanceNew, betSum=$betSum)"
    }
}
