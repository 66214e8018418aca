package walletrepository

/** The wallet (multi-currency account) requests, under the name the wallet presenter takes. */
typealias WalletRepository = org.melvorix.slots.wallet.repositories.WalletRepository
