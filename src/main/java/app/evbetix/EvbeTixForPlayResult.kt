/*
 * Holds a play's outcome; accountId, balanceNew and result have getters, while coef, jackPot,
 * winSum and betSum show up just in the generated equals, hashCode and toString.
 */
package app.evbetix

data class EvbeTixForPlayResult(
    private val coef: Double,
    private val jackPot: EvbeTixJackpotResult,
    private val winSum: Float,
    private val betSum: Float,
    private val result: List<EvbeTixResult>,
    private val balanceNew: Double,
    private val accountId: Long
) {

    fun getAccountId(): Long {
        return accountId
    }

    fun getBalanceNew(): Double {
        return balanceNew
    }

    fun getResult(): List<EvbeTixResult> {
        return result
    }

}
