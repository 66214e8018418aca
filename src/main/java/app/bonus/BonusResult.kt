/*
 * Base type whose id and itemName let product and game results be read alike.
 */
package app.bonus

abstract class BonusResult(
    val id: Long,
    val itemName: String,
)
