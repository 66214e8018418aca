package eu

/** An account's balance (id, money, name, currency symbol), as the promo and LordaVex screens name it. */
typealias BalanceItem = app.balance2.BalanceItem
