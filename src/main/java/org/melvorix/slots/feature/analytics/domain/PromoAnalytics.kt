/*
 * Logs promo-section actions as Promo events through firebaseHelper.logEventParam. Every method
 * uses the Promo_Category key except trackRuleName, which sends the rule id under Rules_name.
 */
package org.melvorix.slots.feature.analytics.domain

class PromoAnalytics(private val firebaseHelper: FirebaseHelper) {

    fun trackPromoBanner(banner: String) {
        // The value carries a prefix: banner Summer gives promo -> Summer, which keeps it apart
        // from the bare promo sent by trackPromo.
        firebaseHelper.logEventParam("Promo", "Promo_Category", """promo -> $banner""")
    }

    fun trackTournamentName(tournament: String) {
        firebaseHelper.logEventParam("Promo", "Promo_Category", """tournament -> $tournament""")
    }

    fun trackLottery() {
        firebaseHelper.logEventParam("Promo", "Promo_Category", "lottery")
    }

    fun trackPromo() {
        firebaseHelper.logEventParam("Promo", "Promo_Category", "promo")
    }

    fun trackRuleName(ruleId: String) {
        firebaseHelper.logEventParam("Promo", "Rules_name", ruleId)
    }

    fun trackTournament() {
        firebaseHelper.logEventParam("Promo", "Promo_Category", "tournament")
    }

    companion object
}
