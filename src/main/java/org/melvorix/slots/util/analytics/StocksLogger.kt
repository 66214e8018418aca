/*
 * Logs promo section actions as Promo events. Category clicks send a fixed Promo_Category value,
 * while the banner methods put the category and an arrow before the caller's name.
 */
package org.melvorix.slots.util.analytics

import com.melvorix.utils.emptyString

object StocksLogger {

    private val emptyValue: String = String.emptyString()

    /* Logs promo actions
        usage: - logLotteryClick()
               - logPromoClick()
               - logTournamentClick()
     */

    fun logLotteryClick() {
        FirebaseHelper.logEventParam("Promo", "Promo_Category", "lottery")
    }

    fun logPromoClick() {
        FirebaseHelper.logEventParam("Promo", "Promo_Category", "promo")
    }

    fun logTournamentClick() {
        FirebaseHelper.logEventParam("Promo", "Promo_Category", "tournament")
    }

    /**
     * The name is embedded in the value, so each tournament becomes a distinct Promo_Category
     * value; for example, "Cup" sends "tournament -> Cup".
     */
    fun logTournamentBanner(tournament: String) {
        FirebaseHelper.logEventParam(
            "Promo",
            "Promo_Category",
            "tournament -> $tournament"
        )
    }

    fun logPromoBanner(banner: String) {
        FirebaseHelper.logEventParam(
            "Promo",
            "Promo_Category",
            "promo -> $banner"
        )
    }

    /**
     * Rule clicks use a separate Rules_name key and pass the rule id through as given.
     */
    fun logRuleClick(ruleId: String) {
        FirebaseHelper.logEventParam(
            "Promo",
            "Rules_name",
            ruleId
        )
    }

}
