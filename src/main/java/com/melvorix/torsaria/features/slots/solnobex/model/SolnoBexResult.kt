/*
 * Spin outcome that the repository hands to callers. It holds a non-null reel grid and win lines,
 * plus the account id and new balance. betStatus is private and only affects equality, hashing and
 * the text form.
 */
package com.melvorix.torsaria.features.slots.solnobex.model

class SolnoBexResult(
        private val betStatus: Int,
        val sumWin: Double,
        val slotsResult: List<List<Int>>,
        val winLines: List<Int>,
        val accountId: Long,
        val balanceNew: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SolnoBexResult &&
                betStatus == other.betStatus &&
                java.lang.Double.compare(sumWin, other.sumWin) == 0 &&
                slotsResult == other.slotsResult &&
                winLines == other.winLines &&
                accountId == other.accountId &&
                java.lang.Double.compare(balanceNew, other.balanceNew) == 0
    }

    /**
     * Mixes the fields in equals order with multiplier 31. A Double is folded by xoring its high
     * and low 32 bits, so sumWin 1.5 (bits 0x3FF8000000000000) contributes 0x3FF80000, which is
     * 1073217536. balanceNew.hashCode applies the same fold.
     */
    override fun hashCode(): Int {
        var result = betStatus
        val temp: Long = java.lang.Double.doubleToLongBits(sumWin)
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        result = 31 * result + slotsResult.hashCode()
        result = 31 * result + winLines.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + balanceNew.hashCode()
        return result
    }

    override fun toString(): String {
        return "SolnoBexResult(betStatus=$betStatus, " +
                "sumWin=$sumWin, slotsResult=$slotsResult, winLines=$winLines, " +
                "accountId=$accountId, balanceNew=$balanceNew)"
    }
}
