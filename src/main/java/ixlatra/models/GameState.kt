/*
 * Groups the autoplay and finished flags with the full ActiveGameResponse and the balance fields.
 */
package ixlatra.models

class GameState(
    val autoPlay: Boolean,
    val finished: Boolean,
    val status: ActiveGameResponse,
    val accountId: Long,
    val balanceNew: Double
)
