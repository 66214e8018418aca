package shopmodels

/**
 * A balance the shop can pay with: the account, its name and currency symbol; isPromo marks the
 * points (promo) balance, which is priced at the fixed points rate.
 */
data class BalanceViewItem(
    val id: Long,
    val accountId: Long,
    val name: String,
    val symbol: String,
    val isPromo: Boolean = false
)

/** A bet size (rotation count) the shop offers; isSelected marks the chosen one. */
data class BetSizeViewItem(
    val value: Int,
    val isSelected: Boolean
)
