package cashback

/**
 * The cash-back info as the cash-back card (gamesui common BririZa) reads it: the sum to pay out
 * and the seconds left until it can be taken (the server's wait time).
 */
typealias CashBackInfoResult = com.drarorix.gamesmodel.cashback.models.CashBackInfoResult

val CashBackInfoResult.sum: String
    get() = cbSum

val CashBackInfoResult.timeLeft: Long
    get() = waitTimeSec
