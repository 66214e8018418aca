package walletviews

/** The wallet screen's view (the first-commit WalletView, which WalletView$$State backs). */
typealias WalletView = org.melvorix.slots.wallet.views.WalletView
