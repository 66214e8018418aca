package cashback

/**
 * The month's cashback state the games cashback screen shows (cashback sum, the month's bet sum
 * against its limit, the wait before pay-out, the month's game): the same model as the games
 * cashback API's CashBackInfoResult.
 */
typealias CashBackInfoModel = com.drarorix.gamesmodel.cashback.models.CashBackInfoResult
