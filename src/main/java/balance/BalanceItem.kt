package balance

/** The user's promo points with the primary account's money and currency symbol (games promo shop). */
data class BalanceItem(val balance: Int, val money: Double, val symbol: String)
