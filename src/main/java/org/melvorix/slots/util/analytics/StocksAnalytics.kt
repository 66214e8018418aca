package org.melvorix.slots.util.analytics

/**
 * The promotions-section events under the names the older stocks screens call (promo, lottery and
 * tournaments lists). Each one is logged through StocksLogger, which holds the event keys.
 */
object StocksAnalytics {

    fun logScreenOpened() = StocksLogger.logPromoClick()

    fun logLotteryScreen() = StocksLogger.logLotteryClick()

    fun logTournamentsOpened() = StocksLogger.logTournamentClick()

    fun logRulesOpened(ruleId: String) = StocksLogger.logRuleClick(ruleId)

    fun logBannerClick(bannerId: Int) = StocksLogger.logPromoBanner(bannerId.toString())
}
