package cashback4

import app.cashback3.CashbackRepository

// The repository calls under the names the cashback interactor uses.

/** The cashback levels. */
fun CashbackRepository.getLevelInfo(token: String, userId: Long) = getLevels(token, userId)

/** Pays the cashback out. */
fun CashbackRepository.paymentCashback(token: String, userId: Long) = getPayment(token, userId)
