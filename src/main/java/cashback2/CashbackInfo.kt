package cashback2

/** The cashback auth info answer (what the cashback service returns for it). */
typealias CashbackInfo = vip.cashback.CashbackInfo
