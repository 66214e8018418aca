/*
 * Pairs a success flag with a list of BradaRaItem entries.
 */
package app.history2

data class BradaRa(
    val success: Boolean,
    val resultList: List<BradaRaItem>
)
