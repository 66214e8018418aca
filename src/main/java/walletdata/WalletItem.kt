package walletdata

/** A wallet row of the wallet screen: the account and the currency symbol shown with it. */
typealias WalletItem = org.melvorix.slots.wallet.models.WalletBalanceInfo
