package balancemodels

/** A user's balance as the bought-games shop lists it (the app's balance model). */
typealias BalanceItem = balance.Balance
