/*
 * Immutable named money amount with currency symbol; promo defaults to false.
 */
package app.balance2

data class BalanceItem(
    val id: Long,
    val money: Double,
    val name: String,
    val currencySymbol: String,
    val promo: Boolean = false
)
