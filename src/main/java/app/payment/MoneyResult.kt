package app.payment

/**
 * The answer of a wallet money transfer (its message); the wallet screens name it MoneyResult.
 */
typealias MoneyResult = org.melvorix.slots.casino.casinowallet.getsendmoney.model.WalletMoneyResult
