package walletresult

/** The answer to a wallet deletion, as WalletRepository.deleteMultiAccount maps it. */
typealias DeleteWalletResponse = org.melvorix.slots.wallet.models.results.WalletCreateResult
