/*
 * Four jackpot values kept as strings, each defaulting to empty.
 */
package app.evbetix

data class EvbeTixJackpotResult(
    private val day: String = "",
    private val hour: String = "",
    private val month: String = "",
    private val week: String = ""
)
