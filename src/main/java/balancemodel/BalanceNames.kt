package balancemodel

/** An account of the user, as the older wallet and bonus screens list it. */
typealias BalanceItem = com.melvorix.onexuser.data.models.balance.BalanceInfo

/** How fresh the account list must be (NOW asks the server). */
typealias BalanceType = RefreshType
